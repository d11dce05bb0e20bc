/*
 * Builds the view for one form screen: a subtitle, an optional bottom action button, one
 * SectionLayout per section and a trailing spacer. It keeps those sections in a list, so later
 * validation, hint, password-clearing and invalid-submit calls are sent to each section in turn.
 * The providers and listener must be set before notifyDataSetChanged, because it copies them into
 * each section as it creates them. It also acts as the sections' focus-change handler, which lets
 * it scroll its scroll container so that views the sections report become visible.
 */
package com.cynenix.layout.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.cynenix.configuration.model.Label
import com.cynenix.configuration.model.Screen
import com.cynenix.configuration.model.Style
import com.cynenix.configuration.model.ValidationError
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.layout.R
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.layout.databinding.ViewScreenLayoutBinding
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.HorizontalTextInputLayout
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.uiColors

class ScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr), HorizontalTextInputLayout.OnFocusChangeHandler {

    var fontProvider: FontProvider? = null
    var phraseManager: PhraseManager? = null
    var rowOverridesRepository: RowOverridesRepository? = null
    private var dataChangedListener: FormDataChangeListener? = null

    /**
     * Inflated and attached to this layout at construction, so the binding's views exist before
     * any setter or notify call.
     */
    private val binding = ViewScreenLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds exactly the sections added by the last notifyDataSetChanged, so a rebuild can remove
     * them and the broadcast methods reach each one.
     */
    private val sectionCache = ArrayList<SectionLayout>()
    private var spacerView: View? = null

    /**
     * Can be called again for the same or another screen; the previous sections and spacer are
     * removed first, so views do not pile up.
     */
    fun notifyDataSetChanged(screen: Screen, actionClickListener: View.OnClickListener, style: Style) {

        // Clear cache
        sectionCache.forEach { binding.vgScreenContainer.removeView(it) }
        // The spacer is tracked separately because it is not in sectionCache.
        spacerView?.let { binding.vgScreenContainer.removeView(it) }
        sectionCache.clear()

        // Computed once from the style and used for both the subtitle and the action button
        // colours.
        val uiColors = uiColors(style.colors)

        // Setup subtitle
        val subtitle = screen.subtitle?.slug?.toPhrase(phraseManager)
        // A missing subtitle slug and an empty phrase are treated the same way: the subtitle and
        // the separator are both hidden.
        if (subtitle.isNullOrEmpty()) {
            binding.tvScreenSubtitle.visibility = GONE
            binding.viewGradientSeparator.vSeparator.visibility = GONE
        } else {
            binding.tvScreenSubtitle.visibility = VISIBLE
            binding.viewGradientSeparator.vSeparator.visibility = VISIBLE
            binding.tvScreenSubtitle.setTextColor(uiColors.blackColor)
            binding.tvScreenSubtitle.text = subtitle
        }

        // Setup action button
        with(binding.btnScreenAction) {
            // Shown only when isEnabled is exactly true and the type is "bottom"; a null action, a
            // null flag or any other type hides the button.
            if (screen.action?.isEnabled != true || screen.action?.type != "bottom") {
                this.visibility = GONE
            } else {
                this.visibility = VISIBLE
                text = screen.action?.title?.slug?.toPhrase(phraseManager)
                setOnClickListener(actionClickListener)
                setBackgroundColor(uiColors.primaryColor)
                setTextColor(uiColors.whiteColor)
            }
        }

        screen.sections.forEach { section ->
            val layout = SectionLayout(context).apply {
                // Each provider is passed on only when it is non-null; the listener and the focus
                // handler are always set, and all of them are set before the section builds its
                // rows.
                this@ScreenLayout.fontProvider?.let { this@apply.setFontProvider(it) }
                this@ScreenLayout.phraseManager?.let { this@apply.setPhraseManager(it) }
                this@ScreenLayout.rowOverridesRepository?.let { this@apply.setRowOverridesRepository(it) }
                this@apply.setDataChangedListener(this@ScreenLayout.dataChangedListener)
                this@apply.setFocusChangeHandler(this@ScreenLayout)
            }.also {
                it.notifyDataSetChanged(section, style)
            }
            // Any single section can hide the top separator for this screen.
            if (layout.shouldHideTopViewGradientSeparator()) {
                // This runs after the subtitle step, so it can override the VISIBLE set at the
                // top.
                binding.viewGradientSeparator.vSeparator.visibility = GONE
            }
            sectionCache.add(layout)
            binding.vgScreenContainer.addView(layout, MATCH_PARENT, WRAP_CONTENT)
        }
        /**
         * We add a blank view to allow users to scroll the field assigned to the final row up to an
         * unobscured view.
         */
        binding.vgScreenContainer.addView(
            View(context).also { spacerView = it },
            MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.common_ui_form_field_height)
        )
    }

    fun notifyValidationChanged(rowId: String, copyCombo: Label?, isValid: Boolean) {
        // Every cached section receives the same arguments; no filtering by rowId happens at this
        // level.
        sectionCache.forEach { it.notifyValidationChanged(rowId, copyCombo, isValid) }
    }

    fun setDataChangedListener(dataChangedListener: FormDataChangeListener?) {
        this.dataChangedListener = dataChangedListener
    }

    fun notifyHintsChanged(rowId: String, hints: List<ValidationError>) {
        // The scroll container's hit rect, in its parent's coordinates, is passed to each section
        // as the visible limit.
        val limitRect = Rect().also { binding.vgScreenScrollContainer.getHitRect(it) }
        sectionCache.forEach { sectionLayout ->
            sectionLayout.notifyHintsChanged(rowId, hints, limitRect)
                .also { scrollOutOfViewRegionOntoScreen(it) }
        }
    }

    fun clearPasswordFields() {
        sectionCache.forEach { it.clearPasswordFields() }
    }

    fun invalidSubmitWasAttempted() {
        sectionCache.forEach { it.invalidSubmissionWasAttempted() }
    }

    /**
     * Does nothing for a null or empty list; otherwise it scrolls by the last view's bottom,
     * capped at maxScrollAmount. For example, a bottom of 900 with a maximum of 600 scrolls by
     * 600, while a bottom of 400 scrolls by 400.
     */
    private fun scrollOutOfViewRegionOntoScreen(outOfViewHints: List<View>?) {
        outOfViewHints?.let { views ->
            if (views.isEmpty()) return
            val lastViewOutOfRegion = views.last()
            if (lastViewOutOfRegion.bottom > binding.vgScreenScrollContainer.maxScrollAmount) {
                binding.vgScreenScrollContainer.smoothScrollBy(0, binding.vgScreenScrollContainer.maxScrollAmount)
            } else {
                binding.vgScreenScrollContainer.smoothScrollBy(0, lastViewOutOfRegion.bottom)
            }
        }
    }

    fun toggleAction(enabled: Boolean) {
        with(binding.btnScreenAction) {
            // Only the opacity changes; the click listener set in notifyDataSetChanged stays
            // attached either way.
            alpha = if (enabled) 1.0f else 0.4f
        }
    }

    override fun ensureAllViewsAreVisible(outOfViews: List<View>) {
        // Called back by the sections' input layouts and handled by the same scrolling used for
        // hints.
        scrollOutOfViewRegionOntoScreen(outOfViews)
    }

    override fun getCurrentViewBounds(): Rect {
        // Returns a new Rect on each call, with the same bounds that notifyHintsChanged passes to
        // the sections.
        return Rect().also { binding.vgScreenScrollContainer.getHitRect(it) }
    }
}
