/*
 * Stores tickets in SQLite and reads them back. Each ticket has one row in ticket, and its
 * property and metadata pairs sit in two child tables linked by ticket id. The read methods
 * left-join all three tables, turn each joined row into a partial TicketDataModel, and merge rows
 * that share an id into one ticket. The write methods use transactions so that a failing batch is
 * rolled back as a whole. A separate ticket_context table holds a single list-context hash.
 */
package com.cynenix.ticketing.persistence.sqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import com.cynenix.phrase.common.toIsoInstant
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.model.TicketSorting
import com.cynenix.ticketing.model.generateGroupKey
import com.cynenix.ticketing.persistence.TicketDao
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

internal class SqliteTicketDao @Inject constructor(
    private val db: SQLiteDatabase,
) : TicketDao {

    companion object {
        private const val TABLE_TICKET: String = "ticket"
        private const val TABLE_TICKET_CONTEXT = "ticket_context"
        private const val TABLE_TICKET_PROPERTY: String = "ticket_property"
        private const val TABLE_TICKET_METADATA: String = "ticket_metadata"

        /**
         * The LEFT JOINs give one result row for each combination of property and metadata. A
         * ticket with no children still comes back as one row, with NULL in its key and value
         * columns.
         */
        private val BASE_TICKET_QUERY = """
            SELECT * FROM ticket
                  LEFT JOIN ticket_property
                    ON ticket_property.property_ticket_id
                      = ticket.ticket_id
                  LEFT JOIN ticket_metadata
                    ON ticket_metadata.metadata_ticket_id
                      = ticket.ticket_id""".trimIndent()

        private val TICKET_BY_ID = """
        $BASE_TICKET_QUERY WHERE ticket_id = ?
    """.trimIndent()

        /**
         * datetime() parses the stored ISO text so the order is chronological rather than by
         * string. The trailing _id term breaks ties between equal timestamps so the order is
         * stable.
         */
        private val TICKETS_QUERY_SUNSET_DATE_DESC = "ORDER BY datetime(" +
            TABLE_TICKET + ".sunset_date_time) DESC" +
            ", " +
            TABLE_TICKET + "._id DESC"

        private val TICKETS_QUERY_SUNSET_DATE_ASC = "ORDER BY datetime(" +
            TABLE_TICKET + ".sunset_date_time) ASC" +
            ", " +
            TABLE_TICKET + "._id ASC"

        private val TICKETS_QUERY_ADDED_DATE_DESC = "ORDER BY datetime(" +
            TABLE_TICKET + ".added_date_time) DESC" +
            ", " +
            TABLE_TICKET + "._id DESC"

        /**
         * Earliest valid-to date comes first, and tickets with the same date put the higher _id
         * first.
         */
        private val TICKETS_QUERY_VALID_TO_ASC = "ORDER BY datetime(" +
            TABLE_TICKET + ".valid_to_date_time) ASC" +
            ", " +
            TABLE_TICKET + "._id DESC"
    }

    /**
     * Builds the SQL from the base join, an optional status filter and one ORDER BY fragment, then
     * merges the joined rows per ticket. The `when` covers every sort option, so adding a
     * TicketSorting value will not compile until a fragment is mapped here.
     */
    override fun getTickets(ticketSorting: TicketSorting, status: String?): List<TicketDataModel> {
        var query: String = BASE_TICKET_QUERY

        // The status is bound as an argument instead of being inlined into the SQL
        query += " " + if (status != null) {
            "WHERE status=?"
        } else ""

        query += " " + when (ticketSorting) {
            TicketSorting.ADDED_DATE_DESC -> TICKETS_QUERY_ADDED_DATE_DESC
            TicketSorting.SUNSET_DATE_DESC -> TICKETS_QUERY_SUNSET_DATE_DESC
            TicketSorting.SUNSET_DATE_ASC -> TICKETS_QUERY_SUNSET_DATE_ASC

            TicketSorting.VALID_TO_DATE_ASC -> TICKETS_QUERY_VALID_TO_ASC
        }

        // Null when there is no status, because the bound arguments must match the number of ?
        // placeholders, which is zero in that case.
        val args: Array<String>? = if (status != null) arrayOf(status) else null

        return db.rawQuery(query, args, null).use { c ->
            handleTicketResultSet(c)
        }
    }

    /**
     * Copies each cursor row into ContentValues and converts it to a ticket that carries at most
     * one property and one metadata pair. The partial tickets are then merged so that each id
     * appears only once.
     */
    private fun handleTicketResultSet(c: Cursor): List<TicketDataModel> {
        val list = mutableListOf<TicketDataModel>()
        val row = ContentValues()
        if (c.moveToFirst()) {
            while (true) {
                row.clear()
                DatabaseUtils.cursorRowToContentValues(c, row)
                list += contentValuesToTicket(row)
                if (!c.moveToNext()) break
            }
        }
        return list.reduceTicketPropertiesAndMetadata()
    }

    /**
     * groupBy keeps the order in which each id first appears, so the SQL sort order survives the
     * merge. For example, 2 properties × 3 metadata rows give 6 joined rows, which reduce to one
     * ticket with 2 properties and 3 metadata entries.
     */
    private fun List<TicketDataModel>.reduceTicketPropertiesAndMetadata() =
        this.groupBy { it.id }.values.map {
            it.reduce(::accumulateTicketData)
        }

    /**
     * Reads every row of ticket_context and returns the hash of the last one. Returns null when
     * the table is empty.
     */
    override fun ticketListContextHash(): String? {
        return db.query(TABLE_TICKET_CONTEXT, null, null, null, null, null, null).use { c ->
            var hash: String? = null
            if (c.moveToFirst()) {
                val row = ContentValues()
                while (!c.isAfterLast) {
                    row.clear()
                    DatabaseUtils.cursorRowToContentValues(c, row)
                    hash = row.getAsString("hash")
                    c.moveToNext()
                }
                c.close()
            }
            hash
        }
    }

    /**
     * Converts two tickets to one by adding up their
     * properties and metadata.
     * Check [contentValuesToTicket] for the combine-able fields.
     */
    private fun accumulateTicketData(
        accumulator: TicketDataModel,
        nextTicket: TicketDataModel,
    ): TicketDataModel {

        // The accumulator's entries go in first and the next ticket's entries second, so on a
        // repeated key the later row's value wins. Null or empty maps add nothing.
        val properties = mutableMapOf<String, String>().apply {
            accumulator.properties?.let { if (it.isNotEmpty()) putAll(it) }
            nextTicket.properties?.let { if (it.isNotEmpty()) putAll(it) }
        }
        val metadata = mutableMapOf<String, String>().apply {
            accumulator.metadata?.let { if (it.isNotEmpty()) putAll(it) }
            nextTicket.metadata?.let { if (it.isNotEmpty()) putAll(it) }
        }

        // Scalar fields such as status and dates come from the first row of the group, and only
        // the two maps are replaced.
        return accumulator.copy(
            properties = properties,
            metadata = metadata,
        )
    }

    /**
     * Maps one joined row to a ticket. A NULL key from a LEFT JOIN with no match becomes an empty
     * map instead of a null-keyed entry, which lets the merge step ignore it.
     */
    private fun contentValuesToTicket(cv: ContentValues): TicketDataModel {
        val addedDateTimeString = cv.getAsString(
            "added_date_time",
        )
        val sunsetDateTimeString = cv.getAsString(
            "sunset_date_time",
        )
        val validFromDateTimeString = cv.getAsString(
            "valid_from_date_time",
        )
        val validToDateTimeString = cv.getAsString(
            "valid_to_date_time",
        )
        val signatureDateTimeString = cv.getAsString(
            "signature_date_time",
        )
        // The row id is read from _id, while the text ticket_id is passed separately as the second
        // constructor argument.
        val id = cv.getAsLong("_id")
        val ticketId = cv.getAsString(
            "ticket_id",
        )
        val productId = cv.getAsString(
            "product_id",
        )
        val returnToServer = cast(
            cv.getAsInteger("return_to_server"),
        )
        val groupKey = cv.getAsString(
            "group_key",
        )
        val status = cv.getAsString(
            "status",
        )

        val metadata =
            if (cv.getAsString("metadata_key") == null) {
                emptyMap()
            } else mapOf(
                cv.getAsString("metadata_key")
                    to cv.getAsString("metadata_value"),
            )

        val property =
            if (cv.getAsString("property_key") == null) {
                emptyMap()
            } else mapOf(
                cv.getAsString("property_key")
                    to cv.getAsString("property_value"),
            )

        // Timestamps are written as Instant.toString() text in ticketToContentValues and parsed
        // back here. A NULL column stays null.
        val addedDateTime = addedDateTimeString?.toIsoInstant()
        val sunsetDateTime = sunsetDateTimeString?.toIsoInstant()
        val validFromDateTime = validFromDateTimeString?.toIsoInstant()
        val validToDateTime = validToDateTimeString?.toIsoInstant()
        val price = cv.getAsInteger("price")
        val signature = cv.getAsString("signature")
        val signatureDateTime = signatureDateTimeString?.toIsoInstant()
        val unavailableMessage = cv.getAsString(
            "unavailable_message",
        )

        return TicketDataModel(
            id,
            ticketId,
            productId = productId,
            groupKey = groupKey,
            status = status,
            addedDateTime = addedDateTime,
            sunsetDateTime = sunsetDateTime,
            returnToServer = returnToServer,
            validFromDateTime = validFromDateTime,
            validToDateTime = validToDateTime,
            price = price,
            signature = signature,
            signatureDateTime = signatureDateTime,
            properties = property,
            metadata = metadata,
            unavailableMessage = unavailableMessage,
        )
    }

    /**
     * Deletes the ticket row and its metadata and property rows for each given id inside one
     * transaction. The changes commit only if every delete succeeds.
     */
    override fun deleteTickets(ids: List<String>) {
        db.beginTransaction()
        try {
            ids.forEach {
                db.delete(
                    TABLE_TICKET,
                    "ticket_id = ?",
                    arrayOf(it),
                )
                db.delete(
                    TABLE_TICKET_METADATA,
                    "metadata_ticket_id = ?",
                    arrayOf(it),
                )
                db.delete(
                    TABLE_TICKET_PROPERTY,
                    "property_ticket_id = ?",
                    arrayOf(it),
                )
            }
        } catch (e: Exception) {
            // Ending the transaction without setTransactionSuccessful rolls back all deletes made
            // by this call before the wrapped exception is rethrown.
            db.endTransaction()
            throw SQLiteException("Error deleting tickets, rolling back changes", e)
        }
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    override fun deleteByStatus(status: String) {
        // Reads the tickets that match the status, then passes their ids to deleteTickets. The
        // sort order has no effect on which rows are deleted.
        deleteTickets(getTickets(TicketSorting.SUNSET_DATE_DESC, status).map { it.id.toString() })
    }

    override fun deleteAllTickets() {
        // Empties all four tables, including the context hash, so ticketListContextHash returns
        // null afterwards.
        db.delete(TABLE_TICKET_CONTEXT, null, null)
        db.delete(TABLE_TICKET, null, null)
        db.delete(TABLE_TICKET_METADATA, null, null)
        db.delete(TABLE_TICKET_PROPERTY, null, null)
    }

    /**
     * Deleting before inserting keeps at most one row in ticket_context, which is the row
     * ticketListContextHash reads.
     */
    override fun saveTicketListContextHash(ticketContextHash: String) {
        try {
            db.beginTransaction()
            db.delete(TABLE_TICKET_CONTEXT, null, null)
            db.insertOrThrow(
                TABLE_TICKET_CONTEXT,
                null,
                ticketListContextToContentValues(ticketContextHash),
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun ticketListContextToContentValues(ticketContextHash: String) = ContentValues().also {
        it.put("hash", ticketContextHash)
    }

    /**
     * Inserts every ticket and its property and metadata rows in one transaction. Any exception
     * skips setTransactionSuccessful, so the finally block rolls back the whole list.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun save(tickets: List<TicketDataModel>): List<TicketDataModel> {
        try {
            db.beginTransaction()

            tickets.forEach { ticket ->

                if (db.insertOrThrow(TABLE_TICKET, null, ticketToContentValues(ticket)) == -1L) {
                    throw SQLiteException("Error saving ticket, rolling back changes")
                }

                ticket.properties?.forEach {
                    if (db.insertOrThrow(
                            TABLE_TICKET_PROPERTY,
                            null,
                            ticketToPropertyContentValues(it, ticket),
                        )
                        == -1L
                    ) {
                        throw SQLiteException("Error saving ticket properties, rolling back changes")
                    }
                }
                ticket.metadata?.forEach {
                    if (db.insertOrThrow(
                            TABLE_TICKET_METADATA,
                            null,
                            ticketToMetadataContentValues(it, ticket),
                        ) == -1L
                    ) {
                        throw SQLiteException("Error saving ticket metadata, rolling back changes")
                    }
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Returns the list it was given. A group key generated during the insert goes only into
        // the database row, not into these objects.
        return tickets
    }

    @Throws(NoSuchAlgorithmException::class)
    internal fun ticketToContentValues(ticket: TicketDataModel) = ContentValues().also {
        it.put("ticket_id", ticket.id)
        it.put("product_id", ticket.productId)
        it.put("return_to_server", cast(ticket.returnToServer ?: false))
        it.put(
            "group_key",
            if (ticket.groupKey.isNullOrBlank()) ticket.generateGroupKey() else ticket.groupKey,
        )
        it.put("status", ticket.status)
        it.put("added_date_time", ticket.addedDateTime?.toString())
        it.put("sunset_date_time", ticket.sunsetDateTime?.toString())
        it.put("valid_from_date_time", ticket.validFromDateTime?.toString())
        it.put("valid_to_date_time", ticket.validToDateTime?.toString())
        it.put("price", ticket.price)
        it.put("signature", ticket.signature)
        it.put("signature_date_time", ticket.signatureDateTime?.toString())
        it.put("unavailable_message", ticket.unavailableMessage)
    }

    /**
     * The child row is linked through ticket.id converted to a string, matching the join column
     * metadata_ticket_id.
     */
    private fun ticketToMetadataContentValues(
        metadata: Map.Entry<String, String>,
        ticket: TicketDataModel,
    ) = ContentValues().also {
        it.put("metadata_key", metadata.key)
        it.put("metadata_value", metadata.value)
        it.put("metadata_ticket_id", ticket.id.toString())
    }

    private fun ticketToPropertyContentValues(
        property: Map.Entry<String, String>,
        ticket: TicketDataModel,
    ) = ContentValues().also {
        it.put("property_key", property.key)
        it.put("property_value", property.value)
        it.put("property_ticket_id", ticket.id.toString())
    }

    /**
     * Uses the same join and merge as getTickets, so the result includes all properties and
     * metadata. Returns null when no row matches.
     */
    override fun getTicketById(ticketId: String): TicketDataModel? {
        return db.rawQuery(TICKET_BY_ID, arrayOf(ticketId))?.use {
            handleTicketResultSet(it).firstOrNull()
        }
    }

    /**
     * Updates only the two validity columns of the matching ticket. A null date is written as
     * NULL, which clears the stored value.
     */
    override fun updateTicketActivationDates(tickets: TicketDataModel) {
        ContentValues().apply {
            put("valid_from_date_time", tickets.validFromDateTime?.toString())
            put("valid_to_date_time", tickets.validToDateTime?.toString())
        }.also { contentValues ->
            db.update(
                TABLE_TICKET,
                contentValues,
                "ticket_id = ?",
                arrayOf(tickets.id),
            )
        }
    }

    /**
     * Booleans are stored as 1 or 0. When reading, only exactly 1 counts as true, so a stored 2
     * reads back as false.
     */
    private fun cast(boolean: Boolean): Int {
        return if (boolean) 1 else 0
    }

    private fun cast(int: Int): Boolean {
        return (int == 1)
    }
}
