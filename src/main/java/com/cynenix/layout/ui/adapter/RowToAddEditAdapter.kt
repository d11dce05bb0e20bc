/*
 * Builds a configured AddEditRowLayout from a configuration Row. It styles the icons, wires row
 * taps to the listener and picks add or edit mode from the row's default value. When the row
 * carries a badge rule, it also shows a pass or fail badge. Label and badge text come from
 * resolveLabelFormat. That method resolves each LabelFormat parameter to a string by date
 * formatting, regex extraction or the raw value, then hands the resulting key map to
 * PhraseManager.getWithParams. Each call creates a new layout, so no state is shared between rows.
 */
package com.cynenix.layout.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import com.cynenix.configuration.model.LabelFormat
import com.cynenix.configuration.model.LabelFormatParam
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Style
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.layout.R
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.formatDate
import com.cynenix.phrase.common.toIsoInstant
import com.cynenix.ui.AddEditRowLayout
import com.cynenix.ui.font.IconType
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber

object RowToAddEditAdapter {

    /**
     * A null phraseManager does not fail here; the label and badge text then resolve to null or to
     * an empty string.
     */
    @JvmStatic fun adapt(
            context: Context,
            style: Style,
            glyphs: Typeface,
            formDataChangeListener: FormDataChangeListener?,
            row: Row,
            phraseManager: PhraseManager?
    ): AddEditRowLayout {
        val addEditRow = AddEditRowLayout(context)

        addEditRow.setLabelTextColor(style.colors.black)
        addEditRow.setBadgeTextColor(style.colors.white)
        addEditRow.setGlyphTypeface(glyphs)
        addEditRow.setAddIconGlyph(IconType.ADD_MD.defaultValue)
        addEditRow.setAddIconColor(style.colors.primary)
        addEditRow.setEditIconGlyph(IconType.CHEVRON_MD.defaultValue)
        addEditRow.setEditIconColor(style.colors.primary)
        val tempValue = TypedValue()
        // Passing true resolves references, so the dimension resource is read as a float and used
        // directly as the edit icon's rotation.
        context.resources.getValue(R.dimen.rotate_270_deg, tempValue, true)
        addEditRow.setEditIconRotation(tempValue.float)
        addEditRow.setRowClickListener {
            // The mode is read when the row is tapped, not captured here, so the reported action
            // follows whatever mode the layout is in at that moment. A missing custom action
            // reaches the listener as null.
            if (addEditRow.isEditMode()) {
                formDataChangeListener?.onAddEditRowClicked(row.addEdit?.editMode?.customAction)
            } else {
                formDataChangeListener?.onAddEditRowClicked(row.addEdit?.addMode?.customAction)
            }
        }
        // This plain label stays only when the row has no addEdit config; otherwise it is replaced
        // below.
        addEditRow.labelText = phraseManager?.get(row.label.slug)

        // The badge starts hidden and is shown only when a matching pass or fail outcome is
        // configured.
        addEditRow.toggleBadge(false)

        val addEdit = row.addEdit

        addEdit?.let {
            // TextUtils.isEmpty treats both null and "" as empty, so those rows show the add icon.
            // Any other value, even " ", puts the row in edit mode.
            if (TextUtils.isEmpty(row.defaultValue)) {
                addEditRow.toggleAddIcon(true)
                addEditRow.toggleEditIcon(false)
                val formattedLabel = resolveLabelFormat(row.id, it.addMode.labelFormat, phraseManager)
                // A null result, for example when phraseManager is null, clears the label to ""
                // rather than keeping the plain label.
                addEditRow.labelText = formattedLabel ?: ""
            } else {
                addEditRow.toggleAddIcon(false)
                addEditRow.toggleEditIcon(true)
                val formattedLabel = resolveLabelFormat(row.id, it.editMode.labelFormat, phraseManager)
                addEditRow.labelText = formattedLabel ?: ""
            }
            // The rule's defaultValue selects the outcome. Only "fail" and "pass" are handled; any
            // other value, including null, leaves the badge hidden.
            it.badge?.let { badge ->
                when (badge.rule.defaultValue) {
                    "fail" -> {
                        val failOutcome = badge.rule.fail
                        if (failOutcome == null) {
                            Timber.d(
                                    "Badge rule failed, but no fail config provided for row %s",
                                    row.id
                            )
                            // This returns from the inner badge lambda, so only the badge step is
                            // skipped and the label already set is kept.
                            return@let
                        }
                        // When the outcome gives no colour, this fixed fallback colour is used.
                        addEditRow.setBadgeColor(failOutcome.colorValue ?: "#DE1F27")
                        addEditRow.badgeText =
                                resolveLabelFormat(row.id, failOutcome.labelFormat, phraseManager)
                        addEditRow.toggleBadge(true)
                    }
                    "pass" -> {
                        val passOutcome = badge.rule.pass
                        if (passOutcome == null) {
                            Timber.d(
                                    "Badge rule passed, but no pass config provided for row %s",
                                    row.id
                            )
                            return@let
                        }
                        addEditRow.setBadgeColor(passOutcome.colorValue ?: "#2CC26B")
                        addEditRow.badgeText =
                                resolveLabelFormat(row.id, passOutcome.labelFormat, phraseManager)
                        addEditRow.toggleBadge(true)
                    }
                    else -> {
                    }
                }
            }
        }

        return addEditRow
    }

