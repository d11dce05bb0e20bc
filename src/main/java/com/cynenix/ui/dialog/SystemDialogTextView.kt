/*
 * A text view whose own text is left out of the accessibility events it dispatches, while it draws
 * like any AppCompatTextView.
 */
package com.cynenix.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatTextView

class SystemDialogTextView : AppCompatTextView {
    @Suppress("unused")
    constructor(context: Context) : super(context)

    /**
     * Called when the view is inflated from XML, and passes the attributes straight to
     * AppCompatTextView.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Reports the event as populated without adding this view's text to it.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean = true
}
