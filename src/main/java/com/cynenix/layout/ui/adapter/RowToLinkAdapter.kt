/*
 * Builds a centered ClickableTextLayout whose message is the row's label. Parts of it come from
 * the row's clickableLabels, each tied to a target. A tap on one of these parts passes its text
 * and target to onDeepLinkRequested. Nothing else calls back into the form. The view is full width
 * and wraps its height, with a top margin taken from a dimension resource.
 */
package com.cynenix.layout.ui.adapter

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Style
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.layout.R
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.ClickTarget
import com.cynenix.ui.ClickableTextLayout
import com.cynenix.ui.OnClickTargetClickedListener
import com.cynenix.ui.util.UiTopLevelFunctions

internal fun adapt(context: Context,
                   style: Style,
                   dataChangedListener: FormDataChangeListener?,
                   row: Row,
                   phraseManager: PhraseManager): ClickableTextLayout {
    val layout = ClickableTextLayout(context)
    val colors = UiTopLevelFunctions.uiColors(style.colors)
    layout.apply {
        messageColor = colors.midGrayColor
        clickableMessageColor = colors.primaryColor
        tag = row
        // These are RelativeLayout params, meant for a RelativeLayout parent. getDimension returns
        // pixels as a float, and toInt truncates it.
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = context.resources.getDimension(R.dimen.link_adapter_top_margin).toInt()
        }
        gravity = Gravity.CENTER_HORIZONTAL
        messageTextGravity = Gravity.CENTER_HORIZONTAL
        // A label with no text becomes an empty string, and null clickableLabels is passed on as a
        // null list.
        setMessage(row.label.slug.toPhrase(phraseManager) ?: "", row.clickableLabels?.map {
                    ClickTarget(it.label.slug.toPhrase(phraseManager) ?: "", it.target)
                }, object: OnClickTargetClickedListener{
            override fun onClick(clickTarget: ClickTarget) {
                // Without a listener, a tap does nothing.
                dataChangedListener?.onDeepLinkRequested(clickTarget.copy, clickTarget.target)
            }
        })
    }
    return layout
}
