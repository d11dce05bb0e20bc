/*
 * A dialog fragment that shows a wheel of option labels and reports the option confirmed with OK.
 * newInstance stores the options and colors in the fragment arguments. onCreateDialog inflates the
 * binding, fills the wheel from those arguments and tints the buttons once the dialog is shown.
 * The binding lives from onCreateDialog until onDestroyView.
 */
package com.cynenix.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cynenix.configuration.model.Colors
import com.cynenix.ui.databinding.DialogPickerBinding
import com.cynenix.ui.util.UiTopLevelFunctions
import java.io.Serializable

class PickerDialog : DialogFragment() {

    /**
     * Serializable so that a list of options can be stored in the fragment arguments.
     */
    data class PickerOption(
        val id: String,
        val label: String
    ) : Serializable

    private var _binding: DialogPickerBinding? = null
    /**
     * Throws when read before onCreateDialog or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Tracks the wheel position; the OK button passes it to onOptionSelectedListener.
     */
    var selectedOption: PickerOption? = null

    var onOptionSelectedListener: ((PickerOption) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is already set here because the fragment runs onCreateDialog while it
        // obtains its layout inflater, before onCreateView.
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogPickerBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(
            context
                ?: throw IllegalStateException("no context to create dialog")
        )

        // Without arguments the dialog has no picker view and no buttons.
        val arguments = arguments ?: return builder.create()
        // API 33 and later use the typed lookup; earlier versions cast the untyped result.
        val colors: Colors? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(PARAM_COLORS, Colors::class.java)
        } else {
            arguments.getSerializable(PARAM_COLORS) as Colors
        }

        val alertDialog = builder
            .setView(customizePickerView())
            .setPositiveButton(context?.getString(android.R.string.ok)) { _, _ ->
                selectedOption.let { onOptionSelectedListener?.invoke(it!!) }
            }
            .setNegativeButton(context?.getString(android.R.string.cancel)) { _, _ ->
                dialog?.dismiss()
            }
            .create()

        val uiColors = colors?.let { UiTopLevelFunctions.uiColors(it) }
        // The buttons are tinted in the show listener because the dialog creates its button views
        // only when it is shown; with no colors the text color falls back to 0.
        alertDialog.setOnShowListener {

            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                uiColors?.primaryColor ?: 0
            )
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                uiColors?.primaryColor ?: 0
            )
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(
                uiColors?.primaryColor ?: 0
            )
        }

        return alertDialog
    }

    private fun customizePickerView(): View {
        customizeNumberPicker()
        return binding.root
    }

    private fun customizeNumberPicker() {
        val arguments = arguments ?: return
        // The list is read back from the arguments and filtered to PickerOption entries. The first
        // entry is preselected, so pressing OK without scrolling confirms it.
        val options = arguments.getSerializable(PARAM_OPTIONS)
            .let { it as List<*> }.filterIsInstance<PickerOption>()
        selectedOption = options[0]
        val pickerValues = options.map { it.label }.toTypedArray()
        binding.picker.run {
            displayedValues = pickerValues
            minValue = 0
            // The wheel shows indexes 0 to size minus one, each mapped to its option: with three
            // options maxValue is 2, and index 1 selects the second option.
            maxValue = pickerValues.size - 1
            // Stops the wheel from scrolling past the last label back around to the first.
            wrapSelectorWheel = false
            setOnValueChangedListener { _, _, newVal ->
                selectedOption = options[newVal]
            }
            value = 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view.
        _binding = null
    }

    companion object {
        private const val PARAM_OPTIONS = "options"
        private const val PARAM_COLORS = "colors"

        fun newInstance(options: List<PickerOption>, colors: Colors): PickerDialog {
            return PickerDialog().apply {
                arguments = Bundle().apply {
                    // The list must be a Serializable implementation, because the cast throws
                    // otherwise.
                    putSerializable(PARAM_OPTIONS, options as Serializable)
                    putSerializable(PARAM_COLORS, colors)
                }
            }
        }
    }
}
