/*
 * A labelled form field that opens a PickerDialog on tap and shows the confirmed option's label as
 * its value. Both constructors set the label, button texts and colors, then call init, which
 * styles the inflated views and installs the click listener. A tap builds the dialog from the list
 * given to setPickerOptions. When an option is confirmed, the view stores it, shows its label,
 * moves the field label with moveLabel and forwards the option to onOptionSelected. getData and
 * setData exchange the selected option's id, and the validation callbacks show or hide the error
 * views.
 */
package com.cynenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cynenix.configuration.model.Colors
import com.cynenix.ui.databinding.CustomViewNativePickerBinding
import com.cynenix.ui.util.UiTopLevelFunctions

open class NativePicker : LinearLayout, ValidationAware, DataAware {

    /**
     * Inflated in the field initializer and attached to this layout, so it already exists when the
     * constructor bodies call init.
     */
    val binding = CustomViewNativePickerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private lateinit var label: String
    lateinit var positiveButtonText: String
    lateinit var negativeButtonText: String
    /**
     * Default palette; both constructors replace it, except the attribute constructor when attrs
     * is null.
     */
    protected var colors: Colors = Colors("#00b7bf", "#25262E", "#8F9BA8", "#DE1F27")
    /**
     * Must be set through setPickerOptions before the first tap or setData call, because reading a
     * lateinit property before assignment throws.
     */
    private lateinit var pickerOptions: List<PickerDialog.PickerOption>
    private var selectedOption: PickerDialog.PickerOption? = null

    var onOptionSelected: ((PickerDialog.PickerOption) -> Unit)? = null

    constructor(
        context: Context,
        label: String,
        positiveButtonText: String,
        negativeButtonText: String,
        colors: Colors
    ) : super(context) {
        this.label = label
        this.colors = colors
        this.positiveButtonText = positiveButtonText
        this.negativeButtonText = negativeButtonText
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(
                attrs, R.styleable.NativePicker, 0, 0
            )
            try {
                attrs.let {
                    ta.getString(R.styleable.NativePicker_label)?.let { value -> label = value }
                    ta.getString(R.styleable.NativePicker_positive_button_text)
                        ?.let { value -> positiveButtonText = value }
                    ta.getString(R.styleable.NativePicker_negative_button_text)
                        ?.let { value -> negativeButtonText = value }
                    colors = Colors(
                        ta.getString(R.styleable.NativePicker_color_primary) ?: "",
                        ta.getString(R.styleable.NativePicker_color_black) ?: "",
                        ta.getString(R.styleable.NativePicker_color_midGray) ?: "",
                        ta.getString(R.styleable.NativePicker_color_error) ?: ""
                    )
                }
            } finally {
                // Recycled in finally, so the typed array is released even if reading an attribute
                // throws.
                ta.recycle()
            }
        }
        init()
    }

    private fun init() {
        orientation = VERTICAL
        // The local name shadows the colors field for the rest of init.
        val colors = UiTopLevelFunctions.uiColors(this.colors)

        binding.tvTitle.setTextColor(colors.blackColor)
        binding.textLabel.setTextColor(colors.midGrayColor)
        binding.errorLabel.setTextColor(colors.errorColor)
        // Reads label, so each constructor assigns it before calling init.
        binding.textLabel.text = label

        setOnClickListener {
            showPickerDialog()
        }
    }

    /**
     * Switches the field to its filled look: tvTitle becomes visible and the label group is pinned
     * to the right of it and to the parent's end edge. Adding the same rules again only overwrites
     * them, so repeated calls leave the same layout.
     */
    internal fun moveLabel() {
        binding.tvTitle.visibility = VISIBLE
        binding.textLabel.gravity = Gravity.END
        val params = binding.viewGroupLabels.layoutParams as RelativeLayout.LayoutParams
        params.run {
            addRule(RelativeLayout.RIGHT_OF, R.id.tv_title)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.END_OF, R.id.tv_title)
        }
    }

    /**
     * A new dialog is built on every tap from the current options and colors. Its listener updates
     * this view before it notifies onOptionSelected.
     */
    protected open fun showPickerDialog() {
        val pickerDialog = PickerDialog.newInstance(pickerOptions, colors).apply {
            onOptionSelectedListener = {
                this@NativePicker.selectedOption = it
                this@NativePicker.binding.tvTitle.text = it.label
                moveLabel()
                onOptionSelected?.invoke(it)
            }
        }
        pickerDialog.show(supportFragmentManager, "")

        // Only a previously confirmed option is passed on; with none, the dialog keeps its own
        // default.
        selectedOption?.let {
            pickerDialog.selectedOption = it
        }
    }

    /**
     * Throws for any context that is not itself a FragmentActivity, including a wrapper around
     * one, because the check is a plain type test.
     */
    protected val supportFragmentManager: FragmentManager
        get() {
            val context = context
            if (context !is FragmentActivity) {
                throw RuntimeException(
                    String.format(
                        "Expected Context to be an instance of %s but was %s",
                        FragmentActivity::class.java.name, context.javaClass.name
                    )
                )
            }
            return context.supportFragmentManager
        }

    fun setPickerOptions(pickerOptions: List<PickerDialog.PickerOption>) {
        this.pickerOptions = pickerOptions
    }

    override fun notifyValidationFailed(
        errorMessage: String,
        errorMessageContentDescription: String?
    ) {
        binding.errorBubble.visibility = VISIBLE
        binding.errorLabel.visibility = VISIBLE
        binding.errorLabel.text = errorMessage
    }

    /**
     * The bubble becomes INVISIBLE and keeps its space, while the label becomes GONE and gives its
     * space up.
     */
    override fun notifyValidationPassed() {
        binding.errorBubble.visibility = INVISIBLE
        binding.errorLabel.visibility = GONE
    }

    /**
     * Returns null until an option is confirmed or setData finds a match.
     */
    override fun getData(): String? {
        return selectedOption?.id
    }

    /**
     * An id with no match, or null, clears the selection and the title text, yet moveLabel still
     * runs. Example: with options (a, Apple), setData("a") shows Apple and getData returns a;
     * setData("z") shows nothing and getData returns null.
     */
    override fun setData(value: String?) {
        selectedOption = pickerOptions.firstOrNull { it.id == value }
        binding.tvTitle.text = selectedOption?.label
        moveLabel()
    }

}
