/*
 * Pairs an optional title label with a list of rows, and hands validation to the generated
 * validators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * This is a plain class rather than a data class, so instances compare by identity and have no
 * copy method.
 */
class Section(
  val title: Label?,
  val rows: List<Row>
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
