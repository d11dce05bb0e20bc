package com.cynenix.layout

import com.cynenix.configuration.model.Row

/**
 * Receives what happens on the rows of a form: value changes, focus loss, taps on add/edit rows,
 * links and the screen's action button.
 */
interface FormDataChangeListener {

    fun onRowFocusLost(row: Row, value: String)

    fun onRowDataChanged(row: Row, value: String?)

    fun onAddEditRowClicked(customAction: String?)

    fun actionButtonClicked(screenId: String)

    fun onDeepLinkRequested(title: String, deepLink: String)
}
