package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * A ticket cell layout element describes one product cell for the provided product properties.
 *
 * @property type this is the `TicketCellComponentType` of the element.
 * @property lookup This is a key used to retrieve the proper layout value to display for a product.
 *
 * @property color Color is the color value which the cell element should use as its primary color.
 */
public data class TicketCellLayoutElement(
    val type: String,
    val lookup: String,
    val color: String
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }

    /**
     * Resolved from type on every read rather than stored, so callers must handle a null component
     * type.
     */
    val componentType: TicketCellComponentType?
        get() = try {
            TicketCellComponentType.fromName(type)
        } catch (e: Exception) {
            null
        }
}
