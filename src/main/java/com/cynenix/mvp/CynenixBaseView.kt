package com.cynenix.mvp

/**
 * Marker for the views that a CynenixBasePresenter drives; each screen's view interface extends it
 * with its own calls.
 */
interface CynenixBaseView
