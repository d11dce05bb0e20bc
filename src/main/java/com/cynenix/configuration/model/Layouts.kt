/*
 * Holds the parsed layout configuration and validates it through the generated validators.
 * setRowHints walks each form's screens, then their sections, then their rows, and gives every row
 * the validations whose ids its hints list names.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

class Layouts(
    val validations: List<Validation>,
    val forms: List<Form>,
    val screens: List<Screen>?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }

    fun setRowHints() {
        val tempForms = mutableListOf<Screen>()
        forms.forEach {
            tempForms.addAll(it.screens)
        }

        val tempSections = mutableListOf<Section>()
        tempForms.forEach {
            tempSections.addAll(it.sections)
        }

        val tempRows = mutableListOf<Row>()
        tempSections.forEach {
            tempRows.addAll(it.rows)
        }

        tempRows.forEach { row ->
            val hints = mutableListOf<Validation>()
            validations.forEach { validation ->
                if (row.validations?.hints?.contains(validation.id) == true) {
                    hints.add(validation)
                }
            }
            // Replaces the row's hints outright, so a repeat call does not stack entries.
            row.hints = hints
        }
    }
}
