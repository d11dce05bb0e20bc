/*
 * Builds a menu node's display text by looking up DisplayItem entries by slug and resolving their
 * phrases through PhraseManager. Two entries are read per node, one for its displayItem and one
 * for its displayTitle().
 */
package com.cynenix.ticketing.menu

import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ticketing.model.DisplayItem
import com.cynenix.ticketing.model.MenuNode

class DisplayItemCache(private val displayItems: List<DisplayItem>, private val phraseManager: PhraseManager) {

  //--------------------------------------------------------------------------------------------
  //region Public Methods
  //--------------------------------------------------------------------------------------------
  fun getDisplayItem(displayItemName: String?): DisplayItem? = displayItems.firstOrNull { it.slug == displayItemName }

  fun generatePresentableText(menuNode: MenuNode): PresentableText {

    val displayItem = getDisplayItem(displayItemName = menuNode.displayItem)
    val titleDisplayItem = getDisplayItem(displayItemName = menuNode.displayTitle())

    // Falls back to the node key when no item matches or it has no text phrase; the breadcrumb
    // then reuses this name.
    val name = displayItem?.textPhrase?.toPhrase(phraseManager) ?: menuNode.key

    // Optional fields default to empty strings, while title falls back to the key, so a node with
    // no matching items shows its key as name, breadcrumb and title.
    return PresentableText(
        name = name,
        breadcrumb = titleDisplayItem?.abbreviationPhrase?.toPhrase(phraseManager) ?: name,
        alert = displayItem?.alertPhrase?.toPhrase(phraseManager) ?: "",
        alertDescription = displayItem?.alertDescriptionPhrase?.toPhrase(phraseManager) ?: "",
        icon = displayItem?.iconGlyphName ?: "",
        iconColor = displayItem?.iconColorHex ?: "",
        subtitle = displayItem?.subtextPhrase?.toPhrase(phraseManager) ?: "",
        title = titleDisplayItem?.textPhrase?.toPhrase(phraseManager) ?: menuNode.key,
        titleSubtext = titleDisplayItem?.subtextPhrase?.toPhrase(phraseManager) ?: "")
  }
}
