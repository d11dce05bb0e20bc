/*
 * Runs the account-management screen: it inflates a view binding, observes the view model's
 * LiveData streams and changes rows, banners and navigation in response. Row clicks, wired in
 * onStart, either call the view model, which answers through those same streams, or open
 * activities directly. The trip-tools rows are built at runtime from a configured Screen and the
 * current Style. Opening personal info may first pass a password or biometrics gate; a successful
 * edit then shows a banner, through an activity-result contract on API 30 and above or through
 * request code 23 and onActivityResult below it. Links the LinkParser recognises have their
 * variables refreshed asynchronously before they are opened.
 */
package com.cynenix.rider.accountManagement

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.distinctUntilChanged
import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.BiometricsProvider
import com.cynenix.configuration.model.Screen
import com.cynenix.configuration.model.Section
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.account.ContactUsFormatter
import com.cynenix.rider.account.ui.AboutUsActivity
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.account.ui.PromoCodesActivity
import com.cynenix.rider.account.ui.UpdateInfoActivity
import com.cynenix.rider.accountManagement.model.ContactUsLink
import com.cynenix.rider.accountManagement.model.SmsDialogLink
import com.cynenix.rider.accountManagement.model.UriLink
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity
import com.cynenix.rider.common.actions.Actions
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.databinding.CustomViewAccountManagementSectionRowBinding
import com.cynenix.rider.databinding.CustomViewAccountManagementSectionTitleBinding
import com.cynenix.rider.databinding.FragmentAccountManagementBinding
import com.cynenix.rider.form.ui.FullScreenFormActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.payment.ui.PaymentListActivity
import com.cynenix.rider.tickethub.PurchaseHistoryActivity
import com.cynenix.rider.tripUtilities.LinkParser
import com.cynenix.rider.ui.SecurityProtectedDialogFragment
import com.cynenix.ui.DeboucedOnClickListener
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AccountManagementFragment : MvvmFragment<AccountManagementViewModel>(AccountManagementViewModel::class.java) {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep references
     * to a destroyed view hierarchy.
     */
    private var _binding: FragmentAccountManagementBinding? = null

    /**
     * Injected, and read only in parseLinkAndStartActivityForUri; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var linkParser: LinkParser
    /**
     * Non-null view of _binding; any access before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The create-account form's result is ignored. Both contracts are field initializers because
     * AndroidX requires registration before the fragment is started.
     */
    private val fullScreenFormActivityContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    /**
     * Only RESULT_OK shows the banner; a cancelled edit shows nothing. This is the API 30+ path of
     * showPersonalInfoClicked.
     */
    private val accountManagementContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            showUpdateInfoSuccessMessage()
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no argument bundle.
         */
        @JvmStatic
        fun newInstance(): AccountManagementFragment {
            return AccountManagementFragment()
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so callbacks stop when the view is destroyed and
     * their binding accesses happen only while _binding is set.
     */
    override fun initObservers() {
        viewModel.style.observe(viewLifecycleOwner, { style ->
            applyStyle(style)
        })

        // distinctUntilChanged drops repeats; for example, true, true, false toggles the loading
        // view twice, not three times.
        viewModel.isLoading.distinctUntilChanged().observe(viewLifecycleOwner, {
            toggleLoadingView(it)
        })

        viewModel.showHowTo.observe(viewLifecycleOwner, {
            toggleHowToState(it)
        })

        viewModel.showAccountLink.observe(viewLifecycleOwner, {
            toggleCustomAccountLink(it)
        })

        // A null user means logged out. Promo codes need both a user and an active promo feature;
        // a logged-in user with promo codes inactive sees the row hidden.
        viewModel.user.observe(viewLifecycleOwner, { user ->
            val isLoggedIn = user != null
            toggleLoggedInAcctMgmtState(isLoggedIn)
            togglePromoCodes(isLoggedIn && viewModel.isPromoCodeActive())
        })

        // Trip tools are built only when a style has already been emitted; a screen that arrives
        // before any style is dropped, and applyStyle does not rebuild it later. A null screen is
        // ignored.
        viewModel.loadTripToolsScreen.observe(viewLifecycleOwner, { screen ->
            viewModel.style.value?.let {
                screen?.let { unwrappedScreen ->
                    loadTripToolsSections(unwrappedScreen, it)
                }
            }
        })

        viewModel.shouldShowTripToolsSection.observe(viewLifecycleOwner, { shouldShow ->
            toggleTripToolsSections(shouldShow)
        })

        viewModel.shouldShowActivityLog.observe(viewLifecycleOwner, { shouldShow ->
            toggleActivityLog(shouldShow)
        })

        // A null package name is ignored.
        viewModel.launchAppPackage.observe(
            viewLifecycleOwner,
            { androidPackage ->
                androidPackage?.let { launchAppPackage(androidPackage) }
            }
        )

        viewModel.launchUriLink.observe(
            viewLifecycleOwner,
            { uriLink ->
                launchUriLink(uriLink.uri, uriLink.title)
            }
        )

        // Like trip tools, the SMS dialog needs a style already emitted, or the request is
        // dropped.
        viewModel.launchSmsDialog.observe(
            viewLifecycleOwner,
            { smsDialog ->
                viewModel.style.value?.let {
                    launchSmsDialog(smsDialog, it)
                }
            }
        )

        viewModel.logoutWasProcessed.observe(viewLifecycleOwner, {
            logoutWasProcessed()
        })

        // Text errors and resource-id errors both end in onError(String), which ignores empty
        // text.
        viewModel.onError.observe(viewLifecycleOwner, { message ->
            onError(message)
        })

        viewModel.onErrorGeneric.observe(viewLifecycleOwner, { errorId ->
            onError(errorId)
        })

        viewModel.showFaqs.observe(viewLifecycleOwner, { faq ->
            showFaq(faq)
        })

        // Needs an attached context. The mail body combines the user from the link with the device
        // details, and the contact address string becomes the URI.
        viewModel.showContactUs.observe(viewLifecycleOwner, { contactUsLink: ContactUsLink ->
            context?.let { safeContext ->
                val body =
                    ContactUsFormatter.generateBody(
                        safeContext,
                        contactUsLink.user,
                        viewModel.deviceUtils.generateDeviceDetails()
                    )
                val title =
                    ContactUsFormatter.generateTitle(safeContext)
                showContactUs(
                    UriLink(
                        uri = contactUsLink.contactUs.toUri(),
                        title = title,
                        body = body
                    )
                )
            }
        })

        // Ungated path: the click is tracked, then the edit form opens at once.
        viewModel.showPersonalInfoClicked.observe(viewLifecycleOwner, {
            viewModel.trackPersonalInfoClicked()
            showPersonalInfoClicked()
        })

        // The edit form opens only after the password dialog's positive submission.
        viewModel.showPasswordDialog.observe(viewLifecycleOwner, {
            showPasswordDialog {
                showPersonalInfoClicked()
            }
        })

        // Biometric success opens the form; the fallback shows the password dialog, whose success
        // also opens it.
        viewModel.initializeBiometricsPromptForAccountManagement.observe(viewLifecycleOwner, { biometricsProvider ->
            initializeBiometricsPromptForAccountManagement(
                biometricsProvider,
                createAccountManagementBiometricsCallbacks {
                    showPersonalInfoClicked()
                }
            )
        })
    }

    /**
     * Runs on every resume, so returning from sign-in or create-account refreshes the logged-in
     * rows and rebuilds trip tools.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackView()
        viewModel.updateLoggedInStatus()
        viewModel.populateTripTools()
    }

    /**
     * Logged in shows the five account rows and hides sign-in and create-account; logged out does
     * the reverse.
     */
    private fun toggleLoggedInAcctMgmtState(shouldShow: Boolean) {
        if (shouldShow) {
            binding.rlLogoutLinkAccountManagement.visibility = View.VISIBLE
            binding.rlPersonalInfoAccountManagement.visibility = View.VISIBLE
            binding.rlPaymentMethodsAccountManagement.visibility = View.VISIBLE
            binding.rlSecuritySettingsAccountManagement.visibility = View.VISIBLE
            binding.rlAccountDeletionAccountManagement.visibility = View.VISIBLE
            binding.rlSignInAccountManagement.visibility = View.GONE
            binding.rlCreateAccountAccountManagement.visibility = View.GONE
        } else {
            binding.rlLogoutLinkAccountManagement.visibility = View.GONE
            binding.rlPersonalInfoAccountManagement.visibility = View.GONE
            binding.rlPaymentMethodsAccountManagement.visibility = View.GONE
            binding.rlSecuritySettingsAccountManagement.visibility = View.GONE
            binding.rlAccountDeletionAccountManagement.visibility = View.GONE
            binding.rlSignInAccountManagement.visibility = View.VISIBLE
            binding.rlCreateAccountAccountManagement.visibility = View.VISIBLE
            // This later assignment decides the create-account row: GONE when the turndown manager
            // disables account creation, whatever was set just above.
            binding.rlCreateAccountAccountManagement.visibility = if (viewModel.turndownManager.isCreateAccountDisabled()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * This and the toggles below use GONE, so hidden rows take no space in the layout.
     */
    private fun toggleHowToState(showHowTo: Boolean) {
        if (showHowTo) {
            binding.rlHowToUseAppAccountManagement.visibility = View.VISIBLE
        } else {
            binding.rlHowToUseAppAccountManagement.visibility = View.GONE
        }
    }

    private fun toggleCustomAccountLink(showAccountLink: Boolean) {
        if (showAccountLink) {
            binding.rlAccountsCustomLinkAccountManagement.visibility = View.VISIBLE
        } else {
            binding.rlAccountsCustomLinkAccountManagement.visibility = View.GONE
        }
    }

    private fun togglePromoCodes(shouldShow: Boolean) {
        if (shouldShow) {
            binding.rlPromoCodesAccountManagement.visibility = View.VISIBLE
        } else {
            binding.rlPromoCodesAccountManagement.visibility = View.GONE
        }
    }

    /**
     * Hides the whole container, including the rows generated by loadTripToolsSections.
     */
    private fun toggleTripToolsSections(shouldShow: Boolean) {
        if (shouldShow) {
            binding.llTripToolsContainer.visibility = View.VISIBLE
        } else {
            binding.llTripToolsContainer.visibility = View.GONE
        }
    }

    private fun toggleActivityLog(shouldShow: Boolean) {
        if (shouldShow) {
            binding.rlTransactionHistoryAccountManagement.visibility = View.VISIBLE
        } else {
            binding.rlTransactionHistoryAccountManagement.visibility = View.GONE
        }
    }

    private fun toggleRemoveAccount(shouldShow: Boolean) {
        if (shouldShow) {
            binding.rlTransactionHistoryAccountManagement.visibility = View.VISIBLE
        } else {
            binding.rlTransactionHistoryAccountManagement.visibility = View.GONE
        }
    }

    /**
     * Clearing first keeps repeated emissions, one per resume via populateTripTools, from
     * duplicating rows. Sections are added in list order.
     */
    private fun loadTripToolsSections(screen: Screen, style: Style) {
        binding.llTripToolsContainer.removeAllViews()
        screen.sections.forEach {
            addSection(binding.llTripToolsContainer, it, style)
        }
    }

    /**
     * A section with a null title adds rows only. Each row's label goes through the phrase
     * manager, and its colour comes from style.colors.black; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    private fun addSection(containerView: LinearLayout, section: Section, style: Style) {
        section.title?.let {
            val itemBinding = CustomViewAccountManagementSectionTitleBinding.inflate(LayoutInflater.from(context))
            itemBinding.tvAccountManagementSectionTitle.text = it.slug.toPhrase(viewModel.phraseManager)
            containerView.addView(itemBinding.root)
        }
        section.rows.forEach { row ->
            val itemBinding = CustomViewAccountManagementSectionRowBinding.inflate(LayoutInflater.from(context))
            itemBinding.tvAccountManagementSectionRow.text = row.label.slug.toPhrase(viewModel.phraseManager)
            itemBinding.tvAccountManagementSectionRow.setTextColor(Color.parseColor(style.colors.black))
            // Clicks are debounced to 1000 ms, and the row goes to the view model, which replies
            // through launchAppPackage, launchUriLink or launchSmsDialog.
            itemBinding.rlAccountManagementSectionRow.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
                override fun onDebouncedClick(v: View) {
                    viewModel.onRowItemSelected(row)
                }
            })
            containerView.addView(itemBinding.root)
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccountManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Legacy counterpart of accountManagementContract; the request code must equal the one passed
     * in showPersonalInfoClicked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the update info form started with request code 23 on older API levels
        if (requestCode == 23 &&
            resultCode == Activity.RESULT_OK
        ) {
            showUpdateInfoSuccessMessage()
        }
    }

    /**
     * Listeners are set again on each start, each with a 1000 ms debounce (one second in
     * milliseconds), and the header description is set last.
     */
    override fun onStart() {
        super.onStart()
        // Logging out happens only through the confirmation dialog's focus button.
        binding.rlLogoutLinkAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                createAndShowDialog(viewModel.configurationManager)
            }
        })
        binding.rlTransactionHistoryAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                activity?.let { safeActivity ->
                    safeActivity.startActivity(PurchaseHistoryActivity.buildIntent(safeActivity))
                }
            }
        })
        // The sign-in result is not read here; onResume's updateLoggedInStatus brings the rows up
        // to date afterwards.
        binding.rlSignInAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackLoginAccountClicked()
                startActivity(
                    FullScreenFormActivity.buildIntent(
                        requireContext(),
                        "sign_in",
                        LoginActivity::class.java
                    )
                )
            }
        })
        // Goes through the contract whose callback ignores the result; login state is again
        // refreshed on resume.
        binding.rlCreateAccountAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackCreateAccountClicked()
                fullScreenFormActivityContract.launch(
                    FullScreenFormActivity.buildIntent(
                        requireContext(),
                        "account_setup",
                        CreateAccountActivity::class.java
                    )
                )
            }
        })
        // The view model decides the address and replies through showContactUs; the FAQ row below
        // works the same way through showFaqs.
        binding.rlContactUsAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackContactUsClicked()
                viewModel.contactUsClicked()
            }
        })
        binding.rlFaqAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackFaqClicked()
                viewModel.faqClicked()
            }
        })
        binding.rlHowToUseAppAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackHowToUseAppClicked()
                showHowToUseApp(R.string.ra_acct_man_how_to_title)
            }
        })
        binding.rlPromoCodesAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                showPromoCodes()
            }
        })

        binding.rlAboutThisAppAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackAboutClicked()
                showAboutUs()
            }
        })

        binding.rlTermsAndConditionsAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackTermsClicked()
                showTermsAndConditions(R.string.ra_acct_man_terms_title)
            }
        })

        // The view model picks one of three outcomes: showPersonalInfoClicked, showPasswordDialog
        // or the biometrics prompt.
        binding.rlPersonalInfoAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.personalInfoClicked()
            }
        })

        binding.rlSecuritySettingsAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackSecuritySettingsClicked()
                showSecuritySettings()
            }
        })

        binding.rlAccountDeletionAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackRemoveAccountClicked()
                showRemoveAccountForm(R.string.ra_remove_account_label)
            }
        })

        binding.rlPaymentMethodsAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackPaymentMethodsClicked()
                showPaymentMethods()
            }
        })

        binding.rlAccountsCustomLinkAccountManagement.setOnClickListener(object : DeboucedOnClickListener(TimeUnit.SECONDS.toMillis(1)) {
            override fun onDebouncedClick(v: View) {
                viewModel.trackAccountCustomLinkClicked()
                showAccountCustomLink(R.string.ra_acct_man_accounts_custom_link_title)
            }
        })

        processAccessibilitySupport()
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    private fun initializeBiometricsPromptForAccountManagement(
        biometricsProvider: BiometricsProvider,
        callback: BiometricsAuthenticationCallback
    ) {
        biometricsProvider.initializeBiometricsPrompt(
            activity = requireActivity(),
            callback = callback
        )
    }

    private fun processAccessibilitySupport() {
        binding.ivAccountManagementHeaderImage.contentDescription = getString(R.string.ra_agency_name)
    }

    /**
     * Colours are read from the configuration each time the dialog is built. The focus button
     * starts logout and dismisses the dialog, and the result comes back through
     * logoutWasProcessed; the other button only dismisses.
     */
    private fun createAndShowDialog(configurationManager: ConfigurationManager) {
        val dialog = SystemDialog.newInstance(
            R.drawable.alert_lg,
            getString(R.string.ra_modal_sign_out_title),
            R.string.ra_common_dialog_displayed,
            textColor = configurationManager.get().riderApp.style.colors.black
        )

        dialog.setButtons(
            listOf(
                DialogButton(
                    labelText = getString(R.string.ra_modal_sign_out_focus_button),
                    buttonStyle = ListButton.ButtonStyle.Focus,
                    buttonTextColor = configurationManager.get().riderApp.style.colors.primary
                ) {
                    viewModel.processLogout()
                    dialog.dismiss()
                },
                DialogButton(
                    labelText = getString(R.string.ra_modal_sign_out_secondary_button),
                    buttonStyle = ListButton.ButtonStyle.Normal,
                    buttonTextColor = configurationManager.get().riderApp.style.colors.black
                ) {
                    dialog.dismiss()
                }
            )
        )

        // The dialog is shown only if an activity is attached, tagged with this class's simple
        // name.
        activity?.supportFragmentManager?.let {
            dialog.show(it, this.javaClass.simpleName)
        }
    }

    /**
     * Only a NavigationActivity host has its navigation items updated; any other host is left
     * unchanged.
     */
    private fun logoutWasProcessed() {
        (activity as? NavigationActivity)?.updateNavItemsAfterLogout()
    }

    /**
     * The style is pushed into the data-binding layout as the style variable. The powered-by image
     * uses INVISIBLE, so it keeps its space when hidden.
     */
    private fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)

        if (viewModel.shouldDisplayCynenixBranding()) {
            binding.tvPoweredByCynenixImage.visibility = View.VISIBLE
        } else {
            binding.tvPoweredByCynenixImage.visibility = View.INVISIBLE
        }
    }

    /**
     * Passes the title and body along with the URI; nothing happens when detached.
     */
    private fun showContactUs(link: UriLink) {
        activity?.let {
            Actions.startActivityForUri(
                context = it, uri = link.uri,
                title = link.title, body = link.body
            )
        }
    }

    /**
     * The FAQ string is opened as a URI with no title.
     */
    private fun showFaq(link: String) {
        activity?.let {
            val uri = link.toUri()
            Actions.startActivityForUri(it, uri)
        }
    }

    /**
     * If configLinks or the specific link is null, the click does nothing; the three helpers below
     * follow the same pattern with their own link.
     */
    private fun showTermsAndConditions(resId: Int) {
        viewModel.configLinks?.termsAndConditions?.let {
            val uri = it.toUri()
            parseLinkAndStartActivityForUri(uri, getString(resId))
        }
    }

    private fun showRemoveAccountForm(resId: Int) {
        viewModel.configLinks?.accountDeletionRequest?.let {
            val uri = it.toUri()
            parseLinkAndStartActivityForUri(uri, getString(resId))
        }
    }

    private fun showHowToUseApp(resId: Int) {
        viewModel.configLinks?.howToUseApp?.let {
            val uri = it.toUri()
            parseLinkAndStartActivityForUri(uri, getString(resId))
        }
    }

    private fun showAccountCustomLink(resId: Int) {
        viewModel.configLinks?.accountCustomLink?.let {
            val uri = it.toUri()
            parseLinkAndStartActivityForUri(uri, getString(resId))
        }
    }

    private fun launchAppPackage(androidPackageName: String) {
        context?.let {
            Actions.launchAppPackageIfAvailableOrAppPlayStorePage(
                context = it,
                packageName = androidPackageName
            )
        }
    }

    private fun launchSmsDialog(smsDialogLink: SmsDialogLink, style: Style) {
        context?.let { safeContext ->
            Actions.launchSmsDialog(
                badgeResource = R.drawable.alert_lg,
                titleText = smsDialogLink.titleText,
                bodyOverrideText = smsDialogLink.bodyOverrideText,
                dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
                textColor = style.colors.black,
                positiveButtonText = smsDialogLink.positiveButtonText,
                positiveButtonTextColor = style.colors.primary,
                negativeButtonText = smsDialogLink.negativeButtonText,
                negativeButtonTextColor = style.colors.black,
                smsPhoneNumber = smsDialogLink.smsPhoneNumber,
                context = safeContext
            )
        }
    }

    /**
     * Forwards to the shared opener, so view-model links also get LinkParser substitution.
     */
    private fun launchUriLink(uri: Uri, title: String?) {
        parseLinkAndStartActivityForUri(uri, title)
    }

    /**
     * Returns at once when detached. The activity is captured before the async refresh, so the
     * later UI-thread block can still reach it.
     */
    private fun parseLinkAndStartActivityForUri(uri: Uri, title: String? = null) {
        val activity = activity ?: return
        val url = uri.toString()
        if (linkParser.supportSimpleRegularExp(url)) {
            // The parser variables are refreshed off the main thread, then the substituted URL is
            // opened on it. If the refresh fails, the values already held are used.
            linkParser.updateLinkParserVariables().onErrorComplete().subscribe {
                activity.runOnUiThread {
                    // Skips opening the link if the fragment was removed while the refresh ran.
                    if (isAdded) {
                        Actions.startActivityForUri(activity, linkParser.getLinkParserUrl(url).toUri(), title)
                    }
                }
            }
            return
        }
        // A URL the parser does not match is opened unchanged, rebuilt from its string form.
        val parsedUri = url.toUri()
        Actions.startActivityForUri(
            activity,
            parsedUri,
            title,
        )
    }

    /**
     * This and the next two helpers do nothing when no activity is attached.
     */
    private fun showPromoCodes() {
        activity?.let {
            it.startActivity(PromoCodesActivity.buildIntent(it))
        }
    }

    private fun showAboutUs() {
        activity?.let {
            it.startActivity(AboutUsActivity.buildIntent(it))
        }
    }

    /**
     * Transit cards are excluded from the payment list opened here.
     */
    private fun showPaymentMethods() {
        startActivity(PaymentListActivity.buildIntent(activity, excludeTransitCards = true))
    }

    private fun showSecuritySettings() {
        activity?.let {
            it.startActivity(SecuritySettingsActivity.buildIntent(it))
        }
    }

    /**
     * Both branches open the same edit_account form. API 30+ goes through
     * accountManagementContract, and older levels use request code 23, handled in
     * onActivityResult; an OK result shows the same banner either way.
     */
    @VisibleForTesting
    internal fun showPersonalInfoClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            accountManagementContract.launch(
                FullScreenFormActivity.buildIntent(
                    requireActivity(),
                    "edit_account",
                    UpdateInfoActivity::class.java
                )
            )
        } else {
            startActivityForResult(
                FullScreenFormActivity.buildIntent(
                    requireActivity(),
                    "edit_account",
                    UpdateInfoActivity::class.java
                ),
                23
            )
        }
    }

    /**
     * One success action serves both branches: biometric success runs it directly, and the
     * password fallback runs it after a positive submission.
     */
    private fun createAccountManagementBiometricsCallbacks(
        successCallback: () -> Unit
    ): BiometricsAuthenticationCallback {
        return object : BiometricsAuthenticationCallback {
            override fun onSuccess() {
                successCallback()
            }

            override fun onFallbackToPassword() {
                showPasswordDialog(successCallback)
            }
        }
    }

    /**
     * Uses the configuration's confirmation colour and needs the binding, so it only works while
     * the view exists.
     */
    private fun showUpdateInfoSuccessMessage() {
        binding.bMessageBanner.setText(R.string.ra_sec_settings_personal_info_changed_confirmation)
        binding.bMessageBanner.setTextColor(viewModel.configurationManager.get().riderApp.style.colors.confirmation)
        binding.bMessageBanner.animateIn()
    }

    /**
     * The dialog runs the callback on positive submission; nothing is shown when no activity is
     * attached.
     */
    @VisibleForTesting
    internal fun showPasswordDialog(positiveClickCallback: () -> Unit) {
        activity?.let {
            SecurityProtectedDialogFragment.newInstance(
                fontProvider = viewModel.fontProvider,
                style = viewModel.configurationManager.get().riderApp.style,
                positiveSubmissionAction = positiveClickCallback
            ).show(
                it.supportFragmentManager,
                javaClass.simpleName
            )
        }
    }

    /**
     * An empty message is ignored, so an empty string on the error stream shows no banner.
     */
    private fun onError(message: String) {
        if (message.isNotEmpty()) {
            binding.bMessageBanner.setText(message)
            binding.bMessageBanner.setTextColor(viewModel.configurationManager.get().riderApp.style.colors.error)
            binding.bMessageBanner.animateIn()
        }
    }

    /**
     * Resolves the resource to text, then takes the same empty check and banner path.
     */
    private fun onError(resId: Int) {
        onError(getString(resId))
    }

    /**
     * Synchronized on this fragment instance; only an AppCompatActivity host shows or hides the
     * loading view.
     */
    @Synchronized
    private fun toggleLoadingView(shouldDisplay: Boolean) {
        (activity as? AppCompatActivity)?.displayLoadingView(shouldDisplay)
    }

    /**
     * Drops the binding after the view is gone; the observers tied to viewLifecycleOwner are
     * stopped by then.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
