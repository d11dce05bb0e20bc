/*
 * Builds a full-screen message panel by inflating a layout into a RelativeLayout. The panel has an
 * image, a title, a description, a change log, a primary button and two action rows, each a label
 * plus a glyph. The init block reads optional XML attributes and passes them through the same
 * public properties callers use later, so every value reaches the screen through one setter path.
 * Each setter stores the value and forwards it to its child view only when it is non-null
 * (non-zero for the image). Assigning null or zero therefore leaves whatever the view already
 * shows.
 */
package com.cynenix.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import timber.log.Timber

class FullScreenGlyphMessageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The secondary and tertiary actions are LinearLayout rows that hold a text view and a glyph
     * view, not Buttons. Their click listeners attach to the row.
     */
    private val ivFullScreenMessageImage: ImageView
    private val rlMainLayout: ConstraintLayout
    private val tvTitle: TextView
    private val tvMessage: TextView
    private val tvChangeLog: TextView

    private val btnScreenPrimaryAction: Button

    private val vgScreenSecondaryActionLayout: LinearLayout

    private val tvScreenSecondaryActionText: TextView

    private val tvScreenSecondaryActionGlyph: TextView

    private val vgScreenTertiaryActionLayout: LinearLayout

    private val tvScreenTertiaryActionText: TextView

    private val tvScreenTertiaryActionGlyph: TextView

    init {
        //Read XML Properties
        val styledAttributes = attrs?.let {
            // This runs only when the view comes from XML. Without attrs, styledAttributes is null
            // and both the apply block and recycle are skipped.
            context.theme.obtainStyledAttributes(
                    it, R.styleable.FullScreenGlyphMessageView, 0, 0
            )
        }

        // Inflate the custom_view_full_screen_glyph_message_updated.xml into this view
        inflate(context, R.layout.custom_view_full_screen_glyph_message_updated, this)

        // These lookups must finish before the try block below, because the property setters it
        // calls write straight into these views.
        ivFullScreenMessageImage = findViewById(R.id.iv_full_screen_message_image)
        rlMainLayout = findViewById(R.id.rl_main_layout)
        tvTitle = findViewById(R.id.tv_title)
        tvMessage = findViewById(R.id.tv_message)
        tvChangeLog = findViewById(R.id.tv_change_log)
        btnScreenPrimaryAction = findViewById(R.id.btn_screen_primary_action)
        vgScreenSecondaryActionLayout = findViewById(R.id.vg_screen_secondary_action_layout)
        tvScreenSecondaryActionText = findViewById(R.id.tv_screen_secondary_action_text)
        tvScreenSecondaryActionGlyph = findViewById(R.id.tv_screen_secondary_action_glyph)
        vgScreenTertiaryActionLayout = findViewById(R.id.vg_screen_tertiary_action_layout)
        tvScreenTertiaryActionText = findViewById(R.id.tv_screen_tertiary_action_text)
        tvScreenTertiaryActionGlyph = findViewById(R.id.tv_screen_tertiary_action_glyph)

        try {
            styledAttributes?.apply {

                // Absent or false gives View.GONE and true gives View.VISIBLE, so the secondary
                // row is hidden unless the XML asks for it. No attribute controls the tertiary
                // row's visibility.
                secondaryActionButtonVisibility = when (getBoolean(
                        R.styleable.FullScreenGlyphMessageView_glyphMessageSecondaryActionButtonVisible,
                        false
                )) {
                    false -> View.GONE
                    else -> View.VISIBLE
                }

                // This is 0 when the attribute is absent, and the imageResource setter ignores 0,
                // so the layout's own image stays.
                imageResource = getResourceId(
                        R.styleable.FullScreenGlyphMessageView_glyphMessageImageResource, 0
                )

                // getString returns null for a missing attribute and the text setters skip null,
                // so the layout's default text remains.
                primaryActionButtonText = getString(
                        R.styleable.FullScreenGlyphMessageView_glyphMessagePrimaryActionButtonText
                )

                secondaryActionButtonText = getString(
                        R.styleable.FullScreenGlyphMessageView_glyphMessageSecondaryActionButtonText
                )

                tertiaryActionButtonText = getString(
                        R.styleable.FullScreenGlyphMessageView_glyphMessageTertiaryActionButtonText
                )

                descriptionString = getString(
                        R.styleable.FullScreenGlyphMessageView_glyphMessageDescriptionText
                )

                titleString = getString(
                        R.styleable.FullScreenGlyphMessageView_glyphMessageTitleText
                )

            }
        } catch (throwable: Throwable) {
            // A failure while reading attributes is logged, not rethrown, so construction
            // completes with whatever was applied before the failure.
            Timber.tag("REPORT_TAG").e(throwable, "Error getting attributes for FullScreenGlyphMessageView")
        } finally {
            // Recycling in finally releases the TypedArray whether or not reading threw.
            styledAttributes?.recycle()
        }
    }

    /**
     * 0 means no image: assigning 0 later does not clear an image already shown.
     */
    var imageResource: Int = 0
        set(value) {
            field = value
            if (value != 0) ivFullScreenMessageImage.setImageResource(field)
        }

    /**
     * Like the other nullable properties here, null means leave the view unchanged, not reset it.
     */
    var layoutBackgroundColor: Int? = null
        set(value) {
            field = value
            if (value != null) rlMainLayout.setBackgroundColor(field!!)
        }

    var titleString: String? = null
        set(value) {
            field = value
            if (value != null) tvTitle.text = field
        }

    var titleTextColor: Int? = null
        set(value) {
            field = value
            if (value != null) tvTitle.setTextColor(field!!)
        }

    var descriptionString: String? = null
        set(value) {
            field = value
            if (value != null) tvMessage.text = field
        }

    var descriptionTextColor: Int? = null
        set(value) {
            field = value
            if (value != null) tvMessage.setTextColor(field!!)
        }

    var changeLogString: String? = null
        set(value) {
            field = value
            if (value != null) tvChangeLog.text = field
        }

    var changeLogTextColor: Int? = null
        set(value) {
            field = value
            if (value != null) tvChangeLog.setTextColor(field!!)
        }

    var primaryActionButtonText: String? = null
        set(value) {
            field = value
            if (value != null) btnScreenPrimaryAction.text = field
        }

    var primaryActionButtonTypefaceStyle: Int? = null
        set(value) {
            field = value
            // This applies the style, for example Typeface.BOLD, to Typeface.DEFAULT, so any
            // custom font family set on the button earlier is replaced.
            if (value != null) btnScreenPrimaryAction.setTypeface(Typeface.DEFAULT, field!!)
        }

    var primaryActionButtonTextColor: Int? = null
        set(value) {
            field = value
            if (value != null) btnScreenPrimaryAction.setTextColor(field!!)
        }

    /**
     * Each assignment wraps the lambda in a new click listener. Assigning null keeps the
     * previously installed listener active.
     */
    var primaryActionButtonClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) btnScreenPrimaryAction.setOnClickListener { value.invoke() }
        }

    /**
     * This takes a View visibility constant, such as View.VISIBLE or View.GONE, and applies it to
     * the whole secondary row, label and glyph together.
     */
    var secondaryActionButtonVisibility: Int? = null
        set(value) {
            field = value
            if (value != null) vgScreenSecondaryActionLayout.visibility = field!!
        }

    var secondaryActionButtonText: String? = null
        set(value) {
            field = value
            if (value != null) tvScreenSecondaryActionText.text = field
        }

    var secondaryActionButtonTypefaceStyle: Int? = null
        set(value) {
            field = value
            if (value != null) tvScreenSecondaryActionText.setTypeface(Typeface.DEFAULT, field!!)
        }

    var secondaryActionButtonTextColor: Int? = null
        set(value) {
            field = value
            if (value != null) tvScreenSecondaryActionText.setTextColor(field!!)
        }

    /**
     * The glyph view is separate from the label, so its text, typeface and color each have their
     * own property.
     */
    var secondaryActionButtonGlyphString: String? = null
        set(value) {
            field = value
            if (value != null) tvScreenSecondaryActionGlyph.text = field
        }

    var secondaryActionButtonGlyphTypeface: Typeface? = null
        set(value) {
            field = value
            if (value != null) tvScreenSecondaryActionGlyph.typeface = field
        }

    var secondaryActionButtonGlyphColor: Int? = null
        set(value) {
            field = value
            if (value != null) tvScreenSecondaryActionGlyph.setTextColor(field!!)
        }

    var secondaryActionButtonClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener sits on the row container, so a tap on either the label or the glyph
            // triggers it.
            if (value != null) vgScreenSecondaryActionLayout.setOnClickListener { value.invoke() }
        }

    var tertiaryActionButtonClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) vgScreenTertiaryActionLayout.setOnClickListener { value.invoke() }
        }

    var tertiaryActionButtonVisibility: Int? = null
        set(value) {
            field = value
            if (value != null) vgScreenTertiaryActionLayout.visibility = field!!
        }

    var tertiaryActionButtonText: String? = null
        set(value) {
            field = value
            if (value != null) tvScreenTertiaryActionText.text = field
        }

    var tertiaryActionButtonTypefaceStyle: Int? = null
        set(value) {
            field = value
            if (value != null) tvScreenTertiaryActionText.setTypeface(Typeface.DEFAULT, field!!)
        }

    var tertiaryActionButtonTextColor: Int? = null
        set(value) {
            field = value
            if (value != null) tvScreenTertiaryActionText.setTextColor(field!!)
        }

    var tertiaryActionButtonGlyphString: String? = null
        set(value) {
            field = value
            if (value != null) tvScreenTertiaryActionGlyph.text = field
        }

    var tertiaryActionButtonGlyphTypeface: Typeface? = null
        set(value) {
            field = value
            if (value != null) tvScreenTertiaryActionGlyph.typeface = field
        }

    var tertiaryActionButtonGlyphColor: Int? = null
        set(value) {
            field = value
            if (value != null) tvScreenTertiaryActionGlyph.setTextColor(field!!)
        }
}
