package com.cynenix.layout

import com.cynenix.configuration.model.Validation

/**
 * A check done in the app instead of by the validation's type.
 */
interface LocalValidator {
    fun isValid(value: String?): Boolean
}

/**
 * Looks up the local validator, if any, that replaces a configured validation.
 */
interface LocalValidatorsRepository {
    fun getLocalValidator(validation: Validation): LocalValidator?
}

/**
 * Holds local validators by validation id.
 */
class DefaultLocalValidatorsRepository(
    private val localValidators: Map<String, LocalValidator> = emptyMap()
) : LocalValidatorsRepository {

    override fun getLocalValidator(validation: Validation): LocalValidator? = localValidators[validation.id]
}
