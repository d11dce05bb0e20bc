/*
 * Date field built on NativePicker that stores its value as epoch milliseconds and exposes it as a
 * string through DataAware. The starting value comes from a constructor argument, a styled
 * attribute or the current time. showPickerDialog opens a DatePickerDialog seeded with it, and the
 * chosen time returns through onDateSelected.
 */
package com.cynenix.ui

import android.content.Context
import android.util.AttributeSet
import com.cynenix.configuration.model.Colors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class DatePicker : NativePicker, DataAware {

    var onDateSelectedListener: ((Long) -> Unit)? = null
    var epoch: Long

    constructor(
        context: Context,
        epoch: Long,
        label: String,
        positiveButtonText: String,
        negativeButtonText: String,
        colors: Colors
    ) : super(context, label, positiveButtonText, negativeButtonText, colors) {
        this.epoch = epoch
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        epoch = Calendar.getInstance().timeInMillis
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DatePicker,
                0, 0
            )
            try {
                // Parsed from a string attribute; when it is absent, the current time set above
                // stays.
                a.getString(R.styleable.DatePicker_epoch)?.toLong()?.let { epoch = it }
            } finally {
                a.recycle()
            }
        }
    }

    constructor(
        context: Context, label: String, positiveButtonText: String, negativeButtonText: String,
        colors: Colors
    ) : this(
        context,
        Calendar.getInstance().timeInMillis,
        label,
        positiveButtonText,
        negativeButtonText,
        colors
    )

    override fun showPickerDialog() {
        val datePicker = DatePickerDialog.newInstance(
            positiveButtonText,
            negativeButtonText, colors, epoch
        )
        datePicker.onDateSelectedListener = {
            onDateSelected(it)
        }
        datePicker.show(supportFragmentManager, this::class.java.name)
    }

    private fun onDateSelected(timeInMillis: Long) {
        epoch = timeInMillis
        // Epoch is updated before the listener runs, so a listener calling getData sees the new
        // value; the title then shows it in the default locale's date format.
        onDateSelectedListener?.invoke(timeInMillis)
        binding.tvTitle.text =
            SimpleDateFormat.getDateInstance().format(Date(this.epoch))
        moveLabel()
    }

    override fun getData(): String = epoch.toString()

    override fun setData(value: String?) {
        try {
            // A null value resets to now; an unparsable one such as "abc" is logged and epoch
            // keeps its previous value.
            epoch = value?.toLong() ?: Calendar.getInstance().timeInMillis
        } catch (e: NumberFormatException) {
            Timber.tag("REPORT_TAG").e(e, "Invalid epoch $value")
        }
    }
}
