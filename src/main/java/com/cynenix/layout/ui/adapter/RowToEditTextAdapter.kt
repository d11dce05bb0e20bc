/*
 * Builds one editable text field from a form Row and wires it to the form's listeners. The row's
 * settings fill in the field: colors, title, edit flag, mask, input type and starting value. A
 * RowOverride's mask and input type win over the row's when present. The row is stored as the
 * view's tag, and the listeners read it back from there. Edits go to onRowDataChanged as they
 * happen. On focus loss, email and phone values are cleaned up before onRowFocusLost sees them.
 * Password rows get a hint checklist; other rows get description and subdescription text.
 */
package com.cynenix.layout.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Style
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.layout.RowOverride
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.HintState
import com.cynenix.ui.HorizontalTextInputLayout
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.UiTopLevelFunctions

internal object RowToEditTextAdapter {

    fun adapt(context: Context,
              style: Style,
              glyphs: Typeface,
              dataChangedListener: FormDataChangeListener?,
              row: Row,
              focusChangeHandler: HorizontalTextInputLayout.OnFocusChangeHandler?,
              phraseManager: PhraseManager, rowOverride: RowOverride? = null): HorizontalTextInputLayout {
        val layout = HorizontalTextInputLayout(context)
        layout.apply {
            val colors = UiTopLevelFunctions.uiColors(style.colors)
            setTitleColor(colors.midGrayColor)
            setErrorColor(colors.errorColor)
            setHintColor(colors.midGrayColor)
            setEditColor(colors.blackColor)
            setTitleText(row.label.slug.toPhrase(phraseManager))

            // A row with no isEditable value is treated as editable.
            setIsEditingEnabled(row.isEditable ?: true)
            // The override's mask is used only when overrideMask() is true, so an override can
            // leave the row's mask in place, even a null one.
            mask = if (rowOverride != null && rowOverride.overrideMask()) rowOverride.mask() else row.mask
            tag = row
            // A non-null input type on the override wins; otherwise the row's own type applies.
            val itype = rowOverride?.inputType() ?: row.inputType

            // A null type, or a string not matched below, leaves the layout's default input type
            // unchanged.
            itype?.let {
                when (it) {
                    "number" -> {
                        setInputType(InputType.TYPE_CLASS_NUMBER)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The locale-taking overload needs API 26. With sign and decimal both
                            // false, only the digits 0 to 9 are accepted, so the field holds
                            // unsigned whole numbers.
                            setKeyListener(DigitsKeyListener.getInstance(null, false, false))
                        } else {
                            @Suppress("DEPRECATION")
                            setKeyListener(DigitsKeyListener.getInstance(false, false))
                        }
                    }
                    "phone" -> {
                        setInputType(InputType.TYPE_CLASS_PHONE)
                    }
                    "email" -> {
                        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    }
                    "standard_cap_sentences" -> {
                        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    }
                }
            }

            // The starting value is set here, before the text watcher below is registered.
            data = row.defaultValue

            // This replaces the view's own focus listener. A caller-supplied handler is attached
            // separately through registerFocusChangeHandler.
            this.onFocusChangeListener = View.OnFocusChangeListener {
                _, hasFocus ->

                if (!hasFocus) {  // fire only on focus loss
                    postProcessInputForInputType(this, rowOverride?.inputType()?:  tag.let { (it as Row).inputType })


                    // A null value is reported as an empty string.
                    dataChangedListener?.onRowFocusLost(tag.let { (it as Row) }, data ?: "")
                }
            }

            focusChangeHandler?.let {
                registerFocusChangeHandler(it)
            }

            setTextWatcher(object: TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Unlike focus loss, a null value is passed through here. The row comes from
                    // the tag, so the view's current tag decides which row is reported.
                    dataChangedListener?.onRowDataChanged(tag.let { (it as Row) }, data)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            setAccessibilityString(row.label.slug.toPhrase(phraseManager),
                row.label.accessibilitySlug?.toPhrase(phraseManager))

            if (row.type == "password") {

                this.passwordHintSatisfiedColorCode = colors.confirmationColor
                this.passwordHintErrorColorCode = colors.errorColor
                this.passwordHintUnsatisfiedColorCode = colors.midGrayColor


                // For password rows the description becomes the headline above the hints, not the
                // description text.
                this.hintHeadline = row.description?.slug?.toPhrase(phraseManager)
                this.isPassword = true
                setPasswordShowGlyph(IconType.VISIBILITY_ON_MD.defaultValue)
                setPasswordHideGlyph(IconType.VISIBILITY_OFF_MD.defaultValue)
                setPasswordGlyphColor(colors.primaryColor)
                setGlyphFont(glyphs)
                setHintGlyph(IconType.BADGE_BACKGROUND_LG.defaultValue)

                // Every hint starts out unsatisfied; a hint with no text shows as an empty string,
                // and a null hint list gives no hints.
                val hintStates = row.hints?.map {
                    HintState(false, it.hint?.slug?.toPhrase(phraseManager)?:"")
                }?: emptyList()
                //initially, display all unsatisfied hints (if there are hints)
                if (hintStates.isNotEmpty()) notifyHintStateChanged(hintStates, null)
            } else {
                this.descriptionText = row.description?.slug?.toPhrase(phraseManager)
                this.descriptionColor = colors.midGrayColor

                this.subdescriptionText = row.subdescription?.slug?.toPhrase(phraseManager)
                this.subdescriptionColor = colors.midGrayColor
                // Called once both texts and colors are set, so the description area is refreshed
                // with all of them.
                this.notifyDescriptionBodyChanged()
            }

            // Called last, once every property of the row has been applied.
            finishedAdaptingRow()
        }

        return layout
    }

    /**
     * Only "email" and "phone" change the value; any other type, or null, leaves it as it is.
     */
    private fun postProcessInputForInputType(layout: HorizontalTextInputLayout, type: String?) {
        when (type) {
            "email" -> {
                layout.data = layout.data.trim()
            }
            "phone" -> {
                layout.data?.let {
                    // A null value is skipped; otherwise the value is replaced by its filtered
                    // form.
                    layout.data = HorizontalTextInputLayout.stripOutUnsupportedPhoneDigits(it)
                }
            }
            else -> {}
        }
    }


}
