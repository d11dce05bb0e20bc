/*
 * Shows a blocking screen that asks the rider to update the app, in one of three variants chosen
 * by the SecurityRuleType extra that buildIntent stores. onCreate injects dependencies and
 * inflates the binding. applyStyle then binds style and fonts, routes the three action buttons to
 * the presenter, and fills in the button labels, the changelog and the variant's title,
 * description and button visibility. The presenter answers through goToStorePage, which opens the
 * store listing, and updateAcknowledged, which closes the screen.
 */
package com.cynenix.rider.account.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityUpdateYourAppBinding
import com.cynenix.rider.security.BaseBlockingActivity
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.security.updates.AppUpdatesRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

class UpdateYourAppActivity : BaseBlockingActivity<UpdateYourAppView, UpdateYourAppPresenter>(),
    UpdateYourAppView {
    companion object {
        private const val BLOCKING_TYPE_EXTRA_KEY = "blockingTypeExtraKey"
        /**
         * The extra key is private, so callers start the screen with this intent;
         * updateUiForBlockingType throws when the extra is missing.
         */
        fun buildIntent(context: Context, blockingType: SecurityRuleType): Intent {
            return Intent(context, UpdateYourAppActivity::class.java).apply {
                putExtra(BLOCKING_TYPE_EXTRA_KEY, blockingType)
            }
        }
    }

    @Inject lateinit var appUpdatesRepository: AppUpdatesRepository

    /**
     * Assigned in onCreate. applyStyle and the helpers read it, so they must not run before
     * inflation, or the lateinit access throws.
     */
    private lateinit var binding: ActivityUpdateYourAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate so appUpdatesRepository is set before base
        // setup.
        AndroidInjection.inject(this)
        super<BaseBlockingActivity>.onCreate(savedInstanceState)
        binding = ActivityUpdateYourAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun applyStyle(style: Style) {
        super.applyStyle(style)
        with(binding) {
            setVariable(BR.style, style)
            setVariable(BR.fontProvider, fontProvider)
            executePendingBindings()

            // Listeners are assigned rather than added, so repeated applyStyle calls replace them
            // instead of stacking.
            fsgmvUpdateApp.primaryActionButtonClickListener = {
                presenter.updateMyAppClicked()
            }
            fsgmvUpdateApp.secondaryActionButtonClickListener = {
                presenter.temporarilyIgnoreUpdate()
            }
            fsgmvUpdateApp.tertiaryActionButtonClickListener = {
                presenter.permanentlyIgnoreUpdate()
            }

            updateButtonText()
            updateChangelog()
            updateUiForBlockingType()
        }
    }

    private fun updateButtonText() {
        with(binding.fsgmvUpdateApp) {
            primaryActionButtonText = phraseManager[R.string.ra_update_update_app_button]
            secondaryActionButtonText = phraseManager[R.string.ra_update_skip_button]
            tertiaryActionButtonText = phraseManager[R.string.ra_update_dont_remind_me]
        }
    }

    private fun updateChangelog() {
        val changelogSlug = appUpdatesRepository.violatedAppVersion?.changeLogSlug
        // When the slug lookup yields null, the default changelog text is shown.
        val changelog = phraseManager[changelogSlug] ?: phraseManager[R.string.ra_update_default_change_log]
        binding.fsgmvUpdateApp.changeLogString = changelog
    }

    private fun updateUiForBlockingType() {
        // On API 33 and above the typed lookup is used, and !! throws if the extra is absent. On
        // older versions, casting a missing extra to the non-null type also throws.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(BLOCKING_TYPE_EXTRA_KEY, SecurityRuleType::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(BLOCKING_TYPE_EXTRA_KEY) as SecurityRuleType
        }
        // Any type other than these two gets the force-update layout, with skip and don't-remind
        // hidden.
        when (type) {
            SecurityRuleType.SUGGEST_UPDATE -> showSuggestUpdate()
            SecurityRuleType.DEPRECATION_UPDATE -> showDeprecationUpdate()
            else -> showForceUpdate()
        }
    }

    override fun updateAcknowledged() {
        finish()
    }

    private fun showSuggestUpdate() {
        with(binding.fsgmvUpdateApp) {
            titleString = phraseManager[R.string.ra_update_priority_3_title]
            descriptionString = phraseManager[R.string.ra_update_priority_3_description]
            secondaryActionButtonVisibility = View.VISIBLE
            tertiaryActionButtonVisibility = View.VISIBLE
        }
    }

    private fun showDeprecationUpdate() {
        with(binding.fsgmvUpdateApp) {
            titleString = phraseManager[R.string.ra_update_priority_4_title]
            descriptionString = phraseManager[R.string.ra_update_priority_4_description]
            // Only skip is made visible; the tertiary button's visibility is not set here.
            secondaryActionButtonVisibility = View.VISIBLE
        }
    }

    private fun showForceUpdate() {
        with(binding.fsgmvUpdateApp) {
            titleString = phraseManager[R.string.ra_update_priority_5_title]
            descriptionString = phraseManager[R.string.ra_update_priority_5_description]
            secondaryActionButtonVisibility = View.GONE
            tertiaryActionButtonVisibility = View.GONE
        }
    }

    override fun goToStorePage(webUrl: String, appUrl: String) {
        try {
            // The URI is plain concatenation, so appUrl must end right before the package name. If
            // no activity handles it, the web URL is tried, and a failure there is not caught.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUrl + packageName)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl + packageName)))
        }
    }
}
