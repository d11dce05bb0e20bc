/*
 * Stores an order history in SQLite as one hash row plus line items, each with optional property
 * and metadata key/value rows, and reads it back as one OrderHistoryContext.
 * saveOrderHistoryContext writes all rows in one transaction and gives every item a fresh UUID,
 * which its property and metadata rows point to. orderHistoryContext runs one joined query, turns
 * each row into a single-entry item, then folds rows that share an id into one item with merged
 * maps. deleteOrderHistoryContext empties all four tables at once.
 */
package com.cynenix.payment.persistence.sqlite

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.cynenix.payment.model.OrderHistoryContext
import com.cynenix.payment.model.OrderLineItem
import com.cynenix.payment.persistence.OrderHistoryDao
import com.cynenix.phrase.common.toIsoInstant

import java.util.UUID

class SqliteOrderHistoryDao(
    val db: SQLiteDatabase
) : OrderHistoryDao {

    /**
     * The comma between order_history_context and order_line_item is a cross join, so rows come
     * back only when both tables hold data, and each item repeats once per context row. The LEFT
     * JOINs give one row per property and metadata pair of an item (2 properties and 3 metadata
     * make 6 rows), or one row with nulls when it has neither.
     */
    companion object {
        // <editor-fold defaultstate="collapsed" desc="SQL">
        val SQL_FETCH_ALL: String =
            """
select * from order_history_context, order_line_item
LEFT JOIN order_line_item_property
    ON order_line_item_property.order_line_item_id
      = order_line_item.order_line_item_id
LEFT JOIN order_line_item_metadata
    ON order_line_item_metadata.order_line_item_id
      = order_line_item.order_line_item_id
ORDER BY datetime(order_line_item.order_date_time) DESC
""".trim()
        // </editor-fold>
    }

    override fun orderHistoryContext(): OrderHistoryContext {
        // <editor-fold defaultstate="collapsed" desc="Traverse order history context SQL result">
        val cursor = db.rawQuery(SQL_FETCH_ALL, null, null)
        // Holds one entry per joined row until reduceOrderItemsById merges them.
        val lineItems = mutableListOf<OrderLineItem>()
        cursor?.use {
            // Every row overwrites hash, so the last row's value is returned; it stays null only
            // when no rows came back, and a null column becomes "".
            var hash: String? = null
            if (cursor.moveToFirst()) {
                do {
                    val contentValues = ContentValues()
                    DatabaseUtils.cursorRowToContentValues(cursor, contentValues)
                    // The joined tables repeat order_line_item_id, and the last copy (null when an
                    // item has no metadata) would win; the line item's own column comes first.
                    contentValues.put("order_line_item_id", cursor.getString(cursor.columnNames.indexOf("order_line_item_id")))
                    // A row with a null product_id adds no item but still supplies the hash.
                    if (contentValues.getAsString("product_id") != null) {
                        val item = contentValuesToOrderLineItem(contentValues)
                        lineItems.add(item)
                    }
                    hash = contentValues.getAsString("hash") ?: ""
                } while (cursor.moveToNext())
            }
            // The return inside use leaves the function after the cursor is closed; the line below
            // runs only when rawQuery gave a null cursor.
            return OrderHistoryContext(hash = hash, lineItems = lineItems.reduceOrderItemsById())
        }
        return OrderHistoryContext(hash = null, lineItems = emptyList())
        // </editor-fold>
    }

    /**
     * Since a line item may have multiple properties rows, the SQL join will result in, for example,
     * two rows with identical data (save for the property key/value). This function reduces
     * the list of line items to only have one per order_line_item_id and aggregates all
     * properties for the one line item.
     */
    private fun List<OrderLineItem>.reduceOrderItemsById(): List<OrderLineItem> {
        // groupBy keeps keys in first-seen order, so the newest-first order of the query carries
        // over. Example: rows (A, {color=red}), (A, {size=L}), (B, {}) become A with {color=red,
        // size=L}, then B.
        return groupBy { it.id }.map { (_, items) ->
            items.reduce { accumulator, element ->
                accumulator.accumulateOrderLineItemData(element)
            }
        }
    }

    /**
     * Carries forward the state of this [OrderLineItem] from the iteration, and aggregates
     * properties and metadata.
     */
    private fun OrderLineItem.accumulateOrderLineItemData(nextItem: OrderLineItem): OrderLineItem {
        // The accumulator's entries go in first and nextItem's after, so on a repeated key
        // nextItem's value wins. Both maps come out non-null, and empty when neither side had
        // entries, while copy keeps every other field of the first row for that id.
        val aggregateProps = mutableMapOf<String, String>().apply {
            properties?.takeIf { it.isNotEmpty() }?.let { putAll(it) }
            nextItem.properties?.takeIf { it.isNotEmpty() }?.let { putAll(it) }
        }

        val aggregateMeta = mutableMapOf<String, String>().apply {
            meta?.takeIf { it.isNotEmpty() }?.let { putAll(it) }
            nextItem.meta?.takeIf { it.isNotEmpty() }?.let { putAll(it) }
        }

        return this.copy(properties = aggregateProps, meta = aggregateMeta)
    }

    private fun contentValuesToOrderLineItem(cv: ContentValues): OrderLineItem {
        // Grab only the keys with non-null values
        val it = cv.valueSet().iterator()
        // Removing through the valueSet iterator drops the entries from cv itself, so containsKey
        // below is false for columns the LEFT JOINs left null, such as property_key for an item
        // with no properties.
        while (it.hasNext()) {
            if (it.next().value == null) {
                it.remove()
            }
        }

        val productId = cv.getAsString("product_id")
        val orderLineItemId = cv.getAsString("order_line_item_id")
        val dateTime = cv.getAsString("order_date_time").toIsoInstant()
        val quantity = cv.getAsInteger("quantity")
        val amount = cv.getAsInteger("amount")

        // A joined row carries at most one property pair and one metadata pair.
        val properties = if (cv.containsKey("property_key")) {
            mapOf(cv.getAsString("property_key") to cv.getAsString("property_value"))
        } else {
            mapOf()
        }

        val metadata = if (cv.containsKey("metadata_key")) {
            mapOf(cv.getAsString("metadata_key") to cv.getAsString("metadata_value"))
        } else {
            mapOf()
        }
        val hideAmount = cast(cv.getAsInteger("hide_amount"))
        val purchasable = cast(cv.getAsInteger("purchasable"))
        val currentPrice = cv.getAsInteger("current_price")

        return OrderLineItem(orderLineItemId, productId, dateTime, quantity, amount,
            hideAmount, purchasable, currentPrice, properties, metadata)
    }

    /**
     * Only inserts; rows already present stay until deleteOrderHistoryContext. If insertOrThrow
     * fails, setTransactionSuccessful is skipped and endTransaction rolls back everything written
     * here.
     */
    override fun saveOrderHistoryContext(orderHistoryContext: OrderHistoryContext) {
        db.beginTransaction()
        try {
            db.insertOrThrow("order_history_context", null, orderHistoryContextToContentValues(orderHistoryContext))

            // The item's own id is not stored, so ids read back are the new UUIDs, not the ones
            // passed in.
            orderHistoryContext.lineItems.forEach { lineItem ->
                val orderLineItemId = UUID.randomUUID().toString()
                db.insertOrThrow("order_line_item", null, orderLineItemToContentValues(lineItem, orderLineItemId))

                // A null properties or meta map writes no child rows.
                val properties = lineItem.properties ?: mapOf()
                properties.entries.forEach { property ->
                    db.insertOrThrow("order_line_item_property", null, orderLineItemPropertiesToContentValues(property, orderLineItemId))
                }

                val meta = lineItem.meta ?: mapOf()
                meta.entries.forEach { metadata ->
                    db.insertOrThrow("order_line_item_metadata", null, orderLineItemMetadataToContentValues(metadata, orderLineItemId))
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun orderLineItemToContentValues(lineItem: OrderLineItem, id: String): ContentValues {
        // The current_price fallback uses integer division: amount 1000 and quantity 3 store 333,
        // and quantity 0 throws ArithmeticException, which rolls back the save.
        return ContentValues().apply {
            put("order_line_item_id", id)
            put("product_id", lineItem.productId)
            put("order_date_time", lineItem.dateTime.toString())
            put("quantity", lineItem.quantity)
            put("amount", lineItem.amount)
            put("hide_amount", cast(lineItem.hideAmount))
            put("purchasable", cast(lineItem.purchasable))
            // Without a current price, extrapolate it from amount and quantity.
            put("current_price", lineItem.currentPrice ?: lineItem.amount / lineItem.quantity)
        }
    }

    private fun orderLineItemPropertiesToContentValues(property: Map.Entry<String, String>, orderLineItemId: String): ContentValues {
        return ContentValues().apply {
            put("order_line_item_id", orderLineItemId)
            put("property_key", property.key)
            put("property_value", property.value)
        }
    }

    private fun orderLineItemMetadataToContentValues(meta: Map.Entry<String, String>, orderLineItemId: String): ContentValues {
        return ContentValues().apply {
            put("order_line_item_id", orderLineItemId)
            put("metadata_key", meta.key)
            put("metadata_value", meta.value)
        }
    }

    private fun orderHistoryContextToContentValues(orderHistoryContext: OrderHistoryContext): ContentValues {
        return ContentValues().apply {
            // A null hash is stored as SQL NULL and read back as "".
            put("hash", orderHistoryContext.hash)
        }
    }

    /**
     * The four deletes commit together or not at all.
     */
    override fun deleteOrderHistoryContext() {
        // A null where clause removes every row of each table.
        db.beginTransaction()
        try {
            db.delete("order_history_context", null, null)
            db.delete("order_line_item", null, null)
            db.delete("order_line_item_property", null, null)
            db.delete("order_line_item_metadata", null, null)

            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * SQLite has no boolean type, so booleans are stored as 1 and 0.
     */
    private fun cast(z: Boolean) = if (z) {
        1
    } else {
        0
    }

    /**
     * Only exactly 1 maps to true, so 0, 2 or -1 all read as false.
     */
    private fun cast(i: Int) = i == 1

}
