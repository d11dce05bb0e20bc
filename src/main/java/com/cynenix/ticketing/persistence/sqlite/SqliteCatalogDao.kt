/*
 * Stores a ticketing catalog in SQLite and reads it back as model objects. saveCatalog replaces
 * the whole catalog in one transaction: it empties eight tables, then writes the catalog row, the
 * products with one product_property row per property, the activation and expiration rules, the
 * display items and the dependencies. Each rule's optional start and end time rules go into
 * time_rule under a fresh random UUID, and the getters resolve those ids through getTimeRule. List
 * fields are stored as JSON string arrays via Gson and listType. The getters turn each cursor row
 * into ContentValues keyed by column name before mapping it to a model.
 */
package com.cynenix.ticketing.persistence.sqlite

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynenix.ticketing.model.CatalogDataModel
import com.cynenix.ticketing.model.DisplayItem
import com.cynenix.ticketing.model.ProductDataModel
import com.cynenix.ticketing.persistence.CatalogDao
import com.cynenix.ticketing.ticketrules.model.ActivationRule
import com.cynenix.ticketing.ticketrules.model.ActivationType
import com.cynenix.ticketing.ticketrules.model.Dependency
import com.cynenix.ticketing.ticketrules.model.ExpirationRule
import com.cynenix.ticketing.ticketrules.model.ExpirationType
import com.cynenix.ticketrules.model.TimeRule

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.UUID

import javax.inject.Inject

/**
 * Implements CatalogDao over an injected database handle; the injected Gson encodes and decodes
 * every list-valued column.
 */
