/*
 * Describes one layout element and derives, from its dotted lookup and color strings, a component
 * type and last-segment keys for the property and the color.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class CellLayoutElement(
    val type: String,
    val lookup: String,
    val color: String
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }

    val componentType
        get() = NextTimeArrivalCellComponentType.fromName(type)

    val lookupProperty
        get() = try {
            // Keeps only the text after the last dot, so "a.b.name" yields "name", and a string
            // without dots is returned whole.
            lookup.split(".").last()
        } catch (e: Exception) {
            ""
        }

    val colorLookup
        get() = try {
            color.split(".").last()
        } catch (e: Exception) {
            ""
        }

}
