/*
 * A text view that takes its text, appearance, colour and typeface from a
 * CynenixTextViewViewModel. The view model comes either through the secondary constructor or later
 * through initialize. Swapping in a new view model reapplies text, colour and typeface but keeps
 * the earlier text appearance.
 */
package com.cynenix.rider.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

class CynenixTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Delegates to the default-argument constructor, then applies the view model at once.
     */
    constructor(context: Context, viewModel: CynenixTextViewViewModel): this(context) {
        this.viewModel = viewModel
        initTextView()
    }

    private lateinit var viewModel: CynenixTextViewViewModel

    fun initialize(cynenixTextViewViewModel: CynenixTextViewViewModel) {
        // isInitialized separates first setup from a swap, and only first setup applies the
        // style's text appearance.
        if (::viewModel.isInitialized) {
            viewModel = cynenixTextViewViewModel
            initTextView(isReinitialization = true)
        } else {
            viewModel = cynenixTextViewViewModel
            initTextView()
        }
    }

    private fun initTextView(isReinitialization: Boolean = false) {
        text = viewModel.text
        if (!isReinitialization) {
            // Applied before colour and typeface, so the explicit values below replace whatever
            // the appearance sets.
            TextViewCompat.setTextAppearance(this, viewModel.style.resId)
        }
        // An override wins; otherwise the colour the view model resolved from its layout element
        // is used.
        val color = viewModel.colorOverride ?: viewModel.color
        setTextColor(color)
        typeface = viewModel.typefaceOverride ?: viewModel.typeface
    }

}
