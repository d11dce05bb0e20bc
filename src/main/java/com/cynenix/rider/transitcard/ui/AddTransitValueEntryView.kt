/*
 * A currency entry field that keeps a "$" at the start of its text and reports the amount typed
 * after it. A text watcher puts the symbol back whenever it is missing and, only while the view
 * has focus, passes the text without its first character to onValueChangedListener. Gaining focus
 * switches the text to the active color and places the cursor or selection after the symbol;
 * losing focus restores the hint color.
 */
package com.cynenix.rider.transitcard.ui

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.CustomViewAddTransitValueEntryBinding
import com.cynenix.ui.util.uiColors

class AddTransitValueEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CustomViewAddTransitValueEntryBinding.inflate(LayoutInflater.from(context),
        this, true)
    /**
     * Read once at inflation, so the inactive text color matches the field's hint color.
     */
    private val inactiveColor: Int = binding.etValueEntry.currentHintTextColor
    val inputField: EditText = binding.etValueEntry
    private var activeColor: Int = Color.BLACK

    //Callback to fire whenever the entry's contained value changes. A change in focus is not
    //considered a value change.
    var onValueChangedListener: ((String) -> Unit)? = null

    init {
        initInputField()
    }

    private fun initInputField() {
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // prependCurrencySymbol calls setText, which runs this watcher again; the nested
                // run sees the "$" and stops, so the recursion is one level deep. Typing "5" into
                // an empty field becomes "$5".
                if(!inputField.text.toString().startsWith("$")) {
                    prependCurrencySymbol()
                }

                if(hasFocus()) {
                    // Drops the symbol: "$12" reports "12". When a symbol was just prepended, the
                    // nested run has already reported the same value, so the listener receives it
                    // twice.
                    onValueChangedListener?.invoke(inputField.text.toString().substring(1))
                }
            }
        })

        inputField.setOnFocusChangeListener { _, hasFocus: Boolean ->
            setActive(hasFocus)

            //If entry is empty and gains focus, add the currency symbol and
            //move cursor to the end.
            if(inputField.text.isEmpty() && hasFocus) {
                prependCurrencySymbol()
            } else if (hasFocus) { //when not empty, select everything after the currency symbol if focused.
                // The selection is posted to the main looper so it runs after the current
                // focus-change handling. For "$12" it selects 1..3, covering "12".
                Handler(Looper.getMainLooper()).post {
                    inputField.setSelection(1, inputField.text.length)
                }
            }
        }
    }

    private fun prependCurrencySymbol() {
        inputField.setText("$" + inputField.text)
        inputField.setSelection(inputField.text.length)
    }

    fun clear() {
        // After the text is emptied, the watcher puts "$" back, so a cleared field holds just the
        // symbol.
        inputField.text?.clear()
        inputField.clearFocus()
    }

    fun setActive(isActive: Boolean) {
        binding.etValueEntry.setTextColor(if (isActive) activeColor else inactiveColor)
    }

    fun setValue(value: Int) {
        // setValue(25) sets "25", and the watcher turns it into "$25". The listener is only told
        // if the view has focus.
        binding.etValueEntry.setText("$value")
    }

    fun setStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()

        // The new color takes effect on the next setActive call. Until setStyle runs, the active
        // color is black.
        activeColor = uiColors(style.colors).primaryColor
    }
}
