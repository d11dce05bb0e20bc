/*
 * Shows a form of several screens in a ViewPager and acts as the FormView that a presenter drives.
 * On creation it resolves a form id and hands it to the presenter, which later calls back into
 * loadForm, applyStyle and the toggle and navigation methods here. Row edits, focus loss, action
 * clicks and link requests travel from the pager's views through formDataChangeListener to the
 * presenter. The presenter's replies are forwarded to the pager adapter, mostly for the page
 * currently shown. The adapter only exists after loadForm, so adapter calls made before then do
 * nothing.
 */
package com.cynenix.rider.form.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.cynenix.configuration.model.Form
import com.cynenix.configuration.model.Label
import com.cynenix.configuration.model.Row
import com.cynenix.configuration.model.Style
import com.cynenix.configuration.model.ValidationError
import com.cynenix.layout.FormDataChangeListener
import com.cynenix.layout.FormView
import com.cynenix.layout.ui.FormViewPagerAdapter
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.ActivityFullScreenFormActivityBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.webview.WebViewActivity
import com.cynenix.ui.dialog.displayLoadingView
import dagger.android.AndroidInjection
import timber.log.Timber

/**
 * Subclasses fix the presenter type P and may override defaultFormId to open a form without an id
 * in the intent.
 */
abstract class FullScreenFormActivity<P : FullScreenFormPresenter> : CynenixBaseActivity<FormView, P>(), FormView {
    private lateinit var binding: ActivityFullScreenFormActivityBinding
    /**
     * Null until loadForm runs, and replaced by a new adapter on each later loadForm.
     */
    private var pagerAdapter: FormViewPagerAdapter? = null
    /**
     * Set only by applyStyle and read by the banner methods; while it is null, banners keep their
     * current text colour.
     */
    internal var style: Style? = null

    private var activityResultInt = 1
    private var defaultValues: Map<String, String> = hashMapOf("firstName" to "Bobby")

