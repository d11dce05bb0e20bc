/*
 * Builds the date picker and option picker for a form row. Each is titled by the phrase found for
 * the row label's slug and uses the platform OK and Cancel labels. Each sends the user's choice
 * through the optional listener as the row's new value.
 */
package com.cynenix.layout.ui.adapter

import android.content.Context
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Style
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.DatePicker
import com.cynenix.ui.NativePicker
import com.cynenix.ui.PickerDialog

internal fun adaptDatePicker(
    context: Context,
    row: Row,
    style: Style,
    dataChangedListener: FormDataChangeListener?,
    phraseManager: PhraseManager
): DatePicker {
    val phrase = row.label.slug.toPhrase(phraseManager)
    // A missing phrase falls back to the raw slug here, but the option picker falls back to an
    // empty title.
    val title = phrase ?: row.label.slug

    val confirmLabel = context.getString(android.R.string.ok)
    val cancelLabel = context.getString(android.R.string.cancel)

    return DatePicker(context, title, confirmLabel, cancelLabel, style.colors)
        .apply {
            // The picked value is sent in its toString() form.
            onDateSelectedListener = { dataChangedListener?.onRowDataChanged(row, it.toString()) }
        }
}

internal fun adaptNativePicker(
    context: Context,
    row: Row,
    style: Style,
    dataChangedListener: FormDataChangeListener?,
    phraseManager: PhraseManager
): NativePicker {
    val phrase = row.label.slug.toPhrase(phraseManager)
    val title = phrase ?: ""

    val confirmLabel = context.getString(android.R.string.ok)
    val cancelLabel = context.getString(android.R.string.cancel)

    return NativePicker(context, title, confirmLabel, cancelLabel, style.colors).apply {
        // A null option list gives no choices, and an option with no phrase shows empty text.
        val pickerOptions = row.options?.map { option ->
            PickerDialog.PickerOption(option.id, option.value.slug.toPhrase(phraseManager) ?: "")
        } ?: emptyList()

        setPickerOptions(pickerOptions)
        // Sends the option id, or null when no option comes back.
        onOptionSelected = { dataChangedListener?.onRowDataChanged(row, it?.id) }

        setData(row.defaultValue)
    }
}
