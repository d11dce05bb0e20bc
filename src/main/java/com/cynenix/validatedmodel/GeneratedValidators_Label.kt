/*
 * Fails with IllegalStateException from error when a Label's slug is null; with a null path the
 * message reads "label.label.slug value was null."
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Label

/**
 * Generated code for [Label]
 */
internal fun GeneratedValidators.validate(label: Label, loggingJsonPath: String?) {
  validateSlug(label, loggingJsonPath ?: "label")
}

private fun GeneratedValidators.validateSlug(label: Label, loggingJsonPath: String) {  
 if (label.slug == null) {
  error("$loggingJsonPath.label.slug value was null.")
}}
