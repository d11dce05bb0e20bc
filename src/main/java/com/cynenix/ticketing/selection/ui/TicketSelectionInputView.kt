/*
 * Builds a one-field entry form: a title, an optional subtext, an edit field and a submit button,
 * all from one inflated binding and styled once at construction from the given Colors and
 * FontProvider. Property setters push values straight into the views. A text watcher keeps the
 * button disabled while the field is empty. Once text exists, the watcher wires the button to pass
 * the zero-padded entry to onInputValueListener and hide the keyboard. Padding uses the length of
 * the display rule set most recently.
 */
package com.cynenix.ticketing.selection.ui

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.cynenix.configuration.model.Colors
import com.cynenix.ticketing.databinding.CustomViewParkingSelectionBinding
import com.cynenix.ticketing.model.MenuNodeDisplayRules
import com.cynenix.ticketing.model.toEditTextInputType
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.hideKeyboard
import com.cynenix.ui.util.uiColors

class TicketSelectionInputView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
    var fontProvider: FontProvider,
    var colors: Colors
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflated with attachToRoot set to true, so the layout is already this FrameLayout's child
    // before init or any setter touches it.
    private val itemBinding: CustomViewParkingSelectionBinding = CustomViewParkingSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    // A null assignment is ignored and keeps the previous rule. A non-null rule caps the field at
    // rule.length characters and changes the input type only when the charset maps to one.
    var inputDisplayRule: MenuNodeDisplayRules? = null
        set(value) {
            value?.let {
                field = it
                itemBinding.etParkingSelection.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.length))
                it.charset.toEditTextInputType()?.let {
                    itemBinding.etParkingSelection.inputType = it
                }
            }
        }
    var inputTextHint: String? = null
        set(value) {
            field = value
            itemBinding.etParkingSelection.hint = value
        }
    // Null or empty text hides the subtext with GONE so it takes no space; the old text stays in
    // the view but is not shown.
    var subText: String? = null
        set(value) {
            field = value
            if (value?.isNotEmpty() == true) {
                itemBinding.tvParkingSelectionSubtext.text = value
                itemBinding.tvParkingSelectionSubtext.visibility = View.VISIBLE
            } else {
                itemBinding.tvParkingSelectionSubtext.visibility = View.GONE
            }
        }
    var buttonText: String? = null
        set(value) {
            field = value
            itemBinding.tvParkingSelectionButton.text = value
        }
    var titleText: String? = null
        set(value) {
            field = value
            itemBinding.tvParkingSelectionTitle.text = value
        }

    var onInputValueListener: OnInputValueSubmitted? = null

    init {
        val uiColors = uiColors(colors)

        itemBinding.tvParkingSelectionButton.setBackgroundColor(uiColors.primaryColor)
        itemBinding.tvParkingSelectionButton.setTextColor(uiColors.whiteColor)
        itemBinding.tvParkingSelectionButton.setButtonEnabled(false)
        ViewCompat.setBackgroundTintList(itemBinding.etParkingSelection, ColorStateList.valueOf(uiColors.midGrayColor))
        itemBinding.etParkingSelection.gravity = Gravity.START
        itemBinding.etParkingSelection.requestFocus()
        // Open the soft keyboard shortly after the field has taken focus
        itemBinding.etParkingSelection.postDelayed({
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(itemBinding.etParkingSelection, InputMethodManager.SHOW_FORCED)
        }, 30)

        val fontPack = fontProvider.default()
        itemBinding.tvParkingSelectionTitle.typeface = fontPack
        itemBinding.tvParkingSelectionSubtext.typeface = fontPack
        itemBinding.etParkingSelection.typeface = fontPack
        itemBinding.etParkingSelection.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit. Non-empty text re-registers the click handler, keeps the cursor
            // at the end and centres the text. Empty text aligns the field to the end and turns
            // the button off.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    itemBinding.tvParkingSelectionButton.setOnClickListener {
                        // The field is read again at click time rather than captured from s, so
                        // the latest contents are submitted.
                        onInputValueListener?.menuNodeInputEntered(zeroPadInput(itemBinding.etParkingSelection.text.toString()))
                        hideKeyboard()
                    }
                    itemBinding.etParkingSelection.setSelection(s.length)
                    itemBinding.etParkingSelection.gravity = Gravity.CENTER
                    itemBinding.tvParkingSelectionButton.setButtonEnabled(true)
                } else {
                    itemBinding.etParkingSelection.gravity = Gravity.END
                    itemBinding.tvParkingSelectionButton.setButtonEnabled(false)
                    // Clickability is cleared as well as disabling the button, since the handler
                    // registered in an earlier non-empty state stays attached.
                    itemBinding.tvParkingSelectionButton.isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // Left-pads the input with zeros up to the length of the display rule
    private fun zeroPadInput(input: String): String {
        // With no rule the input is returned unchanged. Example: rule length 6 and input "123"
        // give padLength 3 and "000123". An input already at or over the length gives a padLength
        // of zero or less, so the loop adds nothing.
        return inputDisplayRule?.let { rules ->
            val padLength = rules.length - input.length
            val padBuilder = StringBuilder()
            for (i in 0 until padLength) {
                padBuilder.append('0')
            }
            val paddingZeros = padBuilder.toString()
            paddingZeros + input
        } ?: input
    }
}