    /**
     * Folds the params into a map from paramKey to resolved string, starting from an empty map. A
     * null params list also gives an empty map. For example, a param with paramKey "name",
     * defaultValue "Ann" and no transformRule yields {"name"="Ann"}. Returns null when
     * phraseManager is null.
     */
    private fun resolveLabelFormat(
        rowId: String,
        labelFormat: LabelFormat,
        phraseManager: PhraseManager?
    ): String? {
        val phraseKey = labelFormat.label.slug
        val phraseParams =
                labelFormat.params?.fold<LabelFormatParam, Map<String, String>>(emptyMap()) {
                        paramsMapAccumulator,
                        param ->
                    val defaultValue = param.defaultValue ?: ""
                    val resolvedParam: String =
                            when (param.transformRule) {
                                "date_format" -> {
                                    // The same slug is used both to look up the format phrase and
                                    // as the argument to formatDate.
                                    val transformSlug = param.transform?.slug ?: ""
                                    val dateFormat = phraseManager?.get(transformSlug) ?: ""
                                    // The value is parsed as an ISO instant first. Only if that
                                    // throws DateTimeParseException is it read as epoch
                                    // milliseconds: "1000" becomes Instant.ofEpochMilli(1000),
                                    // while non-numeric text gives null. A null defaultValue gives
                                    // null without any parsing.
                                    val instant: Instant? =
                                            try {
                                                param.defaultValue?.let {
                                                    it.toIsoInstant()
                                                }
                                            } catch (e: DateTimeParseException) {
                                                param.defaultValue?.let {
                                                    it.toLongOrNull()?.let { ms -> Instant.ofEpochMilli(ms) }
                                                }
                                            }
                                    // The format is checked before the instant, so a missing
                                    // format is the error logged even when the value is also
                                    // unparseable. Both cases yield "".
                                    if (dateFormat.isBlank()) {
                                        Timber.e(
                                                "Missing date format %s for row %s",
                                                param.transform?.slug,
                                                rowId
                                        )
                                        ""
                                    } else if (instant == null) {
                                        Timber.e(
                                                "Invalid date instant %s for row %s",
                                                param.defaultValue,
                                                rowId
                                        )
                                        ""
                                    } else {
                                        try {
                                            // Here dateFormat only gates this branch and appears
                                            // in the log. The formatting itself is driven by
                                            // transformSlug and phraseManager.
                                            formatDate(instant, transformSlug, phraseManager)
                                        } catch (e: Exception) {
                                            Timber.e(
                                                    e,
                                                    "Failed to apply date format %s to instant %s for row %s",
                                                    dateFormat,
                                                    instant,
                                                    rowId
                                            )
                                            ""
                                        }
                                    }
                                }
                                "regex" -> {
                                    // The pattern is itself a phrase looked up by the transform
                                    // slug. A missing slug or a missing phraseManager leaves it
                                    // empty.
                                    val regEx =
                                            phraseManager?.get(param.transform?.slug ?: "") ?: ""
                                    if (regEx.isNullOrBlank()) {
                                        Timber.d(
                                                "Missing regex pattern %s for row %s",
                                                param.transform?.slug,
                                                rowId
                                        )
                                        ""
                                    } else {
                                        try {
                                            // find returns the first match anywhere in the value,
                                            // and .value is the whole match, not a capture group.
                                            // For example, pattern \d+ on "ab12cd34" gives "12".
                                            // An invalid pattern throws and is caught below,
                                            // yielding "".
                                            val matchResult =
                                                    regEx.toRegex().find(defaultValue, startIndex = 0)
                                            if (matchResult != null) {
                                                matchResult.value
                                            } else {
                                                ""
                                            }
                                        } catch (e: Exception) {
                                            Timber.e(
                                                    e,
                                                    "Failed to apply regex %s to defaultValue %s for row %s",
                                                    regEx,
                                                    param.defaultValue,
                                                    rowId
                                            )
                                            ""
                                        }
                                    }
                                }
                                else -> {
                                    // A null rule passes the raw value through silently; only an
                                    // unrecognised rule is logged.
                                    if (param.transformRule != null) {
                                        Timber.d(
                                                "Unknown transformRule %s on add_edit row %s, using default value",
                                                param.transformRule,
                                                rowId
                                        )
                                    }
                                    defaultValue
                                }
                            }
                    // Adding to the map builds a new one, and a later param with the same paramKey
                    // replaces the earlier value.
                    paramsMapAccumulator + Pair(param.paramKey, resolvedParam)
                } ?: emptyMap()
        // Returns null when phraseManager is null; adapt then turns a null label into "".
        return phraseManager?.getWithParams(phraseKey, phraseParams)
    }
}
