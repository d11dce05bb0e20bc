/*
 * Shows a one-time onboarding page for a new feature whose name arrives as an intent extra. The
 * page's title, subtitle, button text and image are looked up by keys built from that name. If no
 * title phrase exists, the page closes at once. Every way of closing goes through
 * finishViewingPage, which passes the name to presenter.doNotShowNewFeatureAgain and then finishes
 * the activity. applyStyle relies on the binding inflated in onCreate.
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cynenix.configuration.model.Style
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.BR
import com.cynenix.rider.databinding.ActivityNewFeatureBinding
import com.cynenix.rider.security.BaseBlockingActivity

import dagger.android.AndroidInjection

class NewFeatureOnboardingActivity: BaseBlockingActivity<NewFeatureOnboardingView, NewFeatureOnboardingPresenter>(), NewFeatureOnboardingView {

    companion object {
        private const val NEW_FEATURE_NAME_EXTRA = "new_feature_name"

        /**
         * The name passed here is the feature name that keys every phrase and drawable lookup
         * below.
         */
        fun buildIntent(context: Context, title: String?) =
            Intent(context, NewFeatureOnboardingActivity::class.java)
                .putExtra(NEW_FEATURE_NAME_EXTRA, title)
    }

    private lateinit var binding: ActivityNewFeatureBinding
    private lateinit var newFeatureName: String

    /**
     * The window title is set to the raw feature name taken from the extra.
     */
    override fun setTitleForAccessibility() {
        setTitle(intent.getStringExtra(NEW_FEATURE_NAME_EXTRA))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityNewFeatureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // newFeatureName is assigned only when the extra is present, and finishViewingPage reads
        // it later.
        intent.getStringExtra(NEW_FEATURE_NAME_EXTRA)?.let {
            newFeatureName = it
        }
    }

    override fun applyStyle(style: Style) {
        super.applyStyle(style)

        binding.setVariable(BR.style, style)
        binding.setVariable(BR.fontProvider, fontProvider)
        binding.executePendingBindings();

        // The feature name is read again from the intent rather than taken from newFeatureName.
        val targetFeature = intent.getStringExtra(NEW_FEATURE_NAME_EXTRA)
        //Using the title to see if a page is available for the new feature.
        if (("ra_new_feature_title_$targetFeature").toPhrase(phraseManager) != null) {
            binding.fsgmvNewFeature.primaryActionButtonText = "ra_new_feature_button_text_$targetFeature".toPhrase(phraseManager)
            binding.fsgmvNewFeature.descriptionString = "ra_new_feature_subtitle_$targetFeature".toPhrase(phraseManager)
            binding.fsgmvNewFeature.titleString = "ra_new_feature_title_$targetFeature".toPhrase(phraseManager)
            val drawable =
                resources.getIdentifier("agency_new_feature_image_$targetFeature", "drawable", packageName)

            // getIdentifier returns 0 when no drawable has that name, so the layout's default
            // image is kept.
            if (drawable > 0) {
                binding.fsgmvNewFeature.imageResource = drawable
            }
        } else {
            // When a feature has no page, the page still closes through finishViewingPage, so the
            // name is still handed to doNotShowNewFeatureAgain.
            finishViewingPage()
        }

        // The primary button closes the page through the same path as a missing page.
        binding.fsgmvNewFeature.primaryActionButtonClickListener = {
            finishViewingPage()
        }
    }

    override fun finishViewingPage() {
        presenter.doNotShowNewFeatureAgain(newFeatureName)
        finish()
    }

    /**
     * Before the base class saves state, the feature name from the intent is copied into the saved
     * state under the extra's key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(NEW_FEATURE_NAME_EXTRA, intent.getStringExtra(NEW_FEATURE_NAME_EXTRA))
        super.onSaveInstanceState(outState)
    }
}
