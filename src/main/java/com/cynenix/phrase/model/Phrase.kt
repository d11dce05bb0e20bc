package com.cynenix.phrase.model

/**
 * One phrase of a locale: its key and its text.
 */
data class Phrase(
    val key: String,
    val value: String
)
