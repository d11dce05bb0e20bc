package com.cynenix.validatedmodel

/**
 * Receiver of the generated validate functions, one per model type.
 */
object GeneratedValidators

/**
 * Fallback validation for types without a generated validator.
 * Always throws [IllegalStateException] naming the type of [model].
 *
 * @param loggingJsonPath json path to prepend in validation error messages.
 */
fun <T : Any> GeneratedValidators.validate(model: T, loggingJsonPath: String? = null): T {
    // Chosen only when the static type of model has no more specific validate overload.
    throw IllegalStateException("Validator for ${model::class.java.canonicalName} was not generated")
}
