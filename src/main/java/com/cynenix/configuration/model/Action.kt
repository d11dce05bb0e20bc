/*
 * Holds an action's optional enabled flag, title and type, and validates by handing the whole
 * instance and its JSON path to the generated validator.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Action(
    val isEnabled: Boolean?,
    val title: Label?,
    val type: String?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }

    /**
     * Constants read as Action.TOP and Action.BOTTOM, with no instance needed.
     */
    companion object {
        const val TOP = "top"
        const val BOTTOM = "bottom"
    }
}
