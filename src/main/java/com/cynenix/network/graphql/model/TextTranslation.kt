/*
 * Pairs a language identifier with the text written in that language.
 */
package com.cynenix.network.graphql.model

data class TextTranslation(
    val language: String,
    val text: String
)
