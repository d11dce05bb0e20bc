/*
 * Shows a date chooser inside an AlertDialog fragment and reports the picked date as epoch
 * milliseconds. A caller builds it through newInstance, which stores the button labels, colors and
 * starting epoch in the arguments Bundle. onCreateDialog reads them back, seeds epoch, and builds
 * a DatePicker whose change callback overwrites epoch. Pressing the positive button hands the
 * current epoch to onDateSelectedListener, and a show listener tints the buttons once they exist.
 */
package com.cynenix.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cynenix.configuration.model.Colors
import com.cynenix.ui.model.UiColors
import com.cynenix.ui.util.UiTopLevelFunctions
import java.util.Calendar

private const val MB_POSITIVE_BUTTON_TEXT_PARAM = "param_positive_button"
private const val MB_NEGATIVE_BUTTON_TEXT_PARAM = "param_negative_button"
private const val MB_EPOCH_PARAM = "param_epoch"
private const val MB_COLORS_PARAM = "param_colors"

internal class DatePickerDialog : DialogFragment() {

    /**
     * Receives the epoch field's millisecond value when the positive button is pressed; nothing is
     * reported if it is unset.
     */
    var onDateSelectedListener: ((Long) -> Unit)? = null

    // Epoch in milliseconds
    private var epoch: Long = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context =
            context ?: throw IllegalStateException("no context to create dialog")
        val builder = AlertDialog.Builder(context)
        if (arguments != null) {
            val customColors = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(MB_COLORS_PARAM, Colors::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(MB_COLORS_PARAM) as Colors
            }
            // Must be read before inflateCustomView runs inside setView, because the picker's
            // starting date is taken from epoch.
            epoch = requireArguments().getLong(MB_EPOCH_PARAM)
            val dialog = builder
                .setView(inflateCustomView())
                .setPositiveButton(
                    arguments?.getString(MB_POSITIVE_BUTTON_TEXT_PARAM)
                ) { _, _ -> onDateSelectedListener?.invoke(epoch) }
                .setNegativeButton(
                    arguments?.getString(MB_NEGATIVE_BUTTON_TEXT_PARAM)
                ) { _, _ -> this@DatePickerDialog.dialog?.dismiss() }
                .create()
            // When no Colors object was stored, uiColors stays null and every button's text color
            // falls back to Color.TRANSPARENT.
            val uiColors: UiColors? = customColors?.let { UiTopLevelFunctions.uiColors(it) }
            // The buttons only exist once the dialog is shown, so tinting is deferred to the show
            // listener.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(uiColors?.primaryColor ?: Color.TRANSPARENT)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(uiColors?.primaryColor ?: Color.TRANSPARENT)
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    .setTextColor(uiColors?.primaryColor ?: Color.TRANSPARENT)
            }
            return dialog
        } else {
            // Without arguments there is no epoch, label or color to use, so a bare dialog with no
            // picker and no buttons is returned.
            return builder.create()
        }
    }

    fun inflateCustomView(): View {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = epoch

        val viewItem = DatePicker(context)
        viewItem.init(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]) { _, year, month, dayOfMonth ->
            val calendarLocal = Calendar.getInstance()
            // The fresh Calendar starts at the current moment and only year, month and day are
            // replaced, so the stored epoch keeps the time of day at which the user changed the
            // date.
            calendarLocal[year, month] = dayOfMonth
            epoch = calendarLocal.timeInMillis
        }

        return viewItem
    }

    internal companion object {
        fun newInstance(
            positiveButtonText: String,
            negativeButtonText: String,
            colors: Colors,
            epoch: Long
        ) = DatePickerDialog().apply {
            // Values go into the arguments Bundle and are read back by onCreateDialog, so they are
            // available whenever the dialog is built.
            arguments = Bundle().apply {
                putString(MB_POSITIVE_BUTTON_TEXT_PARAM, positiveButtonText)
                putString(MB_NEGATIVE_BUTTON_TEXT_PARAM, negativeButtonText)
                putLong(MB_EPOCH_PARAM, epoch)
                putSerializable(MB_COLORS_PARAM, colors)
            }
        }
    }
}
