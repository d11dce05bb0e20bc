/*
 * Implements a single-choice picker whose selection lives only in the isSelected flags of the
 * Option objects held in options, and every display is rebuilt from those flags. Look and content
 * setters store their value and then re-render the option rows, the top title, or both. A tap on a
 * row and setData both go through selectOption, which rewrites every flag and re-renders. A tap
 * then collapses the pane and calls onItemSelectedListener last, so the listener already reads the
 * new value through getData.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cynenix.ui.databinding.CustomViewListPickerItemLayoutBinding
import com.cynenix.ui.databinding.CustomViewListPickerLayoutBinding

/**
 * An accordion whose top pane shows the hint or the chosen option, and whose bottom pane lists the
 * options. Choosing one marks it selected, shows it on top, collapses the list and tells the
 * listener. Through DataAware its value is the chosen option's value.
 */
class ListPickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AccordionBaseView(context, attrs, defStyleAttr), DataAware, ValidationAware {

    /**
     * One option of the list; [value] is what the picker reports and stores.
     */
    data class Option(
        val label: String,
        val description: String?,
        val value: String,
        var isSelected: Boolean,
        val icon: String
    )

    /**
     * Assigned in initializeViews, which the base class runs before this class's initializers.
     */
    private lateinit var binding: CustomViewListPickerLayoutBinding

    /**
     * Applied to both the right glyph and the selected glyph of every row; null leaves the
     * typefaces the row layout inflates with.
     */
    var optionGlyphs: Typeface? = null
        set(value) {
            field = value
            renderOptions()
        }

    /**
     * Colours each row's title and subtitle, and also the top title while an option is selected.
     */
    var optionColor: Int = Color.BLACK
        set(value) {
            field = value
            renderOptions()
        }

    /**
     * A colour string such as "#RRGGBB".
     */
    var selectedGlyphColor: String? = null
        set(value) {
            field = value
            renderOptions()
        }

    var rightGlyphColor: Int = Color.BLACK
        set(value) {
            field = value
            renderOptions()
        }

    var selectedIcon: String = ""
        set(value) {
            field = value
            renderOptions()
        }

    /**
     * Shown in the top title only while nothing is selected, yet always used as the title's
     * content description.
     */
    var hintText: String = ""
        set(value) {
            field = value
            renderTitle()
        }

    var hintColor: Int = Color.BLACK
        set(value) {
            field = value
            renderTitle()
        }

    var expanderText: String? = null
        set(value) {
            field = value
            // The expander and error setters write straight to their views, so they need binding
            // to be assigned first.
            binding.tvExpander.text = value
        }

    var expanderTextColor: Int = Color.BLACK
        set(value) {
            field = value
            binding.tvExpander.setTextColor(value)
        }

    var expanderTypeFace: Typeface? = null
        set(value) {
            field = value
            binding.tvExpander.typeface = value
        }

    var errorTextColor: Int = Color.RED
        set(value) {
            field = value
            binding.tvErrorMessage.setTextColor(value)
        }

    /**
     * The list is kept as given, not copied, so selecting changes isSelected on the caller's
     * Option objects; flags already set in it count as the current selection.
     */
    var options: List<Option> = emptyList()
        set(value) {
            field = value
            renderOptions()
            renderTitle()
        }

    /**
     * Only taps reach this listener; setData changes the selection without calling it.
     */
    var onItemSelectedListener: ((Option) -> Unit)? = null

    override fun initializeViews() {
        binding = CustomViewListPickerLayoutBinding.inflate(LayoutInflater.from(context), this)
        binding.vgBottom.visibility = View.GONE
        binding.tvErrorMessage.visibility = View.GONE
        binding.vErrorBubble.visibility = View.GONE
    }

    override fun getTopPaneResourceId(): Int = R.id.vg_top

    override fun getBottomPaneResourceId(): Int = R.id.vg_bottom

    override fun expand() {
        super.expand()
        // A vertical flip turns the expander text upside down while the list is open; collapse
        // sets it back.
        binding.tvExpander.scaleY = -1f
    }

    override fun collapse() {
        super.collapse()
        binding.tvExpander.scaleY = 1f
    }

    /**
     * Several selected flags resolve to the first in list order; none selected gives null.
     */
    private fun selectedOption(): Option? = options.firstOrNull { it.isSelected }

    private fun renderTitle() {
        val selected = selectedOption()
        if (selected != null) {
            binding.tvTitle.text = selected.label
            binding.tvTitle.setTextColor(optionColor)
        } else {
            binding.tvTitle.text = hintText
            binding.tvTitle.setTextColor(hintColor)
        }
        // Set after both branches, so screen readers hear the hint even when an option's label is
        // shown.
        binding.tvTitle.contentDescription = hintText
    }

    private fun renderOptions() {
        // Rendering is skipped until binding exists; the next property change after that renders
        // the full list.
        if (!::binding.isInitialized) return
        // Each call discards and re-inflates every row, one inflation per option.
        binding.vgBottom.removeAllViews()
        val inflater = LayoutInflater.from(context)
        options.forEach { option ->
            val item = CustomViewListPickerItemLayoutBinding.inflate(inflater, binding.vgBottom, true)
            item.tvTitle.text = option.label
            item.tvTitle.setTextColor(optionColor)
            item.tvSubTitle.text = option.description
            item.tvSubTitle.setTextColor(optionColor)
            item.tvSubTitle.visibility = if (option.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.tvRightGlyph.text = option.icon
            item.tvRightGlyph.setTextColor(rightGlyphColor)
            item.tvSelectedGlyph.text = selectedIcon
            // Parsed on every render: a string Color.parseColor cannot read throws
            // IllegalArgumentException, and null keeps the colour from the row layout.
            selectedGlyphColor?.let { item.tvSelectedGlyph.setTextColor(Color.parseColor(it)) }
            item.tvSelectedGlyph.visibility = if (option.isSelected) View.VISIBLE else View.INVISIBLE
            optionGlyphs?.let {
                item.tvRightGlyph.typeface = it
                item.tvSelectedGlyph.typeface = it
            }
            item.root.setOnClickListener { onOptionClicked(option) }
        }
    }

    private fun onOptionClicked(option: Option) {
        // Selection and re-render come before collapse and the listener, so the callback sees the
        // updated title and getData result.
        selectOption(option.value)
        collapse()
        onItemSelectedListener?.invoke(option)
    }

    /**
     * Marks the option with this value as the only selected one; an unknown value clears the
     * selection.
     */
    private fun selectOption(value: String?) {
        // For values "a", "b", "c", selecting "b" leaves only b flagged, while "x" or null clears
        // all three. Options sharing a value are all flagged together.
        options.forEach { it.isSelected = it.value == value }
        renderOptions()
        renderTitle()
    }

    /**
     * The chosen option's value, or "" when none is chosen.
     */
    override fun getData(): String = selectedOption()?.value ?: ""

    /**
     * A null or unmatched value clears the selection, and the title falls back to the hint.
     */
    override fun setData(data: String?) {
        selectOption(data)
    }

    override fun notifyValidationFailed(errorMessage: String, errorMessageContentDescription: String?) {
        binding.tvErrorMessage.text = errorMessage
        binding.tvErrorMessage.contentDescription = errorMessageContentDescription
        binding.tvErrorMessage.visibility = View.VISIBLE
        binding.vErrorBubble.visibility = View.VISIBLE
    }

    override fun notifyValidationPassed() {
        binding.tvErrorMessage.visibility = View.GONE
        binding.vErrorBubble.visibility = View.GONE
    }
}
