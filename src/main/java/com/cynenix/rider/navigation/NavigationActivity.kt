/*
 * Hosts the app's tabbed main screen and relays between its presenter and the views it controls.
 * The presenter supplies tab items through displayNavItems, which hands them to navigationRouter
 * and the sliding tabs. Selecting a tab swaps the router's fragment into the container and reports
 * the position back to the presenter. The count of purchased tickets travels in the launching
 * intent: buildIntent writes it, getNumberOfTicketsPurchased reads it and
 * resetNumberOfTicketsPurchased clears it. The activity also shows success and error banners and a
 * rate-app dialog whose choices are passed back to the presenter.
 */
package com.cynenix.rider.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cynenix.AppIdManager
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.databinding.ActivityMainBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.navigation.model.NavigationItem
import com.cynenix.rider.navigation.ui.NavigationRouter
import com.cynenix.rider.tickethub.TicketHubFragmentCallback
import com.cynenix.rider.ticketing.flash.FlashPassActivity
import com.cynenix.rider.transitcard.fragment.TransitCardFragment
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.util.UiTopLevelFunctions
import dagger.android.AndroidInjection
import timber.log.Timber
import javax.inject.Inject

class NavigationActivity : CynenixBaseActivity<NavigationView, NavigationPresenter>(),
    NavigationView, TicketHubFragmentCallback, TransitCardFragment.TransitCardFragmentCallback {

    @Inject
    lateinit var configurationManager: ConfigurationManager

    @Inject
    lateinit var appIdManager: AppIdManager

    private lateinit var binding: ActivityMainBinding
    private val navigationRouter = NavigationRouter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are already set when the rest
        // of creation runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // binding is lateinit, so any method here that touches it before this line throws
        // UninitializedPropertyAccessException.
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.slidingTabs.fontProvider = fontProvider
        // Every tab the user selects is routed to onTabSelected, which swaps the fragment and
        // informs the presenter.
        binding.slidingTabs.onTabSelected = ::onTabSelected
    }

    override fun onResume() {
        super.onResume()
    }

    override fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
        binding.slidingTabs.setSelectedTabIndicatorColor(
            UiTopLevelFunctions.uiColors(style.colors).primaryColor
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replacing the stored intent means later reads and removals of the purchase-count extra
        // act on the newest intent, not the one that first launched the activity.
        setIntent(intent)
    }

    private fun goToAppReviewPage() {
        // The store URI is built by inserting this app's package name into a string resource. If
        // no installed app can handle ACTION_VIEW for it, the exception is logged as a warning and
        // nothing else happens.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        getString(
                            R.string.google_play_store_app_base,
                            packageName
                        )
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "Could not find app review page")
        }
    }

    override fun getNumberOfTicketsPurchased(): Int {
        // This returns 0 when the extra was never set or was removed by
        // resetNumberOfTicketsPurchased.
        return intent.getIntExtra(NUMBER_OF_TICKETS_PURCHASED, 0)
    }

    override fun displayNavItems(navigationItems: List<NavigationItem>) {
        // The router and tabs are only reset when the list differs from the one already held.
        // Passing the same items twice leaves the tabs as they are.
        val hasNavigationItemsStateChanged =
            navigationRouter.hasNavigationItemsStateChanged(navigationItems)
        if (hasNavigationItemsStateChanged) {
            navigationRouter.navigationItems = navigationItems
            binding.slidingTabs.setItems(navigationItems)
        }

        // The announcement is made on every call, even when the items are unchanged, and is
        // skipped when no current item is found.
        val navigationItem = binding.slidingTabs.getCurrentNavigationItem(navigationItems)
        if (navigationItem != null) {
            val accessibilityLabel = getString(
                R.string.ra_navigation_accessibility_on_navigation_item_format,
                getString(navigationItem.label)
            )
            TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(
                accessibilityLabel,
                binding.slidingTabs,
                binding.slidingTabs.context
            )
        }
    }

    fun onTabSelected(position: Int) {
        // The router's fragment for the position replaces whatever is in the container. commit()
        // schedules the change rather than running it at once, and the presenter is notified right
        // after scheduling.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, navigationRouter.getItem(position))
            .commit()
        presenter.onNavigationItemSelected(position)
    }

    override fun hasNavItemsSet(): Boolean {
        return binding.slidingTabs.hasItems()
    }

    override fun showPurchaseSuccessMessage(numberOfTicketsPurchased: Int) {
        // The confirmation colour and a message formatted with the count are applied, for example
        // 3 gives the success format filled with 3.
        binding.bMessageBanner.setTextColor(configManager.get().riderApp.style.colors.confirmation)
        binding.bMessageBanner.setText(getString(R.string.ra_tickethub_purchase_success_format, numberOfTicketsPurchased))
        binding.bMessageBanner.animateIn()
    }

    override fun resetNumberOfTicketsPurchased() {
        // After this, getNumberOfTicketsPurchased returns 0 until a new intent carries the extra.
        intent.removeExtra(NUMBER_OF_TICKETS_PURCHASED)
    }

    override fun navigateToFlashPass(ticket: TicketDataModel) {
        // A single ticket is wrapped in a one-element list and never shown as multi-rider.
        navigateToFlashPass(listOf(ticket), displayAsMultiRider = false)
    }

    override fun navigateToFlashPass(
        ticketHubDataList: List<TicketDataModel>,
        displayAsMultiRider: Boolean
    ) {
        startActivity(
            FlashPassActivity.buildIntent(
                this,
                ticketHubDataList,
                displayAsMultiRider
            )
        )
    }

    override fun showRateAppDialog() {
        val configuration = configManager.get()
        val style = configuration.riderApp.style
        val title = getString(R.string.ra_rate_app_title)
        val dialog = SystemDialog.newInstance(
            badgeResource = R.drawable.agency_account,
            titleText = title,
            dialogOpenA11yResource = R.string.ra_common_dialog_displayed,
            bodyText = getString(R.string.ra_rate_app_message),
            textColor = style.colors.black
        )

        // "Now" and "no thanks" both tell the presenter to stop prompting. "Not now" only
        // dismisses the dialog, so the prompt is not suppressed.
        dialog.setButtons(listOf(
            DialogButton(
                labelText = getString(R.string.ra_rate_app_now),
                buttonStyle = ListButton.ButtonStyle.Focus,
                buttonTextColor = style.colors.primary
            ) {
                goToAppReviewPage()
                dialog.dismiss()
                presenter.doNotPromptForAppRatingAgain()
            },
            DialogButton(
                labelText = getString(R.string.ra_rate_app_not_now),
                buttonStyle = ListButton.ButtonStyle.Normal,
                buttonTextColor = style.colors.black
            ) {
                dialog.dismiss()
            },
            DialogButton(
                labelText = getString(R.string.ra_rate_app_no_thanks),
                buttonStyle = ListButton.ButtonStyle.Normal,
                buttonTextColor = style.colors.black
            ) {
                dialog.dismiss()
                presenter.doNotPromptForAppRatingAgain()
            }
        ))

        // The dialog is tagged with this class's simple name in the fragment manager.
        dialog.show(supportFragmentManager, javaClass.simpleName)
    }

    fun updateNavItemsAfterLogout() {
        presenter.refreshAfterLogout()
    }

    fun showErrorMessage(message: String?) {
        // A null message clears the banner text, so the previous message is not shown with the
        // error colour.
        message?.let { binding.bMessageBanner.setText(message) } ?: run { binding.bMessageBanner.setText("") }
        binding.bMessageBanner.setTextColor(configManager.get().riderApp.style.colors.error)
        binding.bMessageBanner.animateIn()
    }

    companion object {
        private const val NUMBER_OF_TICKETS_PURCHASED = "numberOfTicketsPurchased"

        fun buildIntent(context: Context, numberOfTicketsPurchased: Int? = null): Intent {
            val intent = Intent(context, NavigationActivity::class.java)
            // A null count is stored as 0, the same value the reader uses as its default, so
            // buildIntent(context) and a missing extra behave alike.
            intent.putExtra(NUMBER_OF_TICKETS_PURCHASED, numberOfTicketsPurchased ?: 0)

            return intent
        }
    }
}