    /** The form shown when neither the intent nor the saved state names one (a screen started by a link). */
    protected open val defaultFormId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenFormActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)

        // When neither the intent, the saved state nor defaultFormId holds a form id, setForm is
        // never called and no form is loaded.
        getFormIdFromArguments(savedInstanceState)?.let { presenter.setForm(it) }
        // The banner colour depends on whether applyStyle has already been called by this point.
        displayInitialMessageIfExists()
    }

    /**
     * Retrieves the form id from the intent, falling back to the saved instance state when the intent has none,
     * then to defaultFormId.
     */
    private fun getFormIdFromArguments(savedInstanceState: Bundle?): String? {
        // An intent extra wins over saved state. For example, intent "a" and bundle "b" give "a",
        // and the bundle is read only when the intent has no id.
        var formId = if (null != intent) intent.getStringExtra(ARGS_FORM_ID) else null
        if (savedInstanceState != null && formId == null) {
            formId = savedInstanceState.getString(ARGS_FORM_ID)
        }

        Timber.d("Found form id %s", formId)
        return formId ?: defaultFormId
    }

    private fun displayInitialMessageIfExists() {
        if (intent != null) {
            // This key matches the one written by buildIntent.
            val confirmationMessage = intent.getStringExtra(".FullScreenForm.initialConfirmationMsg")
            // Null and empty messages show no banner.
            if (confirmationMessage != null && !confirmationMessage.isEmpty()) {
                showSuccessBanner(confirmationMessage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Secure fields on every page are cleared each time the activity returns to the
        // foreground, including after the web view opened by navigateToViewLink.
        pagerAdapter?.clearAllSecureFields()
    }

    override fun loadForm(form: Form, style: Style) {
        Timber.d("Loading form %s", form)
        setNavigationTitle(0, form)
        // Keeps every screen's page alive while the user swipes. For example, 4 screens give a
        // limit of 4, so no page view is destroyed.
        binding.vpForm.offscreenPageLimit = form.screens.size

        pagerAdapter = FormViewPagerAdapter(
            form,
            fontProvider,
            phraseManager,
            formDataChangeListener,
            style,
            rowOverridesRepository
        )

        binding.vpForm.adapter = pagerAdapter
        // The toolbar title follows the position reported both during scrolling and on selection.
        binding.vpForm.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {// nothing
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                setNavigationTitle(position, form)
            }

            override fun onPageSelected(position: Int) {
                setNavigationTitle(position, form)
            }
        })

        binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
            // The screen id is read from the page that is current when the click happens.
            formDataChangeListener.actionButtonClicked(form.screens[binding.vpForm.currentItem].id)
        }
    }

    override fun showToolbarAction(shouldDisplayInActionBar: Boolean) {
        binding.mtToolbar.showActionButton = shouldDisplayInActionBar
    }

    private fun setNavigationTitle(position: Int, form: Form) {
        // When a screen has no title or slug, this yields null and the toolbar title is set to
        // null.
        val title = form.screens[position].title?.slug?.toPhrase(this.phraseManager)
        binding.mtToolbar.setTitle(title)
    }

    override fun toggleFieldValidation(rowId: String, label: Label?, isValid: Boolean) {
        pagerAdapter?.toggleFieldValidation(binding.vpForm.currentItem, rowId, label, isValid)
    }

    override fun toggleFieldHints(rowId: String, enabledValidations: List<ValidationError>) {
        pagerAdapter?.toggleFieldHints(binding.vpForm.currentItem, rowId, enabledValidations)
    }

    override fun invalidSubmissionAttemptedForPage(index: Int) {
        pagerAdapter?.triggerVisualIncompleteAlert(index)
    }

    override fun showScreen(index: Int, formData: Map<String, String>) {
        // The target page's secure fields are cleared before the animated scroll brings it into
        // view.
        pagerAdapter?.clearSecureFields(index)
        binding.vpForm.setCurrentItem(index, true)
    }

    override fun applyStyle(style: Style) {
        this.style = style
        // Pushes the style into the layout's data binding, and executePendingBindings applies it
        // at once rather than on the next frame.
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
    }

    override fun onFormComplete() {
        // goBackToPrevious finishes without calling setResult, so only form completion reports
        // RESULT_OK to the caller.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun goBackToPrevious() {
        finish()
    }

    override fun toggleNextButton(screenIndex: Int, isValid: Boolean) {
        // When the action button sits in the toolbar, its enabled look is faked with alpha;
        // otherwise the page's own next button is toggled.
        if (binding.mtToolbar.showActionButton) {
            binding.mtToolbar.simulateActionButtonEnabledWithAlpha(isValid)
        } else {
            pagerAdapter?.toggleNextButton(screenIndex, isValid)
        }
    }

    override fun navigateToViewLink(title: String, url: String) {
        startActivity(WebViewActivity.buildIntent(this, title, url, true, true, true))
    }

    /**
     * Passed to each FormViewPagerAdapter so the pager's views report to the presenter through it.
     */
    private val formDataChangeListener = object : FormDataChangeListener {
        override fun onRowFocusLost(row: Row, value: String) {
            presenter.onRowFocusLoss(row.id, value)
        }

        override fun onRowDataChanged(row: Row, value: String?) {
            presenter.onRowChange(row.id, value)
        }

        override fun onAddEditRowClicked(customAction: String?) {
            presenter.onAddEditRowClicked(customAction)
        }

        override fun actionButtonClicked(screenId: String) {
            // The toolbar action sends no extra data, only an empty map.
            presenter.onActionButtonClicked(screenId, hashMapOf())
        }

        override fun onDeepLinkRequested(title: String, deepLink: String) {
            presenter.onDeepLinkRequested(title, deepLink)
        }
    }

    override fun onBackPressed() {
        // super is not called, so pressing back only finishes the activity if the presenter calls
        // goBackToPrevious or onFormComplete.
        presenter.onBackPressed()
    }

    /**
     * Locks on the activity instance, so concurrent show and hide calls run one at a time.
     */
    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) {
        displayLoadingView(shouldDisplay)
    }

    override fun showGlobalError(message: String?) {
        if (message != null) {
            // If the style has no error colour, the banner keeps whatever colour was set before,
            // for example a confirmation colour from an earlier banner.
            style?.colors?.error?.let {
                binding.bMessageBanner.setTextColor(style!!.colors.error)
            }
            binding.bMessageBanner.setText(message)
            binding.bMessageBanner.animateIn()
        }
    }

    override fun showGlobalError(resId: Int) {
        showGlobalError(getString(resId))
    }

    override fun showSuccessBanner(message: String) {
        style?.colors?.confirmation?.let {
            binding.bMessageBanner.setTextColor(style!!.colors.confirmation)
        }
        binding.bMessageBanner.setText(message)
        binding.bMessageBanner.animateIn()
    }

    companion object {
        fun buildIntent(
            context: Context, formId: String, targetActivityClass: Class<*>,
            initialConfirmationMessage: String? = null
        ): Intent {
            // The target class lets each subclass build its own launch intent, and the message
            // extra is added only when it is non-null.
            val returnIntent = Intent(context, targetActivityClass)
            returnIntent.putExtra(ARGS_FORM_ID, formId)
            initialConfirmationMessage?.let {
                returnIntent.putExtra(".FullScreenForm.initialConfirmationMsg", it)
            }
            return returnIntent
        }

        /**
         * Argument value to identify which form id to be displayed in this view.
         */
        const val ARGS_FORM_ID = ".FullScreenForm.formId"
    }
}
