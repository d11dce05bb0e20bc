/*
 * Wraps the list of translations of one text.
 */
package com.cynenix.network.graphql.model

data class AlertText(
        val translation : List<TextTranslation>
)
