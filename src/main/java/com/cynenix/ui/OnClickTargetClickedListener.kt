package com.cynenix.ui

/**
 * Receives the [ClickTarget] whose copy was tapped in a message.
 */
interface OnClickTargetClickedListener {
    fun onClick(clickTarget: ClickTarget)
}
