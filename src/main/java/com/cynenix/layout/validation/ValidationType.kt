package com.cynenix.layout.validation

/**
 * The configured validation types and their names in the configuration.
 */
enum class ValidationType(val type: String) {
    Pattern("pattern"),
    Matches("matches"),
    Server("server")
}
