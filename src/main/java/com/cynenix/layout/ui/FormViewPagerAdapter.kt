/*
 * Adapts a nullable Form to a ViewPager with one ScreenLayout page per screen. Each page is built
 * in instantiateItem, which gives the ScreenLayout its providers and listener before asking it to
 * build the screen. Every built page is kept in a cache indexed by position, so the screen-index
 * methods can forward validation changes, hints, password clearing, alerts and action dimming to
 * that page.
 */
package com.cynenix.layout.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.cynenix.configuration.model.Form
import com.cynenix.configuration.model.Label
import com.cynenix.configuration.model.Style
import com.cynenix.configuration.model.ValidationError
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.ui.font.FontProvider

class FormViewPagerAdapter(
    private val form: Form?,
    private val fontProvider: FontProvider?,
    private val phraseManager: PhraseManager?,
    private val formDataChangeListener: FormDataChangeListener?,
    private val style: Style,
    private val rowOverridesRepository: RowOverridesRepository
) : PagerAdapter() {

    /**
     * One slot per screen, pre-filled with null so instantiateItem can set by position; for
     * example, three screens give [null, null, null]. The cache is null when form is null, which
     * makes every forwarding call a no-op, and an index outside the screen count throws from get.
     */
    private val screenLayoutCache = form?.let { ArrayList<ScreenLayout?>(it.screens.size).apply { repeat(form.screens.size) { this.add(null) } } }

    override fun getCount(): Int = form?.screens?.size ?: 0

    /**
     * instantiateItem returns the page view itself as the key object, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = (view === any)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A null form throws IllegalStateException here, even though getCount reports 0 for it.
        val screen = form?.screens?.get(position) ?: error("Form can't be null for instantiation of item")
        val screenLayout = ScreenLayout(container.context).apply {
            // The providers and listener are set before notifyDataSetChanged because it passes
            // them to each SectionLayout it creates; if they were set afterwards they would not
            // reach the sections.
            this.fontProvider = this@FormViewPagerAdapter.fontProvider
            this.phraseManager = this@FormViewPagerAdapter.phraseManager
            this.rowOverridesRepository = this@FormViewPagerAdapter.rowOverridesRepository
            setDataChangedListener(formDataChangeListener)
        }.also {
            it.notifyDataSetChanged(screen, { formDataChangeListener?.actionButtonClicked(screen.id) }, style)
        }
        container.addView(screenLayout)
        // New pages start with the action button dimmed to 0.4 alpha until toggleNextButton raises
        // it.
        screenLayout.toggleAction(false)
        screenLayoutCache?.set(position, screenLayout)
        return screenLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // getOrNull gives a null title for an out-of-range position instead of throwing.
        return form?.screens?.getOrNull(position)?.title?.slug?.toPhrase(phraseManager)
    }

    fun toggleFieldValidation(screenIndex: Int, rowId: String, copyCombo: Label?, isValid: Boolean) {
        screenLayoutCache?.get(screenIndex)?.notifyValidationChanged(rowId, copyCombo, isValid)
    }

    fun toggleFieldHints(screenIndex: Int, rowId: String, hints: List<ValidationError>) {
        screenLayoutCache?.get(screenIndex)?.notifyHintsChanged(rowId, hints)
    }

    fun clearSecureFields(screenIndex: Int) {
        screenLayoutCache?.get(screenIndex)?.clearPasswordFields()
    }

    fun triggerVisualIncompleteAlert(screenIndex: Int) {
        screenLayoutCache?.get(screenIndex)?.invalidSubmitWasAttempted()
    }

    fun clearAllSecureFields() {
        screenLayoutCache?.forEach { it?.clearPasswordFields() }
    }

    fun toggleNextButton(screenIndex: Int, enabled: Boolean) {
        with(screenLayoutCache) {
            if (this?.get(screenIndex) == null) {
                // Ignored so this method can be called before the layouts are complete
            } else {
                this.get(screenIndex)?.toggleAction(enabled)
            }
        }
    }
}
