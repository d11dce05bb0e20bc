/*
 * A Gson adapter that reads and writes threetenbp Instant values as ISO-8601 strings. Reading
 * parses with the shared ISO8601_FORMATTER. Writing uses Instant.toString(), which gives a UTC
 * ISO-8601 form, so written text need not match the exact form that was read. A null Instant is
 * written as JsonNull.
 */
package com.cynenix.rider.configuration

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.cynenix.phrase.common.ISO8601_FORMATTER
import java.lang.reflect.Type
import org.threeten.bp.Instant

class Iso8601InstantSerializer : JsonDeserializer<Instant>, JsonSerializer<Instant> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Instant? {
        val jsonStr = json?.asString
        return if (jsonStr != null) {
            ISO8601_FORMATTER.parse(jsonStr, Instant.FROM)
        } else null
    }

    override fun serialize(instant: Instant?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return instant?.let { JsonPrimitive(it.toString()) } ?: JsonNull.INSTANCE
    }
}
