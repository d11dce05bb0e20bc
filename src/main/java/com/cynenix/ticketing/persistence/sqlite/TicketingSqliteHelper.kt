/*
 * Creates the ticketing schema when the database file is first opened by running each statement in
 * CREATE_STATEMENTS, and on a version change drops every table in TABLES and runs the same
 * creation again, so stored rows do not survive an upgrade. SQLiteOpenHelper calls onCreate or
 * onUpgrade on the first getReadableDatabase or getWritableDatabase call and wraps either one in a
 * single transaction. The two lists in the companion are shared state that must name the same
 * tables.
 */
package com.cynenix.ticketing.persistence.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the ticketing database: the catalog with its rules, tickets, ticket actions, security
 * codes and ticket animations. Child tables of the ticket and the product carry no _id column, so
 * the _id of the joined queries is the parent's.
 */
class TicketingSqliteHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Runs only when the file has no schema version yet; a statement that throws rolls back the
     * whole transaction, so no partial schema is left and the version stays unset.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // No table declares a foreign key, so the statements can run in any order.
        CREATE_STATEMENTS.forEach { db.execSQL(it) }
    }

    /**
     * Everything here is synced from the server again, so an upgrade starts from empty tables.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // IF EXISTS lets the drop pass over a table that an older schema never had.
        TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
        // Reuses onCreate, so the new schema comes only from CREATE_STATEMENTS; for example,
        // opening with version 2 over a version 1 file drops all nineteen tables, recreates them
        // empty, and then stores 2 as the file's version.
        onCreate(db)
    }

    companion object {
        const val DATABASE_NAME = "ticketing.db"
        /**
         * Raising this makes the next open call onUpgrade, which empties every table.
         */
        const val DATABASE_VERSION = 1

        /**
         * Most child tables have no primary key and no unique column, so inserting the same row
         * twice keeps both copies; only time_rule_id and security_codes_id reject a duplicate
         * value, and AUTOINCREMENT keeps a deleted _id from being handed out again.
         */
        private val CREATE_STATEMENTS = listOf(
            """CREATE TABLE catalog (_id INTEGER PRIMARY KEY AUTOINCREMENT, catalog_hash TEXT,
                catalog_timezone TEXT, catalog_business_end_of_day TEXT)""",
            """CREATE TABLE product (product_id TEXT, product_catalog_id TEXT, ticket_layout_id TEXT,
                product_ticket_quantity INTEGER, product_activations TEXT, product_expirations TEXT,
                product_animation TEXT, product_dependencies TEXT)""",
            "CREATE TABLE product_property (product_id TEXT, key TEXT, value TEXT)",
            """CREATE TABLE activation_rule (activation_name_rule TEXT, activation_type TEXT,
                activation_start_db_id TEXT, activation_end_db_id TEXT, activation_invalid_slug TEXT)""",
            """CREATE TABLE time_rule (time_rule_id TEXT PRIMARY KEY, time_rule_day TEXT,
                time_rule_time TEXT, time_rule_date TEXT)""",
            """CREATE TABLE expiration_rule (expiration_name_rule TEXT, expiration_type TEXT,
                expiration_minutes INTEGER, expiration_date TEXT, start_time_rule_id TEXT,
                end_time_rule_id TEXT)""",
            """CREATE TABLE display_items (slug TEXT, text_phrase TEXT, subtext_phrase TEXT,
                icon_glyph_name TEXT, icon_color_hex TEXT, alert_phrase TEXT,
                alert_description_phrase TEXT, abbreviation_phrase TEXT, weight INTEGER)""",
            """CREATE TABLE dependencies (dependency_name TEXT, invalid_message_slug TEXT,
                start_time_rule_id TEXT, stop_time_rule_id TEXT, required_products TEXT)""",
            """CREATE TABLE ticket (_id INTEGER PRIMARY KEY AUTOINCREMENT, ticket_id TEXT,
                product_id TEXT, return_to_server INTEGER, group_key TEXT, status TEXT,
                added_date_time TEXT, sunset_date_time TEXT, valid_from_date_time TEXT,
                valid_to_date_time TEXT, price INTEGER, signature TEXT, signature_date_time TEXT,
                unavailable_message TEXT)""",
            "CREATE TABLE ticket_property (property_ticket_id TEXT, property_key TEXT, property_value TEXT)",
            "CREATE TABLE ticket_metadata (metadata_ticket_id TEXT, metadata_key TEXT, metadata_value TEXT)",
            "CREATE TABLE ticket_context (hash TEXT)",
            """CREATE TABLE ticket_action (_id INTEGER PRIMARY KEY AUTOINCREMENT, ticket_id TEXT,
                date_time TEXT, action TEXT, synced INTEGER, lat REAL, lon REAL)""",
            """CREATE TABLE security_codes (security_codes_id TEXT PRIMARY KEY,
                security_codes_code TEXT, security_codes_expiration INTEGER)""",
            """CREATE TABLE ticket_animation (_id INTEGER PRIMARY KEY AUTOINCREMENT,
                ticket_animation_name TEXT, ticket_animation_version INTEGER,
                ticket_animation_slug TEXT)""",
            """CREATE TABLE ticket_layer (_id INTEGER PRIMARY KEY AUTOINCREMENT,
                ticket_layer_ticket_animation_id INTEGER, ticket_layer_image TEXT,
                render_point_x REAL, render_point_y REAL, ticket_layer_opacity INTEGER,
                ticket_layer_dup_x REAL, ticket_layer_dup_y REAL, ticket_layer_rotation REAL,
                ticket_layer_lights_off_color TEXT, ticket_layer_lights_on_color TEXT)""",
            """CREATE TABLE layer_animation (_id INTEGER PRIMARY KEY AUTOINCREMENT,
                layer_animation_id INTEGER, layer_animation_type TEXT, ticket_layer_id REAL,
                layer_animation_sx REAL, layer_animation_sy REAL, layer_animation_ex INTEGER,
                layer_animation_ey INTEGER, layer_animation_dur INTEGER, layer_animation_rpt REAL)""",
            """CREATE TABLE animation_component (_id INTEGER PRIMARY KEY AUTOINCREMENT,
                animation_component_layer_image TEXT, animation_component_ticket_animation_id INTEGER,
                animation_component_x REAL, animation_component_y REAL,
                animation_component_width REAL, animation_component_height REAL)""",
            """CREATE TABLE sprite_sheet (_id INTEGER PRIMARY KEY AUTOINCREMENT,
                sprite_sheet_ticket_animation_id INTEGER, sprite_sheet_prop1 TEXT,
                sprite_sheet_prop2 TEXT, sprite_sheet_prop3 TEXT)"""
        )

        /**
         * Each name is pasted unquoted into a DROP statement, and any table created above but left
         * out here would survive the drop and make onCreate fail with a table-already-exists
         * error.
         */
        private val TABLES = listOf(
            "catalog", "product", "product_property", "activation_rule", "time_rule",
            "expiration_rule", "display_items", "dependencies", "ticket", "ticket_property",
            "ticket_metadata", "ticket_context", "ticket_action", "security_codes",
            "ticket_animation", "ticket_layer", "layer_animation", "animation_component",
            "sprite_sheet"
        )
    }
}
