/*
 * Builds an accordion row from a layout binding: a title and an expander sit in a top pane, and
 * clicking that pane toggles a bottom pane that holds a description and a subdescription. Texts
 * and colors come from four XML styleable groups read in init. initializeViews copies them into
 * the bound views, and the setters can replace them later. The description and subdescription
 * setters hide empty texts and then recompute whether the expander and the top-pane click stay
 * active. expand and collapse flip the expander vertically to show the state.
 */
package com.cynenix.ui

import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.core.widget.TextViewCompat
import com.cynenix.ui.databinding.CustomViewTextViewLayoutBinding

/**
 * Custom view which represents a accordion view
 */
internal class FormTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AccordionBaseView(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initializeViews; every setter and expand/collapse dereferences it, so
     * calling them earlier throws because the lateinit property is still unset.
     */
    private lateinit var binding: CustomViewTextViewLayoutBinding

    // region VIEW ATTRS
    private val DEFAULT_TEXT_COLOR = 0xFF000000.toInt()

    /**
     * Null when the attribute is missing or attrs is null, in which case the title view shows no
     * text.
     */
    private var titleText: String? = null
    /**
     * Stays 0, a fully transparent ARGB value, when attrs is null because only init assigns it;
     * with attrs present but the color missing it becomes DEFAULT_TEXT_COLOR, opaque black.
     */
    @ColorInt private var titleTextColor: Int = 0

    private var descriptionText: String? = null
    @ColorInt private var descriptionTextColor: Int = 0

    private var subdescriptionText: String? = null
    @ColorInt private var subdescriptionTextColor: Int = 0

    private var expanderText: String? = null
    @ColorInt private var expanderTextColor: Int = 0

    /**
     * Each of the four styleable groups is obtained and recycled separately, so a missing group
     * only leaves its own two fields at their defaults.
     */
    init {
        if (attrs != null) {
            // reading expander attrs
            context
                .getTheme()
                .obtainStyledAttributes(
                    attrs,
                    R.styleable.Accordion,
                    0,
                    0
                )
                .apply {
                    // The finally block returns the TypedArray even if a read throws.
                    try {
                        expanderText = getString(R.styleable.Accordion_expander_text)
                        expanderTextColor = getColor(
                            R.styleable.Accordion_expander_textColor,
                            DEFAULT_TEXT_COLOR
                        )
                    } finally {
                        recycle()
                    }
                }
            // reading title attrs
            context
                .getTheme()
                .obtainStyledAttributes(
                    attrs,
                    R.styleable.Title,
                    0,
                    0
                )
                .apply {
                    try {
                        titleText = getString(R.styleable.Title_title_text)
                        titleTextColor = getColor(
                            R.styleable.Title_title_textColor,
                            DEFAULT_TEXT_COLOR
                        )
                    } finally {
                        recycle()
                    }
                }
            // reading description attrs
            context
                .getTheme()
                .obtainStyledAttributes(
                    attrs,
                    R.styleable.Description,
                    0,
                    0
                )
                .apply {
                    try {
                        descriptionText = getString(R.styleable.Description_description_text)
                        descriptionTextColor = getColor(
                            R.styleable.Description_description_textColor,
                            DEFAULT_TEXT_COLOR
                        )
                    } finally {
                        recycle()
                    }
                }
            // reading subdescription attrs
            context
                .getTheme()
                .obtainStyledAttributes(
                    attrs,
                    R.styleable.Subdescription,
                    0,
                    0
                )
                .apply {
                    try {
                        subdescriptionText = getString(R.styleable.Subdescription_subdescription_text)
                        subdescriptionTextColor = getColor(
                            R.styleable.Subdescription_subdescription_textColor,
                            DEFAULT_TEXT_COLOR
                        )
                    } finally {
                        recycle()
                    }
                }
        }
    }

    override fun initializeViews() {
        val inflater = LayoutInflater.from(context)
        binding = CustomViewTextViewLayoutBinding.inflate(inflater, this)

        // The title text shrinks to the largest of these sp sizes that fits, so a long title steps
        // down from 16 towards 12.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(binding.tvTitle, intArrayOf(12, 13, 14, 15, 16), TypedValue.COMPLEX_UNIT_SP)

        binding.tvTitle.text = titleText
        binding.tvTitle.setTextColor(titleTextColor)
        binding.tvDescription.text = descriptionText
        binding.tvDescription.setTextColor(descriptionTextColor)
        binding.tvSubdescription.text = subdescriptionText
        binding.tvSubdescription.setTextColor(subdescriptionTextColor)
        binding.tvExpander.text = expanderText
        binding.tvExpander.setTextColor(expanderTextColor)

        // Closes the soft keyboard attached to this view's window before toggling the accordion.
        binding.vgTop.setOnClickListener {
            (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
            this.toggle()
        }
    }

    /**
     * Ids of the containers inflated in initializeViews, handed to the base class as the top and
     * bottom panes.
     */
    override fun getTopPaneResourceId(): Int = R.id.vg_top

    override fun getBottomPaneResourceId(): Int = R.id.vg_bottom

    override fun expand() {
        super.expand()
        // A scaleY of -1 draws the expander upside down while the row is expanded; collapse
        // restores 1.
        binding.tvExpander.scaleY = -1f
    }

    override fun collapse() {
        super.collapse()
        binding.tvExpander.scaleY = 1f
    }

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Only the bound view changes; titleTextColor keeps the value read from XML.
     */
    fun setTitleColor(@ColorInt titleColor: Int) {
        binding.tvTitle.setTextColor(titleColor)
    }

    /**
     * Runs after each description or subdescription change. Only when both are GONE is there
     * nothing to reveal, so the expander hides and the top pane's click listener is removed, which
     * stops toggling. Otherwise the same keyboard-hiding toggle listener as in initializeViews is
     * reinstalled.
     */
    private fun updateExpanderVisibility() {
        if (binding.tvDescription.visibility == View.GONE &&
            binding.tvSubdescription.visibility == View.GONE
        ) {
            binding.tvExpander.visibility = View.GONE
            binding.vgTop.setOnClickListener(null)
        } else {
            binding.tvExpander.visibility = View.VISIBLE
            binding.vgTop.setOnClickListener {
                (context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(windowToken, 0)
                this.toggle()
            }
        }
    }

    fun setDescriptionText(description: String) {
        // An empty string hides the view but leaves its old text in place; e.g.
        // setDescriptionText("") followed by setSubdescriptionText("") makes both GONE, so the
        // expander disappears.
        if (TextUtils.isEmpty(description)) {
            binding.tvDescription.visibility = View.GONE
        } else {
            binding.tvDescription.text = description
            binding.tvDescription.visibility = View.VISIBLE
        }
        updateExpanderVisibility()
    }

    fun setDescriptionTextColor(@ColorInt color: Int) {
        binding.tvDescription.setTextColor(color)
    }

    fun setSubdescriptionText(subdescription: String) {
        // Works like setDescriptionText: if either text is non-empty, the expander stays visible.
        if (TextUtils.isEmpty(subdescription)) {
            binding.tvSubdescription.visibility = View.GONE
        } else {
            binding.tvSubdescription.text = subdescription
            binding.tvSubdescription.visibility = View.VISIBLE
        }
        updateExpanderVisibility()
    }

    fun setSubdescriptionTextColor(@ColorInt color: Int) {
        binding.tvSubdescription.setTextColor(color)
    }

    /**
     * Only the bound view changes; the expanderText field read from XML is not updated.
     */
    fun setExpanderText(expanderText: String) {
        binding.tvExpander.text = expanderText
    }

    fun setExpanderTextColor(@ColorInt expanderTextColor: Int) {
        binding.tvExpander.setTextColor(expanderTextColor)
    }

    /**
     * The typeface setters apply directly to the bound views and, like the other setters, need
     * initializeViews to have run.
     */
    fun setExpanderTypeFace(expanderTypeFace: Typeface) { binding.tvExpander.typeface = expanderTypeFace }
    fun setTitleTypeface(typeFace: Typeface) { binding.tvTitle.typeface = typeFace }
    fun setDescriptionTypefaceTypeface(typeface: Typeface) { binding.tvDescription.typeface = typeface }
    fun setSubdescriptionTypefaceTypeface(typeface: Typeface) { binding.tvSubdescription.typeface = typeface }
}
