package com.cynenix.ui.configurableRow

import android.view.View

/**
 *  Data class pairing a [view] with a [key].
 *  This class enables a generic identifier to be used to identify what kind of text legend is initialized
 *  by way of using a key. The key can be simply updated, as views are the primary data structure.
 */
data class ElementView(
  val view: View,
  /**
   * String key identifying the view
   */
  val key: String
)
