/*
 * Renders one form section as a vertical stack: a title from the inflated binding, then one child
 * view per row, built by an adapter chosen from the row's type. The font provider, phrase manager
 * and row overrides repository must all be set before notifyDataSetChanged runs. The listener and
 * focus handler are handed to adapters only while views are built. The later notify, clear and
 * bounce methods scan the children for views tagged with a Row and push updates to them.
 */
package com.cynenix.layout.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cynenix.configuration.model.Label
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Section
import com.cynenix.configuration.model.Style
import com.cynenix.configuration.model.ValidationError
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.databinding.ViewSectionLayoutBinding
import com.cynenix.layout.ui.adapter.RowToAddEditAdapter
import com.cynenix.layout.ui.adapter.RowToAgreementCheckAdapter
import com.cynenix.layout.ui.adapter.RowToEditTextAdapter
import com.cynenix.layout.ui.adapter.RowToInfoTextAdapter
import com.cynenix.layout.ui.adapter.RowToListPickerAdapter
import com.cynenix.layout.ui.adapter.adapt
import com.cynenix.layout.ui.adapter.adaptDatePicker
import com.cynenix.layout.ui.adapter.adaptNativePicker
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.AgreementCheckLayout
import com.cynenix.ui.FormTextView
import com.cynenix.ui.HintAware
import com.cynenix.ui.HintState
import com.cynenix.ui.HorizontalTextInputLayout
import com.cynenix.ui.ValidationAware
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.uiColors
import timber.log.Timber

class SectionLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Lateinit, like the next two fields, so any read before its setter runs throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var fontProvider: FontProvider
  private lateinit var phraseManager: PhraseManager
  private lateinit var rowOverridesRepository: RowOverridesRepository
  /**
   * Passed to adapters only when rows are built, so changing it later does not reach views that
   * already exist.
   */
  private var dataChangedListener: FormDataChangeListener? = null
  private var focusChangeHandler: HorizontalTextInputLayout.OnFocusChangeHandler? = null
  /**
   * Set at the end of notifyDataSetChanged and read by shouldHideTopViewGradientSeparator.
   */
  private var isTopItemFormTextView = false

  /**
   * The two-argument inflate attaches the binding's views straight to this layout, so the section
   * title becomes child 0, which the top-item check relies on.
   */
  private val binding = ViewSectionLayoutBinding.inflate(LayoutInflater.from(context), this)

  init {
    orientation = VERTICAL

    // A parent that adds this view with its own params replaces these.
    layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
  }

  /**
   * Appends row views after the existing children and removes nothing, so each call adds another
   * full set of rows.
   */
  fun notifyDataSetChanged(section: Section, style: Style) {
    val fontTypeface = fontProvider.glyphTypeface
    val title = section.title?.slug?.toPhrase(phraseManager)
    // A null or empty title only hides the title view, which stays at index 0.
    if (!title.isNullOrEmpty()) {
      binding.tvSectionTitle.setTextColor(style.colors.uiColors().midGrayColor)
      binding.tvSectionTitle.visibility = View.VISIBLE
      binding.tvSectionTitle.text = title
    } else {
      binding.tvSectionTitle.visibility = View.GONE
    }

    section.rows.forEach { row ->
      val rowOverride = rowOverridesRepository.getRowOverride(row)

      // Type matching is exact and case-sensitive. Only "password" receives the focus handler,
      // while "edit_text" gets null. "info_text" gets no data listener. Unsupported types are
      // logged and add no view, so later rows move up one index.
      when (row.type) {
        "edit_text" -> addView(
            RowToEditTextAdapter.adapt(context,
                style,
                fontTypeface,
                dataChangedListener,
                row,
                focusChangeHandler = null,
                phraseManager = phraseManager,
                rowOverride = rowOverride)
        )
        "add_edit" -> addView(RowToAddEditAdapter.adapt(context,
            style,
            fontTypeface,
            dataChangedListener,
            row,
            phraseManager))
        "picker" -> if ("date".equals(row.inputType, ignoreCase = true)) {
          // The inputType check ignores case. A null inputType does not equal "date", so it falls
          // through to the native picker.
          addView(adaptDatePicker(context,
              row,
              style,
              dataChangedListener,
              phraseManager))
        } else {
          addView(adaptNativePicker(context,
              row,
              style,
              dataChangedListener,
              phraseManager))
        }
        "tc" -> addView(
            RowToAgreementCheckAdapter.adapt(context,
                style,
                fontTypeface,
                dataChangedListener,
                row,
                phraseManager))
        "link" -> addView(adapt(context,
            style,
            dataChangedListener,
            row,
            phraseManager))
        "list" -> addView(
            RowToListPickerAdapter.adapt(context,
                style,
                fontTypeface,
                dataChangedListener,
                row,
                phraseManager)
        )
        "password" -> addView(
            RowToEditTextAdapter.adapt(context,
                style,
                fontTypeface,
                dataChangedListener,
                row,
                focusChangeHandler = focusChangeHandler,
                phraseManager = phraseManager,
                rowOverride = rowOverride)
        )
        "info_text" -> addView(RowToInfoTextAdapter.adapt(context,
            style,
            fontTypeface,
            row,
            phraseManager))
        else -> Timber.e("Row type %s is not supported, skipping", row.type)
      }
    }

    // child 0 is the section title, child 1 the first row
    isTopItemFormTextView = getChildAt(1) != null && getChildAt(1) is FormTextView
  }

  /**
   * When a FormTextView is the top item, the top gradient separator should be hidden.
   */
  fun shouldHideTopViewGradientSeparator() = isTopItemFormTextView

  /**
   * The loop runs to childCount inclusive, and the out-of-range getChildAt there gives null, which
   * the let skips. Ids are compared ignoring case, and only the first matching child is updated.
   */
  fun notifyValidationChanged(rowId: String, copyCombo: Label?, isValid: Boolean) {
    (0..childCount).forEach { index ->
      (getChildAt(index))?.let { view ->
        if (view is ValidationAware &&
            view.tag != null && view.tag is Row &&
            rowId.equals((view.tag as Row).id, true)
        ) {
          if (isValid) {
            view.notifyValidationPassed()
          } else {
            // Falls back to "Invalid" when the label, its slug or its phrase is null. The
            // accessibility text may stay null.
            view.notifyValidationFailed(copyCombo?.slug?.toPhrase(phraseManager) ?: "Invalid",
                copyCombo?.accessibilitySlug?.toPhrase(phraseManager))
          }
          return
        }
      }
    }
  }

  /**
   * Only rows built by a later notifyDataSetChanged see the new listener.
   */
  fun setDataChangedListener(listener: FormDataChangeListener?) {
    dataChangedListener = listener
  }

  fun setFocusChangeHandler(handler: HorizontalTextInputLayout.OnFocusChangeHandler?) {
    focusChangeHandler = handler
  }

  /**
   * Unlike notifyValidationChanged, this keeps scanning and updates every child whose Row id
   * matches. The returned list comes from the last match that reported a non-empty change.
   */
  fun notifyHintsChanged(
    rowId: String,
    hints: List<ValidationError>,
    viewBounds: Rect
  ): List<View> {
    var redrawnRows = listOf<View>()
    (0..childCount).forEach { index ->
      (getChildAt(index))?.let { view ->
        if (view is HintAware &&
            view.tag != null && view.tag is Row &&
            rowId.equals((view.tag as Row).id, true)
        ) {

          val mappedHints = hints.map {
            // The flag is inverted, so enabled = true gives false. A missing phrase becomes an
            // empty string.
            HintState(!it.enabled, it.label.slug.toPhrase(phraseManager) ?: "")
          }
          val changedRows = view.notifyHintStateChanged(mappedHints, viewBounds)
          // An empty result never replaces views already collected from an earlier match.
          if (changedRows.isNotEmpty()) redrawnRows = changedRows
        }
      }
    }

    return redrawnRows
  }

  /**
   * This blanks all user-entered data in password fields (if they exist) and resets the
   * hints indicating password restrictions.
   */
  fun clearPasswordFields() {
    (0..childCount).forEach { index ->
      (getChildAt(index))?.let { view ->
        if (view.tag != null && view.tag is Row) {
          val row = view.tag as Row

          // This check ignores case, while notifyDataSetChanged builds a password view only for
          // the exact lowercase "password".
          if ("password".equals(row.type, true)) {
            // Assumes every child tagged with a password Row is a HorizontalTextInputLayout; any
            // other view type throws ClassCastException.
            val horizontalTextInputLayout = view as HorizontalTextInputLayout
            horizontalTextInputLayout.setData("")
            val hints = row.hints

            if (!hints.isNullOrEmpty()) {
              // Entries without a hint label are dropped. Every remaining entry is reset with
              // false, and null bounds are passed.
              val mappedHints = hints.filter { it.hint != null }.map {
                val slug = it.hint?.slug?.toPhrase(phraseManager) ?: ""
                HintState(false, slug)
              }
              horizontalTextInputLayout.notifyHintStateChanged(mappedHints, null)
            }
          }
        }
      }
    }
  }

  /**
   * Only children tagged with a Row are checked. Text inputs bounce only while in error, but
   * agreement layouts are always asked to bounce their unchecked message.
   */
  fun invalidSubmissionWasAttempted() {
    (0..childCount).forEach { index ->
      (getChildAt(index))?.let { view ->
        if (view.tag != null && view.tag is Row) {
          if (view is HorizontalTextInputLayout && view.isError) {
            view.bounceErrorMessage()
          }
          if (view is AgreementCheckLayout) {
            view.bounceUncheckedAgreementMessage()
          }
        }
      }
    }
  }

  /**
   * Must be called before notifyDataSetChanged, which reads the glyph typeface at its start.
   */
  fun setFontProvider(fontProvider: FontProvider) {
    this.fontProvider = fontProvider
  }

  /**
   * Must be set before notifyDataSetChanged or any notify or clear method that turns a slug into a
   * phrase.
   */
  fun setPhraseManager(phraseManager: PhraseManager) {
    this.phraseManager = phraseManager
  }

  /**
   * Must be set before notifyDataSetChanged, which looks up an override for every row, including
   * rows it then skips.
   */
  fun setRowOverridesRepository(rowOverridesRepository: RowOverridesRepository) {
    this.rowOverridesRepository = rowOverridesRepository
  }
}
