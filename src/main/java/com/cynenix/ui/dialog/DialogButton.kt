/*
 * Describes one dialog button: optional label, style, text color and click handler.
 */
package com.cynenix.ui.dialog

import android.view.View

class DialogButton(
    val labelText: String? = null,
    val buttonStyle: ListButton.ButtonStyle,

    val buttonTextColor: String,

    val onClickListener: View.OnClickListener
) {
}
