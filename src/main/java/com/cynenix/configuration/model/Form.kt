package com.cynenix.configuration.model

/**
 * Not a data class, so equality compares references, not contents.
 */
class Form(val id: String, val screens: List<Screen>)
