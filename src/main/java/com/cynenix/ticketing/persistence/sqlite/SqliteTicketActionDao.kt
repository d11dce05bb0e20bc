/*
 * Stores ticket actions as rows of the SQLite table ticket_action, converting each action to and
 * from ContentValues with ticket id, timestamp text, action name, a 0/1 synced flag and
 * latitude/longitude. Batch inserts, sync marking and batch deletes each run inside one
 * transaction, so a failure partway through leaves the table unchanged. Rows are read back either
 * all at once or filtered by the synced flag, and can be checked for by ticket id plus action
 * name.
 */
package com.cynenix.ticketing.persistence.sqlite

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.cynenix.phrase.common.toIsoInstant
import com.cynenix.ticketing.model.DeviceLocation
import com.cynenix.ticketing.model.TicketAction
import com.cynenix.ticketing.persistence.TicketActionDao
import javax.inject.Inject
import timber.log.Timber

class SqliteTicketActionDao @Inject constructor(private val db: SQLiteDatabase) : TicketActionDao {

  override fun actionExists(ticketId: String, action: String): Boolean {
    return db.query("ticket_action",
        null,
        "ticket_id = ? " +
            " AND action = ?",
        arrayOf(ticketId, action),
        null,
        null,
        null)?.use {
      // True as soon as one matching row exists; a null cursor counts as false.
      it.moveToFirst() && !it.isAfterLast
    } ?: false
  }

  override fun markSynced(actions: List<TicketAction>) {
    try {
      db.beginTransaction()
      val synced = ContentValues()
      synced.put("synced", 1)

      val updations = ArrayList<Int>(actions.size)
      for (ticket in actions) {
        // Rows are matched by _id; an id with no row updates nothing and does not fail the batch.
        val rowsUpdated = db.update(
            "ticket_action", synced, "_id = ? ", arrayOf(ticket.id.toString()))
        updations.add(rowsUpdated)
      }

      // Without this call, endTransaction rolls every update back.
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  override fun actionsBySyncFlag(synced: Boolean): List<TicketAction> {
    val actions = mutableListOf<TicketAction>()
    val cursor = db.query(
        "ticket_action", null, "synced = ?", arrayOf("${if (synced) 1 else 0}"), null, null, null)
    cursor?.use {
      if (it.moveToFirst()) {
        val values = ContentValues()
        while (!it.isAfterLast) {
          // One ContentValues object is reused for every row, so it must be cleared before each
          // copy.
          values.clear()
          DatabaseUtils.cursorRowToContentValues(it, values)
          actions.add(ticketActionFromContentValues(values))
          it.moveToNext()
        }
      }
    }
    return actions
  }

  override fun deleteAction(actions: List<TicketAction>) {
    try {
      db.beginTransaction()
      for (ticket in actions) {
        db.delete(
            "ticket_action", "_id = ?", arrayOf(ticket.id.toString()))
      }
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  override fun deleteAllActions() {
    try {
      db.delete(
          "ticket_action", null, null)
    } catch (ex: Exception) {
      // Failures here are only logged, so callers are not told that the table may still hold rows.
      Timber.tag("REPORT_TAG").e(ex, "Unable to delete ticket action db")
    }
  }

  override fun save(actions: List<TicketAction>) {
    try {
      val inserts = ArrayList<Long>(actions.size)
      db.beginTransaction()
      for (action in actions) {
        // insertOrThrow throws on a failed insert, which skips setTransactionSuccessful and rolls
        // back the whole batch.
        val inserted = db.insertOrThrow("ticket_action", null, action.asContentValues())
        inserts.add(inserted)
      }
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * _id is not written, so the database assigns it; the timestamp is stored as its toString text
   * and parsed back with toIsoInstant.
   */
  private fun TicketAction.asContentValues(): ContentValues {
    val values = ContentValues()
    values.put(
        "ticket_id",
        ticketId)
    values.put("date_time", dateTime.toString())
    values.put("action", action)
    values.put("synced", if (synced) 1 else 0)
    values.put("lat", device.latitude)
    values.put("lon", device.longitude)

    return values
  }

  private fun ticketActionFromContentValues(contentValues: ContentValues): TicketAction {
    val id = contentValues.getAsInteger("_id")
    val syncedInt = contentValues.getAsInteger("synced")
    // Any stored value other than 1, including null, reads as not synced.
    val synced = syncedInt != null && syncedInt == 1
    val ticketId: String = contentValues.getAsString("ticket_id")
    val dateTime: String = contentValues.getAsString("date_time")
    val validFrom = dateTime.toIsoInstant()
    val lat: Float = contentValues.getAsFloat("lat")
    val lon: Float = contentValues.getAsFloat("lon")
    val deviceLocation = DeviceLocation(lat, lon)
    val action: String = contentValues.getAsString("action")
    return TicketAction(
        id,
        synced,
        ticketId,
        validFrom,
        deviceLocation,
        action)
  }

  /**
   * Uses the same row conversion as actionsBySyncFlag, but with no filter.
   */
  override fun actions(): List<TicketAction> {
    val actions = mutableListOf<TicketAction>()
    val cursor = db.query(
        "ticket_action", null, null, null, null, null, null)
    cursor?.use {
      if (it.moveToFirst()) {
        val values = ContentValues()
        while (!it.isAfterLast) {
          values.clear()
          DatabaseUtils.cursorRowToContentValues(it, values)
          actions.add(ticketActionFromContentValues(values))
          it.moveToNext()
        }
      }
    }
    return actions
  }
}
