/*
 * Pairs the required add and edit row display modes with an optional badge, and validates through
 * the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class AddEdit(
    val addMode: RowDisplayMode,
    val editMode: RowDisplayMode,
    val badge: Badge?
) : ValidatedModel {

    /**
     * The path may be null and is forwarded unchanged.
     */
    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
