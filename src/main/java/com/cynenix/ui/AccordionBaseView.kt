/*
 * A relative layout split into a top pane and a bottom pane, which subclasses name by resource id;
 * tapping the top pane shows or hides the bottom one. Construction runs initializeViews first and
 * then looks both panes up by id, so both panes must exist once initializeViews returns. Expanding
 * and collapsing flip the bottom pane's visibility together with a private expanded flag. A call
 * that asks for the state the view is already in only logs a warning.
 */
package com.cynenix.ui

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import timber.log.Timber

abstract class AccordionBaseView : RelativeLayout {

    /**
     * Tracks the bottom pane's state; expand and collapse are the only places that change it.
     */
    private var isExpanded: Boolean = false

    var bottomViewGroup: ViewGroup

    var topViewGroup: ViewGroup

    abstract fun getTopPaneResourceId(): Int

    abstract fun getBottomPaneResourceId(): Int

    protected abstract fun initializeViews()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initializeViews()

        bottomViewGroup = findViewById(getBottomPaneResourceId())

        topViewGroup = findViewById(getTopPaneResourceId())
        // A click listener that the subclass set during initializeViews is kept, and only without
        // one does tapping the top pane toggle.
        if (!topViewGroup.hasOnClickListeners()) {
            topViewGroup.setOnClickListener { v -> if (isExpanded) collapse() else expand() }
        }
    }

    fun expand(doOnComplete: Animator.AnimatorListener?) {
        if (isExpanded) {
            Timber.w("Calling expand on an already expanded view")
            return
        }

        bottomViewGroup.visibility = View.VISIBLE

        isExpanded = true

        // With no listener the pane just becomes visible; the translation animation runs only when
        // a listener is passed.
        if (doOnComplete == null) return

        animate().translationY(0f).setListener(doOnComplete).setDuration(ANIMATION_DURATION.toLong()).start()
    }

    open fun expand() {
        expand(null)
    }

    open fun collapse() {
        if (!isExpanded) {
            Timber.w( "Calling collapse on an already collapsed view")
            return
        }

        bottomViewGroup.visibility = View.GONE
        isExpanded = false
    }

    internal fun toggle() {
        if (isExpanded)
            collapse()
        else
            expand()
    }

    companion object {
        private const val ANIMATION_DURATION = 300
        private const val deltaY = 0
    }
}
