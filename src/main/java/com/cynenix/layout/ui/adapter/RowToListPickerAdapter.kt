/*
 * Builds a ListPickerLayout whose choices come from the row's options. It styles it with the
 * style's colors and chevron and checkmark glyphs. Choosing an option reports the row and the
 * option's value to onRowDataChanged. The row's default value is then applied as the initial data.
 * The phrase manager may be null here and is passed straight to toPhrase.
 */
package com.cynenix.layout.ui.adapter

import android.content.Context
import android.graphics.Typeface
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Style
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.ListPickerLayout
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.UiTopLevelFunctions

internal object RowToListPickerAdapter {

    fun adapt(context: Context,
              style: Style,
              glyphTypeface: Typeface,
              formDataChangeListener: FormDataChangeListener?,
              row: Row,
              phraseManager: PhraseManager?): ListPickerLayout {
        val layout = ListPickerLayout(context)
        layout.apply {
            val colors = UiTopLevelFunctions.uiColors(style.colors)
            this.optionGlyphs = glyphTypeface
            this.optionColor = colors.midGrayColor
            // Uses the style's raw primary color value, not the uiColors result that the other
            // colors here come from.
            this.selectedGlyphColor = style.colors.primary
            this.hintText = row.label.slug.toPhrase(phraseManager) ?: ""
            this.hintColor = colors.midGrayColor
            this.expanderTextColor = colors.primaryColor
            this.expanderText = IconType.CHEVRON_MD.defaultValue
            this.expanderTypeFace = glyphTypeface
            this.rightGlyphColor = colors.primaryColor
            this.errorTextColor = colors.errorColor
            this.options = getOptions(row, phraseManager)
            this.selectedIcon = IconType.CHECKMARK_MD.defaultValue

            // The lambda captures the row directly, unlike the tag lookups in the text-field
            // adapter.
            this.onItemSelectedListener = { item: ListPickerLayout.Option ->
                formDataChangeListener?.onRowDataChanged(row, item.value)
            }

            // Assigned after the options and the listener are in place.
            data = row.defaultValue
        }
        return layout
    }

    /**
     * Each row option becomes an Option holding its text ("" if missing), an optional description
     * and its id. Each starts unselected, and its icon comes from IconType.valueFrom, given an
     * empty string when the option has no icon. Null options give an empty list.
     */
    private fun getOptions(row: Row,
                           phraseManager: PhraseManager?): List<ListPickerLayout.Option> {
        return row.options?.map {
            ListPickerLayout.Option(it.value.slug.toPhrase(phraseManager) ?: "",
                    it.description?.slug?.toPhrase(phraseManager), it.id, false, IconType.valueFrom(it.icon ?: ""))
        } ?: emptyList()
    }
}
