/*
 * Works out which of a row's rules fail, using rules stored by id and a running copy of the form's
 * values. Call setValidations before getValidationErrors, because ids with no stored rule are
 * dropped. updateFormData supplies the values that Matches rules compare against.
 */
package com.cynenix.layout.validation

import com.cynenix.configuration.model.Validation
import com.cynenix.configuration.model.ValidationError
import com.cynenix.layout.LocalValidatorsRepository
import javax.inject.Inject

class Validator @Inject constructor(private val localValidatorsRepository: LocalValidatorsRepository) {

    private val validations: HashMap<String, Validation> = HashMap()
    var formData = HashMap<String, String?>()

    fun getValidationErrors(validationIds: List<String>?, rowValue: String?): List<ValidationError> {
        if(validationIds == null) return emptyList()

        return validationIds
            .filter(validations::containsKey)
            .map{
                // The filter above kept only stored ids, so this lookup finds a rule.
                val validation = validations[it]!!
                ValidationError(validation.error, errorEnabled(validation, rowValue))
            }
    }

    fun errorEnabled(validation: Validation, rowValue: String?) : Boolean {
        val localValidator = localValidatorsRepository.getLocalValidator(validation)
        // A local validator, when the repository has one, replaces the type checks below.
        if(localValidator != null) {
            return !localValidator.isValid(rowValue)
        }

        when(validation.type) {
            ValidationType.Pattern.type -> {
                // A null value counts as not matching, so the error shows.
                val isValid = rowValue?.matches(Regex(validation.param)) ?: false

                if(!isValid) return true
            }
            ValidationType.Matches.type -> {
                // Compares against the field whose key is param; two nulls count as equal, and
                // rule types not handled here never fail.
                val matchingString = formData[validation.param]
                if(!matchingString.equals(rowValue)) return true
            }
        }
        return false
    }

    fun getValidationById(validationId: String): Validation? {
        return validations[validationId]
    }

    /**
     * Returns, for each rule, the rule it replaced under the same id, or null.
     */
    fun setValidations(validations: List<Validation>): List<Validation?> {
        return validations.map {
            this.validations.put(it.id, it)
        }
    }

    fun updateFormData(formData: Map<String, String?>) {
        this.formData.putAll(formData)
    }

}
