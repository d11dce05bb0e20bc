/*
 * Builds an AgreementCheckLayout for a Row. It applies check glyphs and colours, loads the row's
 * value and reports check changes to the listener. The message text gets clickable spans from the
 * row's clickableLabels, and taps on those spans become deep-link requests. A new layout is
 * created on every call.
 */
package com.cynenix.layout.ui.adapter

import android.content.Context
import android.graphics.Typeface
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Style
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.AgreementCheckLayout
import com.cynenix.ui.ClickTarget
import com.cynenix.ui.OnClickTargetClickedListener
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors

object RowToAgreementCheckAdapter {

    fun adapt(
            context: Context,
            style: Style,
            glyph: Typeface,
            dataChangedListener: FormDataChangeListener?,
            row: Row,
            phraseManager: PhraseManager
    ): AgreementCheckLayout = AgreementCheckLayout(context).apply {
            // Basic style info.
            val colors = uiColors(style.colors)
            setCheckTypeface(glyph)
            setCheckedGlyph(IconType.RADIOSELECTION_FILLED_MD.defaultValue)
            setUncheckedGlyph(IconType.RADIOSELECTION_EMPTY_MD.defaultValue)
            setCheckGlyphColor(colors.primaryColor)
            // Both the unchecked reset and setData run before the change listener is attached
            // below, so neither step can reach onRowDataChanged.
            setChecked(false)
            setMessageColor(colors.midGrayColor)
            setClickableMessageColor(colors.primaryColor)
            // State info from row
            setData(row.defaultValue)
            tag = row
            // The raw label slug, not the translated phrase, is used as the accessibility
            // description.
            contentDescription = row.label.slug

            setOnCheckedChangeListener(
                    object : AgreementCheckLayout.OnCheckedChangeListener {
                        override fun onCheckChange(checked: Boolean) {
                            if (dataChangedListener != null) {
                                // Unchecking reports null rather than "false", so an unchecked box
                                // counts as having no value.
                                dataChangedListener.onRowDataChanged(row, if (checked) "true" else null)
                            }
                        }
                    }
            )

            // set link data
            val clickTargets =  row.clickableLabels?.map { ClickTarget(it.label.slug.toPhrase(phraseManager) ?: "", it.target) }
            // clickTargets is null when the row has no clickableLabels. A missing phrase becomes
            // "", both for the message and for each link's text.
            setMessage(row.label.slug.toPhrase(phraseManager) ?: "",
                    clickTargets,
                    object : OnClickTargetClickedListener {
                        override fun onClick(clickTarget: ClickTarget) {
                            if (dataChangedListener != null) {
                                // Forwards the link's displayed text together with its configured
                                // target.
                                dataChangedListener.onDeepLinkRequested(
                                        clickTarget.copy,
                                        clickTarget.target
                                )
                            }
                        }
                    }
            )
    }
}
