/*
 * Checks a CellRow's optional end and start children. Each one that is present goes through its
 * own validateModel, and any IllegalStateException it throws is rethrown wrapped as
 * ValidatedModelChildInIllegalStateException.
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.CellRow

internal fun GeneratedValidators.validate(cellRow: CellRow, loggingJsonPath: String?) {
  validateEnd(cellRow, loggingJsonPath ?: "cellRow")
  validateStart(cellRow, loggingJsonPath ?: "cellRow")
}
 
private fun GeneratedValidators.validateEnd(cellRow: CellRow, loggingJsonPath: String) {
    try {
      // The safe call lets a null end pass with no check at all, so a CellRow with neither child
      // is valid.
      cellRow.end?.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(cause = exception)
    }

    return
}
 
private fun GeneratedValidators.validateStart(cellRow: CellRow, loggingJsonPath: String) {
    try {
      cellRow.start?.validateModel(loggingJsonPath)
    } catch (exception: IllegalStateException) {
      throw ValidatedModelChildInIllegalStateException(cause = exception)
    }

    return
}
