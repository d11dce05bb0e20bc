/*
 * Resolves a layout element's dotted lookup and color strings into display values for a
 * next-arrival cell. Both public methods split the string on dots. A "system" prefix is resolved
 * by parseFromSystem against phrases, configured colors or font glyphs. Any other prefix goes to
 * parseFromOtherProperty, which either builds icon glyphs and lets the bound model pick one, or
 * reads a property from the model by the last piece. Invalid system lookups are logged and yield
 * an empty string.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model

import com.cynenix.configuration.model.CellLayoutElement
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tripUtilities.nextTimeArrival.ui.NextTimeArrivalLayoutBindable
import com.cynenix.rider.tripUtilities.nextTimeArrival.ui.NextTimeArrivalLayoutModelType
import com.cynenix.ui.font.FontProvider
import timber.log.Timber

class NextTimeArrivalLookupConverter(
    private val configurationManager: ConfigurationManager,
    private val fontProvider: FontProvider,
    private val phraseManager: PhraseManager
) {

    /**
     * These strings serve as the first piece of a lookup, as the location piece of a system
     * lookup, and as values of layoutElement.type.
     */
    companion object {
        const val SYSTEM = "system"
        const val SLUG = "slug"
        const val COLOR = "color"
        const val GLYPH = "glyph"
        const val TEXT = "text"
        const val COMPUTED = "computed"
    }

    fun get(
        layoutElement: CellLayoutElement,
        model: NextTimeArrivalLayoutBindable,
        componentType: NextTimeArrivalLayoutModelType
    ): String {
        val lookupPieces: MutableList<String> = layoutElement.lookup.split(".").toMutableList()

        // A system lookup needs exactly three pieces, location then key: "system.color.midGray"
        // resolves the color key "midGray", while "system.color" or "system.a.b.c" logs and
        // returns an empty string.
        return if (lookupPieces[0] == SYSTEM) {
            if (lookupPieces.size != 3) {
                Timber.e("Can't process invalid SYSTEM lookup ${layoutElement.lookup}, not the right # of pieces")
                ""
            } else {
                parseFromSystem(lookupPieces[1], lookupPieces[2])
            }
        } else {
            parseFromOtherProperty(lookupPieces, layoutElement, model, componentType)
        }
    }

    fun getNextTimeArrivalColor(
        layoutElement: CellLayoutElement,
        model: NextTimeArrivalLayoutBindable,
        componentType: NextTimeArrivalLayoutModelType
    ): String {
        // Resolves like get but reads layoutElement.color, so a color string may also be a
        // computed or model lookup resolved by its last piece.
        val lookupPieces: MutableList<String> = layoutElement.color.split(".").toMutableList()

        return if (lookupPieces[0] == SYSTEM) {
            if (lookupPieces.size != 3) {
                Timber.e("Can't process invalid SYSTEM lookup ${layoutElement.color}, not the right # of pieces")
                ""
            } else {
                parseFromSystem(lookupPieces[1], lookupPieces[2])
            }
        } else {
            parseFromOtherProperty(lookupPieces, layoutElement, model, componentType)
        }
    }

    private fun parseFromOtherProperty(
        lookupPieces: MutableList<String>,
        layoutElement: CellLayoutElement,
        model: NextTimeArrivalLayoutBindable,
        componentType: NextTimeArrivalLayoutModelType
    ): String {
        // For a computed lookup the element's type chooses the path. Slug elements resolve their
        // third piece as a phrase through TEXT, so such lookups need at least three pieces.
        return if (lookupPieces[0] == COMPUTED) {
            when (layoutElement.type) {
                SLUG -> {
                    parseFromSystem(TEXT, lookupPieces[2])
                }

                GLYPH -> {
                    // Both heart icons are built first and the model returns one according to
                    // favorite state. An alert glyph comes back only when the model reports an
                    // alert for the property named in the second piece.
                    when (lookupPieces[1]) {
                        "favorite" -> {
                            model.getFavoriteModelGlyph(
                                parseFromSystem(GLYPH, "icon-heart-fill"),
                                parseFromSystem(GLYPH, "icon-heart-outline")
                            )
                        }

                        "stopAlert", "routeAlert" -> {
                            model.getAlertModelGlyph(
                                parseFromSystem(GLYPH, lookupPieces[2]),
                                lookupPieces[1]
                            )
                        }

                        else -> {
                            ""
                        }
                    }
                }

                else -> {
                    model.getModelValue(componentType, lookupPieces.last())
                }
            }
        } else {
            // Non-computed lookups use only the last piece, so "route.routeShortName" and
            // "routeShortName" read the same model property.
            model.getModelValue(componentType, lookupPieces.last())
        }
    }

    /**
     * TEXT returns an empty string when no phrase exists, SLUG falls back to the raw key, COLOR
     * falls back to black "#000000", and GLYPH returns whatever fontProvider gives for the icon
     * name.
     */
    private fun parseFromSystem(systemLocation: String, key: String): String {
        return when (systemLocation) {
            TEXT -> {
                key.toPhrase(phraseManager) ?: ""
            }

            SLUG -> {
                phraseManager.get(key) ?: key
            }

            COLOR -> {
                configurationManager.get().riderApp.style.colors.getColorFromKey(key) ?: "#000000"
            }

            GLYPH -> {
                fontProvider.icon(key)
            }

            else -> {
                Timber.e("Bad system binding location: $systemLocation.$key")
                ""
            }
        }
    }
}
