/*
 * Turns dotted lookup paths from ticket layout configuration into display strings. A path that
 * begins with the system namespace needs no model: its second piece chooses slug, text, color or
 * glyph handling, and its third piece is the key. Any other path names a model type, then the
 * literal "property", then a model property, and optionally a display-item property. The model
 * value becomes a display item cache key, and the item's value is turned into a glyph or a
 * translated phrase, depending on the component type. Malformed paths and failed property lookups
 * are logged and give an empty string.
 */
package com.cynenix.rider.ticketing.model

import com.cynenix.configuration.model.TicketCellComponentType
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.model.DisplayItem
import com.cynenix.ticketing.ui.LayoutBindable
import com.cynenix.ticketing.ui.LayoutModelType
import com.cynenix.ticketing.ui.toLayoutModelType
import com.cynenix.ui.font.FontProvider

import timber.log.Timber

/**
 * Holds no state beyond its four collaborators, so one instance can resolve any number of lookups.
 */
class LookupConverter(
    private val configurationManager: ConfigurationManager,
    private val fontProvider: FontProvider,
    private val phraseManager: PhraseManager,
    private val displayItemCache: DisplayItemCache
) {
    //We look up items by going <system>.*
    // or
    //<model name>.property.*

    fun get(
            model: LayoutBindable?,
            lookup: String,
            layoutElementType: TicketCellComponentType?,
            useDefaultLanguage: Boolean = false
    ): String {
        // For example, "system.color.primary" splits into three pieces, and "a.property.b.c"
        // splits into four, with "c" naming the display-item property.
        val pieces = lookup.split(".")
        val lookupGroup = pieces[0]

        // System paths are checked before the general piece count because they need exactly three
        // pieces, while model paths allow three or four.
        if (lookupGroup == SYSTEM){
            if (pieces.size != 3) {
                Timber.e("Can't process invalid SYSTEM lookup $lookup, not the right # of pieces")
                return ""
            }
            return parseFromSystem(pieces[1], pieces[2])
        }

        // With three pieces, pieces.getOrNull(3) below passes a null display-item property name;
        // with four, it passes the fourth piece.
        if (pieces.size < 3 || pieces.size > 4) {
            Timber.e("Can't process invalid lookup $lookup with ${pieces.size} pieces")
            return ""
        }

        if (pieces[1] != "property") {
            Timber.e("Bad second token for model lookup: $lookup, should be 'property'")
            return ""
        }

        // This runs after the format checks, so a malformed path logs its own error even when no
        // model is given.
        if (model == null) {
            Timber.e("Only 'system.*' paths can be bound without a model")
            return ""
        }

        var result = ""

        // Exceptions from converting the model name, from reading the model or from a missing
        // phrase are all caught here, so the result stays empty.
        try {
            result = parseFromProperty(model, lookupGroup.toLayoutModelType(), pieces[2],
                    pieces.getOrNull(3), layoutElementType, useDefaultLanguage)
        }
        catch (e: Exception) {
            //Swallowed exception; an empty result is returned instead.
           Timber.d("Failed to process lookup $lookup, message: ${e.message}")
        }
        return result
    }

    private fun parseFromProperty(
            model: LayoutBindable,
            modelType : LayoutModelType,
            modelPropertyName : String,
            displayItemPropertyName : String?,
            layoutElementType: TicketCellComponentType?,
            useDefaultLanguage: Boolean
    ): String {
        // A blank model value ends the lookup with an empty string, before the cache is consulted.
        val displayItemKey = model.getModelValue(modelType, modelPropertyName)
        if (displayItemKey.isBlank()) {
            return ""
        }
        //Falls back to the raw model value if the display item isn't in the cache
        val displayItem = displayItemCache.getDisplayItem(displayItemKey) ?: return displayItemKey
        val displayItemData = displayItem.propertyValue(displayItemPropertyName)
        if (displayItemData.isBlank()) {
            return ""
        }

        // GLYPH components map the data to an icon through the font provider. Every other type,
        // including null, treats the data as a phrase key, and a missing phrase throws so that get
        // returns an empty string.
        return when (layoutElementType) {
            TicketCellComponentType.GLYPH -> fontProvider.icon(displayItemData)
            else -> displayItemData.toPhrase(phraseManager, useDefaultLanguage)
                ?: throw Exception("Unable to locate phrase for display item ${displayItemKey} value $displayItemData")
        }
    }

    //Resolves an item from the 'system' namespace
    private fun parseFromSystem(systemLocation: String, key: String): String {
        // Every matched branch returns directly, and an unknown location logs and falls through to
        // the empty string. For example, "system.slug.abc" returns "abc" unchanged, while a
        // missing text phrase gives an empty string here instead of throwing.
        when (systemLocation) {
            SLUG -> return key
            TEXT -> return key.toPhrase(phraseManager) ?: ""
            // Passes "#000000" as the default that getColorFromKey is given for this key.
            COLOR ->
                return configurationManager.get().riderApp.style.colors.getColorFromKey(key, "#000000")
            GLYPH -> return fontProvider.icon(key)
            else -> Timber.e("Bad system binding location: $systemLocation.$key")
        }
        return ""
    }

    /**
     * Each of these is compared exactly, including case, against a split piece of the path.
     */
    companion object {
        //namespaces
        const val SYSTEM = "system"
        //system keys
        const val TEXT = "text"
        const val COLOR = "color"
        const val GLYPH = "glyph"
        const val SLUG = "slug"
    }
}
