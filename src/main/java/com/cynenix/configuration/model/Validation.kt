package com.cynenix.configuration.model

/**
 * A validation rule with a required error label and an optional hint label.
 */
data class Validation(val id: String, val type: String,
                      val param: String, val error: Label, val hint: Label?)