internal class SqliteCatalogDao @Inject constructor(private val db: SQLiteDatabase,
                                                    private val gson: Gson): CatalogDao {

    companion object {
        // Fetches all products with their properties, where
        // each property of a product is returned as a separate "row".
        private val PRODUCT_QUERY = """
            |SELECT catalog.*, product_property.*, product.* FROM product
            |JOIN catalog
            |ON catalog._id
            |    = product.product_catalog_id
            |LEFT JOIN product_property
            |  ON product_property.product_id
            |    = product.product_id
            |ORDER BY product.product_id""".trimMargin()

        // Fetches all product properties for an entitlement specified in
        // a WHERE clauses argument, where each property of the
        // entitlement is returned as a separate "row".
        private val PRODUCT_QUERY_BY_ID = """
            |SELECT catalog.*, product_property.*, product.* FROM product
            |JOIN catalog
            |  ON catalog._id
            |      = product.product_catalog_id
            |LEFT JOIN product_property
            |  ON product_property.product_id
            |    = product.product_id
            |WHERE product.product_id = ?
            |ORDER BY product.product_id""".trimMargin()

        /**
         * Reflected type of ArrayList<String>, passed to both toJson and fromJson so Gson knows
         * the list's element type; as a companion member it is shared by every instance.
         */
        var listType: Type = object: TypeToken<ArrayList<String>>(){}.type
    }

    override fun getActivations(): List<ActivationRule> {
        // The read runs inside a transaction that is never marked successful, so endTransaction
        // rolls it back, which changes nothing because nothing is written.
        db.beginTransaction()
        val result = mutableListOf<ActivationRule>()

        try {
            db.query("activation_rule", null,
                    null, null, null, null, null).use { cursor ->
                if (cursor.moveToFirst()) {
                    // Checking moveToFirst before the do-while makes an empty table yield an empty
                    // list.
                    do {
                        val cv = ContentValues()
                        // Copies every column into ContentValues by column name, which is how the
                        // converters look up fields.
                        DatabaseUtils.cursorRowToContentValues(cursor, cv)
                        // The converter calls getTimeRule, which runs its own query and nested
                        // transaction while this cursor is still open.
                        result.add(contentValuesToActivation(cv))
                    } while (cursor.moveToNext())
                }
            }
        } finally {
            db.endTransaction()
        }

        return result
    }

    override fun getExpirations(): List<ExpirationRule> {
        // Same pattern as getActivations; the start and end time rules are again resolved with one
        // extra query each.
        db.beginTransaction()
        val result = mutableListOf<ExpirationRule>()

        try {
            db.query("expiration_rule", null,
                    null, null, null, null, null).use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val cv = ContentValues()
                        DatabaseUtils.cursorRowToContentValues(cursor, cv)
                        result.add(contentValuesToExpirationRule(cv))
                    } while (cursor.moveToNext())
                }
            }
        } finally {
            db.endTransaction()
        }

        return result
    }

    override fun getDisplayItems(): List<DisplayItem> {
        // Reads every display item; unlike the rule readers, no time rules are involved.
        db.beginTransaction()
        val result = mutableListOf<DisplayItem>()

        db.query("display_items", null,
                null, null, null, null, null).run {

            if (moveToFirst()) {
                do {
                    val cv = ContentValues()
                    DatabaseUtils.cursorRowToContentValues(this, cv)
                    result.add(contentValuesToDisplayItem(cv))
                } while (moveToNext())
            }

            close()
        }
        db.endTransaction()

        return result
    }

    /**
     * Returns null for a null id without touching the database, which is how a rule saved without
     * a start or end comes back without one.
     */
    private fun getTimeRule(timeRuleId: String?): TimeRule? {
        var result: TimeRule? = null
        if (timeRuleId == null) return null
        db.beginTransaction()

        db.query("time_rule", null,
                "time_rule.time_rule_id = ?", arrayOf(timeRuleId), null, null, null).run {

            // Only the first matching row is used; saveCatalog gives each time rule its own random
            // UUID.
            if (moveToFirst()) {
                val cv = ContentValues()
                DatabaseUtils.cursorRowToContentValues(this, cv)
                result = contentValuesToTimeRule(cv)
            }

            close()
        }
        db.endTransaction()

        return result
    }

    /**
     * Each product comes back with all its properties merged into one model.
     */
    override fun getProducts() = productsByQuery(PRODUCT_QUERY)

    /**
     * The WHERE clause limits the rows to one product id, so merging yields at most one model, and
     * firstOrNull returns null for an unknown id.
     */
    override fun getProductById(productId:String): ProductDataModel? {
        return productsByQuery(PRODUCT_QUERY_BY_ID, arrayOf(productId)).firstOrNull()
         }

    /**
     * Reads only the first catalog row; saveCatalog deletes the table before inserting one row, so
     * there is normally just one.
     */
    override fun catalogMetaData(): CatalogDataModel? =
            db.query("catalog",
                    null, null, null, null, null, null)
                    .use { cursor ->
                        if (!cursor.moveToFirst() || cursor.isAfterLast) return null
                        val cv = ContentValues()
                        DatabaseUtils.cursorRowToContentValues(cursor, cv)
                        // _id is the row id that insertOrThrow returned in saveCatalog, the same
                        // value written into each product's product_catalog_id.
                        return CatalogDataModel(
                                id = cv.getAsString("_id"),
                                hash = cv.getAsString("catalog_hash"),
                                // Note: These are read separately via getProducts(),
                                // getActivations(), getExpirations(), and getDependencies().
                                products = emptyList(),
                                activations = emptyList(),
                                expirations = emptyList(),
                                timezone = cv.getAsString("catalog_timezone"),
                                businessEndOfDay = cv.getAsString("catalog_business_end_of_day"),
                                displayItems = emptyList(),
                                dependencies = emptyList()
                        )
                    }

    /**
     * Each dependency's start and stop time rules are resolved through getTimeRule.
     */
    override fun getDependencies(): List<Dependency> {
        db.beginTransaction()
        val result = mutableListOf<Dependency>()

        db.query("dependencies", null,
                null, null, null, null, null).run {

            if (moveToFirst()) {
                do {
                    val cv = ContentValues()
                    DatabaseUtils.cursorRowToContentValues(this, cv)
                    result.add(contentValuesToDependency(cv))
                } while (moveToNext())
            }

            close()
        }
        db.endTransaction()

        return result
    }

    /**
     * Both product queries select product.* last. product_property also has a product_id column,
     * and cursorRowToContentValues lets a later column of the same name overwrite an earlier one.
     * So product_id always comes from the product table, even when the LEFT JOIN found no property
     * row.
     */
    private inline fun productsByQuery(query: String, params: Array<String>? = null): List<ProductDataModel> {
        val cursor = db.rawQuery(query, params)

        val properties = mutableListOf<ProductDataModel>()

        // The join yields one row per property, so a product with three properties becomes three
        // models here, each holding a one-entry properties map.
        if (cursor.moveToFirst()) {
            do {
                val cv = ContentValues()
                DatabaseUtils.cursorRowToContentValues(cursor, cv)
                properties.add(contentValuesToProduct(cv))
            } while (cursor.moveToNext())
        }

        cursor.close()

        // Each row carries one property; merge the rows of a product into one model.
        val result = properties.groupBy { it.id }
                .map { (_, entitlements) ->
                    entitlements.reduce(::accumulateProductProperties)
                }

        return result
    }

    /**
     * Replaces the whole stored catalog. Deletes and inserts share one transaction, so a failure
     * leaves the previous catalog in place.
     */
    override fun saveCatalog(catalogDataModel: CatalogDataModel) {
        db.beginTransaction()
        try {
            db.apply {
                delete("product", null, null)
                delete("catalog", null, null)
                delete("product_property", null, null)
                delete("activation_rule", null, null)
                delete("time_rule", null, null)
                delete("expiration_rule", null, null)
                delete("display_items", null, null)
                delete("dependencies", null, null)
            }

            // insertOrThrow returns the new row id, and each product records it as its catalogId.
            var catalogId = db.insertOrThrow("catalog", null, catalogDataModel.maskedContentValues())

            // map is used only for its side effects. A null products list inserts no products, and
            // this mutates the caller's product objects by setting catalogId.
            catalogDataModel.products?.map {
                it.catalogId = catalogId.toString()
                db.insertOrThrow("product", null, it.maskedContentValues())

                // One product_property row per map entry, linked by product_id.
                it.properties?.map { property ->
                    db.insertOrThrow("product_property", null, productToPropertyContentValues(property, it))
                }
            }

            catalogDataModel.activations?.map {
                // A UUID is made only when the time rule exists. The time_rule row is inserted
                // first, and a null id is stored for a missing rule, so getTimeRule returns null
                // on read.
                val startId = if (it.start != null) UUID.randomUUID().toString() else null
                if(startId != null) db.insertOrThrow("time_rule", null, it.start!!.maskedContentValues(startId))
                val endId =  if (it.end != null) UUID.randomUUID().toString() else null
                if(endId != null) db.insertOrThrow("time_rule", null, it.end!!.maskedContentValues(endId))
                db.insertOrThrow("activation_rule", null,
                        it.maskedContentValues(startId, endId))
            }
            // Handled like activations, but the ids go into the expiration_rule start_time_rule_id
            // and end_time_rule_id columns.
            catalogDataModel.expirations?.map {
                val startId = if (it.start != null) UUID.randomUUID().toString() else null
                if(startId != null) db.insertOrThrow("time_rule", null, it.start!!.maskedContentValues(startId))
                val endId =  if (it.end != null) UUID. randomUUID().toString() else null
                if(endId != null) db.insertOrThrow("time_rule", null, it.end!!.maskedContentValues(endId))
                db.insertOrThrow("expiration_rule", null,
                        it.maskedContentValues(startId, endId))
            }
            catalogDataModel.displayItems.map {
                db.insertOrThrow("display_items", null, it.maskedContentValues())
            }
            // Dependencies keep their end rule id in the stop_time_rule_id column;
            // contentValuesToDependency reads the same column.
            catalogDataModel.dependencies.map {
                val startId = if (it.start != null) UUID.randomUUID().toString() else null
                if(startId != null) db.insertOrThrow("time_rule", null, it.start!!.maskedContentValues(startId))
                val endId = if (it.end != null) UUID.randomUUID().toString() else null
                if(endId != null) db.insertOrThrow("time_rule", null, it.end!!.maskedContentValues(endId))
                db.insertOrThrow("dependencies", null,
                        it.maskedContentValues(startId, endId))
            }

            // Without this call, endTransaction discards every delete and insert made above.
            db.setTransactionSuccessful()

        } catch (e: Exception) {
            // Any failure, including a constraint error from insertOrThrow, is rethrown as
            // SQLiteException. Because setTransactionSuccessful was not reached, the finally block
            // rolls everything back.
            throw SQLiteException("Error saving catalog, rolling back changes", e)
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Builds a new properties map from both models; on a duplicate key the later row's value wins.
     * All other fields come from the accumulator, which is the group's first row.
     */
    private inline fun accumulateProductProperties(accumulator: ProductDataModel, nextProduct: ProductDataModel): ProductDataModel {
        val props = mutableMapOf<String, String>()

        if (accumulator.properties != null) {
            props.putAll(accumulator.properties!!)
        }

        if (nextProduct.properties != null) {
            props.putAll(nextProduct.properties!!)
        }

        return accumulator.copy(properties = props)
    }

    /**
     * The product id is written as a string, and a null list field is stored as "[]", so reading
     * it back gives an empty list rather than null.
     */
    private inline fun ProductDataModel.maskedContentValues(): ContentValues = ContentValues().also {
        it.put("product_id", this.id.toString())
        it.put("product_catalog_id", this.catalogId)
        it.put("ticket_layout_id", this.ticketLayoutId)
        it.put("product_ticket_quantity", this.ticketQuantity)
        it.put("product_activations", gson.toJson(this.activations ?: listOf<String>(), listType))
        it.put("product_expirations", gson.toJson(this.expirations ?: listOf<String>() , listType))
        it.put("product_animation", this.animation)
        it.put("product_dependencies", gson.toJson(this.dependencies?: listOf<String>(), listType))
    }

    /**
     * No _id is put, so SQLite assigns the row id that saveCatalog then hands to the products.
     */
    private inline fun CatalogDataModel.maskedContentValues(): ContentValues = ContentValues().also {
        it.put("catalog_hash", this.hash)
        it.put("catalog_timezone", this.timezone)
        it.put("catalog_business_end_of_day", this.businessEndOfDay)
    }

    /**
     * Builds one product_property row for a single property entry of the given product.
     */
    fun productToPropertyContentValues(property: Map.Entry<String, String>, product: ProductDataModel): ContentValues = ContentValues().also {
        it.put("product_id", product.id.toString())
        it.put("key", property.key)
        it.put("value", property.value)
    }

    /**
     * Maps one joined row to a product whose properties hold only this row's key/value pair;
     * productsByQuery merges those pairs later.
     */
    private fun contentValuesToProduct(cv: ContentValues) =
            ProductDataModel(
                    id = cv.getAsString("product_id"),
                    ticketLayoutId = cv.getAsString("ticket_layout_id"),
                    catalogId = cv.getAsString("product_catalog_id"),
                    ticketQuantity = cv.getAsInteger("product_ticket_quantity"),
                    properties = mapOf(cv.getAsString("key") to cv.getAsString("value")),
                    activations = gson.fromJson(cv.getAsString("product_activations"), listType),
                    expirations = gson.fromJson(cv.getAsString("product_expirations"), listType),
                    dependencies = gson.fromJson(cv.getAsString("product_dependencies"), listType),
                    animation = cv.getAsString("product_animation")
            )
    /**
     * Each of start and end costs a separate time_rule lookup when its id column is not null.
     */
    private fun  contentValuesToActivation(cv: ContentValues) = ActivationRule(
            rule = cv.getAsString("activation_name_rule"),
            type = ActivationType.valueOf(cv.getAsString("activation_type")),
            start = getTimeRule(cv.getAsString("activation_start_db_id")),
            end = getTimeRule(cv.getAsString("activation_end_db_id")),
            invalidMessageSlug = cv.getAsString("activation_invalid_slug")

    )

    /**
     * The day column holds the value written from day?.value in TimeRule.maskedContentValues, and
     * weekDayFrom turns it back into a day.
     */
    private fun contentValuesToTimeRule(cv: ContentValues) = TimeRule(
            day = TimeRule.weekDayFrom(cv.getAsString("time_rule_day")),
            time = cv.getAsString("time_rule_time"),
            date = cv.getAsString("time_rule_date")
    )

    /**
     * The start and end ids are the UUIDs saveCatalog already used for the matching time_rule
     * rows.
     */
    private inline fun ActivationRule.maskedContentValues(startRuleId: String?, endRuleId: String?): ContentValues = ContentValues().also {
        it.put("activation_name_rule", this.rule)
        it.put("activation_type", this.type.value)
        it.put("activation_start_db_id", startRuleId)
        it.put("activation_end_db_id", endRuleId)
        it.put("activation_invalid_slug", this.invalidMessageSlug)
    }

    /**
     * time_rule_id is the UUID that activation_rule, expiration_rule and dependencies rows use to
     * refer to this rule.
     */
    private inline fun  TimeRule.maskedContentValues(ruleId: String?): ContentValues = ContentValues().also {
        it.put("time_rule_id", ruleId)
        it.put("time_rule_day", this.day?.value)
        it.put("time_rule_time", this.time)
        it.put("time_rule_date", this.date)
    }

    /**
     * minutes and date are written as they are; a null field is stored as a null column.
     */
    private inline fun ExpirationRule.maskedContentValues(startRuleId: String?, endRuleId: String?): ContentValues = ContentValues().also {
        it.put("expiration_name_rule", this.rule)
        it.put("expiration_type", this.type.value)
        it.put("expiration_minutes", this.minutes)
        it.put("expiration_date", this.date)
        it.put("start_time_rule_id", startRuleId)
        it.put("end_time_rule_id", endRuleId)
    }

    /**
     * getAsInteger returns null for a null column, so minutes can come back null.
     */
    private fun contentValuesToExpirationRule(cv: ContentValues) = ExpirationRule(
            rule = cv.getAsString("expiration_name_rule"),
            type = ExpirationType.valueOf(cv.getAsString("expiration_type")),
            minutes = cv.getAsInteger("expiration_minutes"),
            date = cv.getAsString("expiration_date"),
            start = getTimeRule(cv.getAsString("start_time_rule_id")),
            end = getTimeRule(cv.getAsString("end_time_rule_id"))
    )

    /**
     * Writes one display_items row with the same column names contentValuesToDisplayItem reads.
     */
    private inline fun DisplayItem.maskedContentValues(): ContentValues = ContentValues().also {
        it.put("slug", this.slug)
        it.put("text_phrase", this.textPhrase)
        it.put("subtext_phrase", this.subtextPhrase)
        it.put("icon_glyph_name", this.iconGlyphName)
        it.put("icon_color_hex", this.iconColorHex)
        it.put("alert_phrase", this.alertPhrase)
        it.put("alert_description_phrase", this.alertDescriptionPhrase)
        it.put("abbreviation_phrase", this.abbreviationPhrase)
        it.put("weight", this.weight)
    }

    /**
     * Field-for-field inverse of DisplayItem.maskedContentValues; a null weight column gives a
     * null weight.
     */
    private fun contentValuesToDisplayItem(cv: ContentValues) = DisplayItem(
            slug = cv.getAsString("slug"),
            textPhrase = cv.getAsString("text_phrase"),
            subtextPhrase = cv.getAsString("subtext_phrase"),
            abbreviationPhrase = cv.getAsString("abbreviation_phrase"),
            alertPhrase = cv.getAsString("alert_phrase"),
            alertDescriptionPhrase = cv.getAsString("alert_description_phrase"),
            iconGlyphName = cv.getAsString("icon_glyph_name"),
            iconColorHex = cv.getAsString("icon_color_hex"),
            weight = cv.getAsInteger("weight")
    )

    /**
     * requiredProducts is stored as a JSON string array using listType, and read back the same
     * way.
     */
    private inline fun Dependency.maskedContentValues(startRuleId: String?, endRuleId: String?): ContentValues = ContentValues().also {
        it.put("dependency_name", this.name)
        it.put("invalid_message_slug", this.invalidMessageSlug)
        it.put("start_time_rule_id", startRuleId)
        it.put("stop_time_rule_id", endRuleId)
        it.put("required_products", gson.toJson(this.requiredProducts, listType))
    }

    /**
     * Reverses Dependency.maskedContentValues, rebuilding the start and end rules from their UUIDs
     * through getTimeRule.
     */
    private fun contentValuesToDependency(cv: ContentValues) = Dependency(
            name = cv.getAsString("dependency_name"),
            invalidMessageSlug = cv.getAsString("invalid_message_slug"),
            start = getTimeRule(cv.getAsString("start_time_rule_id")),
            end = getTimeRule(cv.getAsString("stop_time_rule_id")),
            requiredProducts = gson.fromJson(cv.getAsString("required_products"), listType)
    )

}
