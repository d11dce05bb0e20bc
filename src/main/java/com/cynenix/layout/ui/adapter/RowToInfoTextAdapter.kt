/*
 * Builds a read-only FormTextView that shows a row's title, description and subdescription,
 * colored from the style. Missing phrases become empty strings, so no text setter gets null. The
 * expander shows a chevron glyph, drawn in the given glyph typeface. The row is kept as the view's
 * tag.
 */
package com.cynenix.layout.ui.adapter

import android.content.Context
import android.graphics.Typeface
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Style
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.FormTextView
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.UiTopLevelFunctions
import kotlin.jvm.JvmStatic

internal object RowToInfoTextAdapter {
    /**
     * Lets Java code call RowToInfoTextAdapter.adapt directly, without going through INSTANCE.
     */
    @JvmStatic
    fun adapt(context: Context,
              style: Style,
              glyphs: Typeface,
              row: Row,
              phraseManager: PhraseManager): FormTextView {
        val formTextView = FormTextView(context)
        val colors = UiTopLevelFunctions.uiColors(style.colors)
        formTextView.apply {
            // The expander text is an icon-font character, so it needs the glyph typeface to draw
            // as a chevron.
            setExpanderTypeFace(glyphs)
            setTitleColor(colors.midGrayColor)
            setDescriptionTextColor(colors.blackColor)
            setExpanderTextColor(colors.primaryColor)
            setTitleText(row.label.slug.toPhrase(phraseManager) ?: "")
            setDescriptionText(row.description?.slug?.toPhrase(phraseManager) ?: "")
            setSubdescriptionText(row.subdescription?.slug?.toPhrase(phraseManager) ?: "")
            setExpanderText(IconType.CHEVRON_MD.defaultValue)
            this.tag = row
        }
        return formTextView
    }
}
