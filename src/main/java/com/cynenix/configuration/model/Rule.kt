/*
 * Holds a rule type with optional pass and fail results and a mutable defaultValue, with
 * validation handed to GeneratedValidators.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class Rule(
    val ruleType: String,
    val fail: RuleResult?,
    val pass: RuleResult?,
    var defaultValue: String?
) : ValidatedModel {

    /**
     * Java callers see the declared IllegalStateException as checked.
     */
    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
