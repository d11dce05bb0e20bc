package com.cynenix.ui

import android.graphics.Rect
import android.view.View

/**
 * A form view that shows a list of hints, each satisfied or not.
 */
interface HintAware {

    /**
     * @param viewBounds the visible area, or null when none applies
     * @return the hint views that were redrawn and lie outside [viewBounds]
     */
    fun notifyHintStateChanged(newHintStates: List<HintState>, viewBounds: Rect?): List<View>
}
