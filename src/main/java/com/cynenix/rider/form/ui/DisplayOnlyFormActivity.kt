package com.cynenix.rider.form.ui

/**
 * Shows a configured form for reading only; see DisplayOnlyFormPresenter.
 */
class DisplayOnlyFormActivity : FullScreenFormActivity<DisplayOnlyFormPresenter>()
