/*
 * Models one form row whose vars (inputType, defaultTextCopy, validations, defaultValue, hints,
 * hasBeenVisited) can be reassigned after construction, while validateModel passes the row and its
 * logging path to GeneratedValidators.validate.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * defaultTextCopy and defaultValue default to an empty string and isRequired to false;
 * defaultValue's backing field is JVM-transient, so serializers honouring that modifier skip it.
 */
data class Row(
    val id: String,
    val type: String,
    var inputType: String?,
    val label: Label,
    val clickableLabels: List<ClickableLabel>?,
    val smsDialogData: SmsDialogData?,
    val description: Label?,
    val subdescription: Label?,
    val defaultTextSlug: String?,
    var defaultTextCopy: String = "",
    val isRequired: Boolean = false,
    val isEditable: Boolean?,
    val isTransient: Boolean?,
    var validations: RowValidations?,
    val options: List<RowOption>?,
    val addEdit: AddEdit?,
    @Transient var defaultValue: String = "",
    val mask: String?,
    var hints: List<Validation>?,
    var hasBeenVisited: Boolean?
) : ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
