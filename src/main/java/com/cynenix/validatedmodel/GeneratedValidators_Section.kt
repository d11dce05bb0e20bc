/*
 * Checks a Section: a null path falls back to "section", then the optional title and the required
 * rows list are checked in that order, and the first failure stops the run. A missing field throws
 * IllegalStateException, and a child that fails its own validateModel is rethrown wrapped in
 * ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Section

internal fun GeneratedValidators.validate(section: Section, loggingJsonPath: String?) {
    val localJsonPath = loggingJsonPath ?: "section"
    validateTitle(section, localJsonPath)
    validateRows(section, localJsonPath)
}

private fun GeneratedValidators.validateTitle(section: Section, loggingJsonPath: String) {
    try {
        section.title?.validateModel(loggingJsonPath)
    } catch (e: IllegalStateException) {
        throw ValidatedModelChildInIllegalStateException(e)
    }
}
private fun GeneratedValidators.validateRows(section: Section, loggingJsonPath: String) {
    val rowsInstance = section.rows ?: throw IllegalStateException("${loggingJsonPath}.section.rows value was null.")
    rowsInstance.forEachIndexed { index, row ->
        if (row == null) {
            throw IllegalStateException("${loggingJsonPath}.section.rows[$index] value was null.")
        }
        try {
            row.validateModel(loggingJsonPath)
        } catch (e: IllegalStateException) {
            throw ValidatedModelChildInIllegalStateException(e)
        }
    }
}
