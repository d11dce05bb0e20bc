/*
 * Stores ticket animations in SQLite and rebuilds them on read. Saving inserts one
 * ticket_animation row first and uses its generated row id as the foreign key for the layer,
 * component and sprite sheet rows. Each layer's row id then keys that layer's animation rows, and
 * all of these inserts run inside one transaction. Reading walks the same tree in reverse: an
 * animation row's _id drives the queries for its layers, sprite sheet and components, and each
 * layer's _id drives the query for its animations. Sprite sheet fields pass through the encryption
 * module in both directions.
 */
package com.cynenix.ticketing.persistence.sqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Color
import com.cynenix.security.EncryptionModule
import com.cynenix.security.ticket.model.AnimationComponent
import com.cynenix.security.ticket.model.LayerAnimation
import com.cynenix.security.ticket.model.SpriteSheet
import com.cynenix.security.ticket.model.TicketAnimation
import com.cynenix.security.ticket.model.TicketLayer
import com.cynenix.ticketing.persistence.TicketAnimationDao
import timber.log.Timber

/**
 * Write methods wrap their work in a transaction on the given database, while read methods run
 * plain queries and close their own cursors.
 */
@Suppress("UseWithIndex")
internal class SqliteTicketAnimationDao(
    private val db: SQLiteDatabase,
    private val encryptionModule: EncryptionModule
) : TicketAnimationDao {
  companion object {

    /**
     * Has no filter or ordering, so it returns one slug per stored animation row, duplicates
     * included.
     */
    const val CURRENT_IGNORE_QUERY = """
      SELECT ticket_animation.ticket_animation_slug
      FROM ticket_animation
      """
    /**
     * The name is passed through sqlEscapeString, which quotes it as a SQL literal, so O'Brien
     * becomes 'O''Brien'. The subquery takes the highest version across the whole table, so a row
     * matches only if it has this name and sits at that version.
     */
    fun TICKET_ANIMATION_QUERY(name: String): String {
      return """
      SELECT * FROM ticket_animation WHERE
       ticket_animation.ticket_animation_name = ${DatabaseUtils.sqlEscapeString(name)}
       AND
       ticket_animation.ticket_animation_version =
        (SELECT max(ticket_animation.ticket_animation_version)
        FROM ticket_animation)
    """.trimIndent()
    }

    /**
     * The id is an Int, so it is interpolated unquoted.
     */
    fun TICKET_LAYER_QUERY(id: Int): String {
      return """
      SELECT * FROM ticket_layer WHERE
      ticket_layer.ticket_layer_ticket_animation_id = $id
    """.trimIndent()
    }

    /**
     * trySave fills layer_animation_id with the parent layer's row id, so this query returns every
     * animation of one layer.
     */
    fun TICKET_LAYER_ANIMATION_QUERY(layerId: Int): String {
      return """
      SELECT * FROM layer_animation WHERE
      layer_animation.layer_animation_id = $layerId
    """.trimIndent()
    }

    fun TICKET_COMPONENT_QUERY(animationId: Int): String {
      return """
      SELECT * from animation_component WHERE
      animation_component.animation_component_ticket_animation_id = $animationId
    """.trimIndent()
    }

    fun SPRITE_SHEET_QUERY(animationId: Int): String {
      return """
      SELECT * from sprite_sheet WHERE
      sprite_sheet.sprite_sheet_ticket_animation_id = $animationId
    """.trimIndent()
    }
  }

  /**
   * If any insert throws, setTransactionSuccessful is skipped, endTransaction rolls back every row
   * written so far, and the error is only logged. The input object is returned unchanged whether
   * the save committed or rolled back.
   */
  override fun save(ticketAnimation: TicketAnimation): TicketAnimation {
    try {
      db.beginTransaction()
      trySave(ticketAnimation)
      db.setTransactionSuccessful()
    } catch (e : Throwable) {
      Timber.e(e)
    } finally {
      db.endTransaction()
    }
    return ticketAnimation
  }

  /**
   * Reads the slug column of every row into a list. An empty table yields an empty list, and the
   * cursor is closed by use.
   */
  override fun getIgnoreStrings(): List<String> {
    val ignoreList = mutableListOf<String>()
    val cursor = db.rawQuery(CURRENT_IGNORE_QUERY, null)
    val cv = ContentValues()
    cursor.use {
      if (it.moveToFirst()) {
        do {
          DatabaseUtils.cursorRowToContentValues(it, cv)
          val slug = cv.getAsString("ticket_animation_slug")
          ignoreList.add(slug)
        } while (it.moveToNext())
      }
    }
    return ignoreList
  }

  /**
   * A null where clause removes every row of each table.
   */
  private fun tryDelete() {
    db.delete("ticket_animation", null, null)
    db.delete("ticket_layer", null, null)
    db.delete("layer_animation", null, null)
    db.delete("animation_component", null, null)
    db.delete("sprite_sheet", null, null)
  }

  /**
   * All five table wipes commit together, or on any failure roll back together after the error is
   * logged.
   */
  override fun delete(): Unit {
    try {
      db.beginTransaction()
      tryDelete()
      db.setTransactionSuccessful()
    } catch (e: Throwable) {
      Timber.e(e)
    } finally {
      db.endTransaction()
    }
  }

  /**
   * insertOrThrow returns the new row id as a Long, or throws so that save rolls back. That id is
   * passed down as the foreign key for the child rows. A layer whose animations list is null gets
   * no layer_animation rows. Each dictionary entry becomes one animation_component row, with the
   * map key stored in the layer image column.
   */
  private fun trySave(ticketAnimation: TicketAnimation) {
    val animationId = db.insertOrThrow(
        "ticket_animation",
        null,
        ticketAnimationToContentValues(ticketAnimation))
    ticketAnimation.ticketString.forEach { layer ->
      val layerId = db.insertOrThrow(
          "ticket_layer",
          null,
          ticketLayerToContentValues(layer, animationId))
      layer.animations?.forEach {
        db.insertOrThrow(
            "layer_animation",
            null,
            layerAnimationToContentValues(it, layerId))
      }
    }
    ticketAnimation.dictionary.forEach {
      db.insertOrThrow(
          "animation_component",
          null,
          ticketComponentToContentValues(it.key, it.value, animationId))
    }
    // Exactly one sprite sheet row is written per animation, and getSpriteSheetForAnimation reads
    // only the first one.
    val spriteSheet = ticketAnimation.spriteSheet
    db.insertOrThrow(
        "sprite_sheet",
        null,
        spriteSheetToContentValues(spriteSheet, animationId))
  }

  /**
   * A non-null filter uses the name and max-version query, while null selects every
   * ticket_animation row.
   */
  private fun getTicketAnimationCursorForFilter(filter: String?): Cursor {
    return filter?.let {
      db.rawQuery(TICKET_ANIMATION_QUERY(it), null)
    } ?: db.query(
        "ticket_animation",
        null,
        null,
        null,
        null,
        null,
        null,
        null)
  }

  /**
   * Each row is expanded into a full TicketAnimation through nested queries. If any row fails, for
   * example because its sprite sheet is missing, the loop stops and the error is logged. The
   * animations built before that point are still returned.
   */
  override fun getTicketAnimations(): List<TicketAnimation> {

    val ticketAnimations = mutableListOf<TicketAnimation>()

    val cv = ContentValues()
    try {
      val cursor = getTicketAnimationCursorForFilter(filter = null)
      if (cursor.moveToFirst()) {
        do {
          DatabaseUtils.cursorRowToContentValues(cursor, cv)
          ticketAnimations.add(ticketAnimationFromContent(cv))
        } while (cursor.moveToNext())
      }
      cursor.close()
    } catch (ex: Exception) {
      Timber.e(ex)
    }
    return ticketAnimations
  }

  /**
   * Only the first matching row is used. No match, or any exception while building the tree,
   * yields null, and the cursor is closed by use in every case.
   */
  override fun getTicketAnimation(ticketAnimationName: String): TicketAnimation? {
    val cv = ContentValues()
    val cursor = getTicketAnimationCursorForFilter(ticketAnimationName)
    return cursor.use {
      try {
        if (it.moveToFirst()) {
          DatabaseUtils.cursorRowToContentValues(it, cv)
          ticketAnimationFromContent(cv)
        } else {
          null
        }
      } catch (ex: Exception) {
        Timber.e(ex)
        null
      }
    }
  }

  /**
   * Returns an empty list when the animation has no layer rows. Each layer in turn triggers its
   * own query for its animations.
   */
  private fun getTicketLayersForAnimation(
      animationId: Int
  ): List<TicketLayer> {
    val ticketLayers = mutableListOf<TicketLayer>()
    val cv = ContentValues()
    val cursor = db.rawQuery(TICKET_LAYER_QUERY(animationId), null)
    if (cursor.moveToFirst()) {
      do {
        DatabaseUtils.cursorRowToContentValues(cursor, cv)
        ticketLayers.add(ticketLayerFromContent(cv))
      } while (cursor.moveToNext())
    }
    cursor.close()
    return ticketLayers
  }

  private fun getAnimationsForLayer(layerId: Int): List<LayerAnimation> {
    val layerAnimations = mutableListOf<LayerAnimation>()
    val cv = ContentValues()
    val cursor = db.rawQuery(TICKET_LAYER_ANIMATION_QUERY(layerId), null)
    if (cursor.moveToFirst()) {
      do {
        DatabaseUtils.cursorRowToContentValues(cursor, cv)
        layerAnimations.add(layerAnimationFromContent(cv))
      } while (cursor.moveToNext())
    }
    cursor.close()
    return layerAnimations
  }

  /**
   * Rows are keyed by the layer image column, so if two rows share a key, the later row overwrites
   * the earlier one in the map.
   */
  private fun getComponentsForAnimation(animationId: Int): Map<String, AnimationComponent> {
    val componentMap = mutableMapOf<String, AnimationComponent>()
    val cv = ContentValues()
    val cursor = db.rawQuery(TICKET_COMPONENT_QUERY(animationId), null)
    if (cursor.moveToFirst()) {
      do {
        DatabaseUtils.cursorRowToContentValues(cursor, cv)
        val key = cv.getAsString("animation_component_layer_image")
        val value = ticketComponentFromContent(cv)
        componentMap[key] = value
      } while (cursor.moveToNext())
    }
    cursor.close()
    return componentMap
  }

  /**
   * The three props are stored encrypted and are decrypted here before building the SpriteSheet.
   * When no row exists, a SQLiteException is thrown. In the read paths, that exception is caught
   * and logged by getTicketAnimations or getTicketAnimation.
   */
  private fun getSpriteSheetForAnimation(animationId: Int): SpriteSheet {
    val cv = ContentValues()
    val cursor = db.rawQuery(SPRITE_SHEET_QUERY(animationId), null)
    if (cursor.moveToFirst()) {
      DatabaseUtils.cursorRowToContentValues(cursor, cv)
      val px = encryptionModule.decrypt(cv.getAsString("sprite_sheet_prop1"))
      val py = encryptionModule.decrypt(cv.getAsString("sprite_sheet_prop2"))
      val fps = encryptionModule.decrypt(cv.getAsString("sprite_sheet_prop3"))
      val spriteSheet = SpriteSheet(px, py, fps)
      cursor.close()
      return spriteSheet
    }
    cursor.close()
    throw SQLiteException(
        java.lang.String.format("No Sprite sheet found for ticket animation ID %s", animationId))
  }

  /**
   * Each prop is encrypted before it is stored, which mirrors the decryption in
   * getSpriteSheetForAnimation.
   */
  private fun spriteSheetToContentValues(
      spriteSheet: SpriteSheet,
      animationId: Long) = ContentValues().apply {
    put("sprite_sheet_ticket_animation_id", animationId)
    put("sprite_sheet_prop1", encryptionModule.encrypt(spriteSheet.prop1))
    put("sprite_sheet_prop2", encryptionModule.encrypt(spriteSheet.prop2))
    put("sprite_sheet_prop3", encryptionModule.encrypt(spriteSheet.prop3))
  }

  /**
   * The map key of the dictionary entry is stored alongside the component's bounds, and
   * getComponentsForAnimation reads it back as the map key.
   */
  private fun ticketComponentToContentValues(
    ticketComponentLayerImage: String,
    animationComponent: AnimationComponent,
    animationId: Long
  ) = ContentValues().apply {
    put("animation_component_layer_image", ticketComponentLayerImage)
    put("animation_component_ticket_animation_id", animationId)
    put("animation_component_x", animationComponent.x)
    put("animation_component_y", animationComponent.y)
    put("animation_component_width", animationComponent.width)
    put("animation_component_height", animationComponent.height)
  }

  /**
   * layerAnimationId is the parent layer's row id. It is stored under layer_animation_id, the
   * column that getAnimationsForLayer filters on.
   */
  private fun layerAnimationToContentValues(
      it: LayerAnimation,
      layerAnimationId: Long
  ) = ContentValues().apply {
      put("layer_animation_id", layerAnimationId)
      put("layer_animation_type", it.type)
      put("ticket_layer_id", it.sx)
      put("layer_animation_sx", it.sx)
      put("layer_animation_sy", it.sy)
      put("layer_animation_ex", it.ex)
      put("layer_animation_ey", it.ey)
      put("layer_animation_dur", it.dur)
      put("layer_animation_rpt", it.rpt)
    }

  /**
   * Colors go through colorOrNull, so a blank or unparsable string is stored as NULL, and a null
   * color stays NULL. For example, "#FF0000" is kept, while "#zz" becomes NULL.
   */
  private fun ticketLayerToContentValues(
      ticketLayer: TicketLayer,
      ticketAnimationId: Long
  ): ContentValues {
    return ContentValues().apply {
      put("ticket_layer_ticket_animation_id", ticketAnimationId)
      put("ticket_layer_image", ticketLayer.image)
      put("render_point_x", ticketLayer.renderPointX)
      put("render_point_y", ticketLayer.renderPointY)
      put("ticket_layer_opacity", ticketLayer.opacity)
      put("ticket_layer_dup_x", ticketLayer.dupX)
      put("ticket_layer_dup_y", ticketLayer.dupY)
      put("ticket_layer_rotation", ticketLayer.rotation)
      put("ticket_layer_lights_off_color", ticketLayer.lightsOffColor?.colorOrNull())
      put("ticket_layer_lights_on_color", ticketLayer.lightsOnColor?.colorOrNull())
    }
  }

  /**
   * Only name, version and slug live on this row, and the generated _id links the child tables to
   * it.
   */
  private fun ticketAnimationToContentValues(ticketAnimation: TicketAnimation): ContentValues {

    return ContentValues().apply {
      put("ticket_animation_name", ticketAnimation.name)
      put("ticket_animation_version", ticketAnimation.version)
      put("ticket_animation_slug", ticketAnimation.slug)
    }
  }

  /**
   * ex, ey and dur are read as integers, while sx, sy and rpt are read as floats.
   */
  private fun layerAnimationFromContent(cv: ContentValues): LayerAnimation {
    val type = cv.getAsString("layer_animation_type")
    val sx = cv.getAsFloat("layer_animation_sx")
    val sy = cv.getAsFloat("layer_animation_sy")
    val ex = cv.getAsInteger("layer_animation_ex")
    val ey = cv.getAsInteger("layer_animation_ey")
    val dur = cv.getAsInteger("layer_animation_dur")
    val rpt = cv.getAsFloat("layer_animation_rpt")
    return LayerAnimation(
        type = type,
        sx = sx, sy = sy,
        ex = ex, ey = ey,
        dur = dur, rpt = rpt)
  }

  /**
   * Uses the row's _id to load layers, then the sprite sheet, then components. A missing sprite
   * sheet throws, so the whole animation fails to load.
   */
  private fun ticketAnimationFromContent(cv: ContentValues): TicketAnimation {
    val animationId = cv.getAsInteger("_id")
    val slug = cv.getAsString("ticket_animation_slug")
    val name = cv.getAsString("ticket_animation_name")
    val version = cv.getAsInteger("ticket_animation_version")
    val ticketLayers = getTicketLayersForAnimation(animationId)
    val spriteSheet = getSpriteSheetForAnimation(animationId)
    val components = getComponentsForAnimation(animationId)
    return TicketAnimation(slug, name, version, ticketLayers, spriteSheet, components)
  }

  /**
   * The layer's own _id fetches its animations. Colors come back as the stored strings, or null
   * where NULL was stored.
   */
  private fun ticketLayerFromContent(cv: ContentValues): TicketLayer {
    val image = cv.getAsString("ticket_layer_image")
    val x = cv.getAsFloat("render_point_x")
    val y = cv.getAsFloat("render_point_y")
    val opacity = cv.getAsInteger("ticket_layer_opacity")
    val dX = cv.getAsFloat("ticket_layer_dup_x")
    val dY = cv.getAsFloat("ticket_layer_dup_y")
    val rotation = cv.getAsFloat("ticket_layer_rotation")
    val lightsOff = cv.getAsString("ticket_layer_lights_off_color")
    val lightsOn = cv.getAsString("ticket_layer_lights_on_color")
    val layerId = cv.getAsInteger("_id")
    val animations = getAnimationsForLayer(layerId)
    return TicketLayer(
        image = image,
        renderPointX = x,
        renderPointY = y,
        opacity = opacity,
        animations = animations,
        rotation = rotation,
        dupX = dX,
        dupY = dY,
        lightsOffColor = lightsOff,
        lightsOnColor = lightsOn)
  }

  /**
   * Reads back the four bounds written by ticketComponentToContentValues. The map key is read
   * separately by getComponentsForAnimation.
   */
  private fun ticketComponentFromContent(cv: ContentValues): AnimationComponent {
    val x = cv.getAsFloat("animation_component_x")
    val y = cv.getAsFloat("animation_component_y")
    val width = cv.getAsFloat("animation_component_width")
    val height = cv.getAsFloat("animation_component_height")
    return AnimationComponent(x, y, width, height)
  }

  // Keeps the string only if it is non-blank and parses as a color.
  private fun String.colorOrNull(): String? {
    return takeIf { it.isNotBlank() }?.takeIf {
      runCatching { Color.parseColor(it) }.isSuccess
    }
  }
}
