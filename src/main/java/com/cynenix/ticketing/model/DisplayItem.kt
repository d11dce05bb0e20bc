/*
 * Holds one display item's phrases, icon and weight, and picks a phrase by property key.
 */
package com.cynenix.ticketing.model

data class DisplayItem(
    val slug: String,
    val textPhrase: String,
    val subtextPhrase: String? = null,
    val abbreviationPhrase: String? = null,
    val alertPhrase: String? = null,
    val alertDescriptionPhrase: String? = null,
    val iconGlyphName: String? = null,
    val iconColorHex: String? = null,
    val weight: Int = 0
) {
    fun propertyValue(property: String?): String {
        // A null or empty property gives textPhrase.
        return if (property.isNullOrEmpty()) {
            textPhrase
        } else {
            // Unknown keys, or keys whose phrase is null, yield an empty string.
            when (property) {
                "abbreviation" -> abbreviationPhrase
                "subtext" -> subtextPhrase
                "icon" -> iconGlyphName
                "alert" -> alertPhrase
                else -> null
            } ?: ""
        }
    }
}
