/*
 * Screen contract of a web page screen: it is given styles, a title and the URL to load.
 */
package com.cynenix.rider.webview

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

interface WebViewView : CynenixBaseView {
    fun updateStyles(style: Style)
    fun showTitle(title: String)
    fun showUrl(url: String)
}
