/*
 * Shows the configured trip-tool entries in a RecyclerView and routes a tapped entry to a launch
 * action chosen by the entry's subtype. Two LiveData values from the view model drive the screen.
 * The style is pushed into the data binding. Each new item list replaces the adapter, and when the
 * list has more than four entries the header views are hidden and the scroll area is pinned to the
 * top. Link taps first refresh the link parser's variables asynchronously, then switch to the UI
 * thread to open a URI or an app package.
 */
package com.cynenix.rider.tripUtilities

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.common.actions.Actions
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.databinding.FragmentTripUtilitiesBinding
import com.cynenix.rider.tripUtilities.models.TripUtilitiesApplicationLink
import com.cynenix.rider.tripUtilities.models.TripUtilitiesDataItem
import com.cynenix.rider.tripUtilities.models.TripUtilitiesLinkDetail
import com.cynenix.rider.tripUtilities.models.TripUtilitiesMerchantRewardsLink
import com.cynenix.rider.tripUtilities.models.TripUtilitiesSmsDialogDetail
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity
import com.cynenix.ui.font.FontProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class TripUtilitiesFragment : MvvmFragment<TripUtilitiesViewModel>(
    TripUtilitiesViewModel::class.java
) {

    @Inject
    lateinit var fontProvider: FontProvider

    @Inject
    lateinit var phraseManager: PhraseManager

    @Inject
    lateinit var configurationManager: ConfigurationManager

    @Inject
    lateinit var linkParser: LinkParser

    private var _binding: FragmentTripUtilitiesBinding? = null
    /**
     * Throws when read outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!

    /**
     * This single listener is handed to every adapter built in setTripUtilitiesDataItems. It
     * dispatches on the item's runtime type, and subtypes it does not recognise are ignored.
     */
    private val itemSelectedListener: (TripUtilitiesDataItem) -> Unit = { item ->
        when (item) {
            is TripUtilitiesLinkDetail -> {
                // Refresh the parser variables first, then launch on the main thread.
                linkParser.updateLinkParserVariables().onErrorComplete().subscribe {
                    // The subscribe callback may run off the main thread, so launching is posted
                    // to the UI thread. If the fragment has no activity at that moment, nothing is
                    // launched. Because of onErrorComplete, a failed refresh still reaches this
                    // callback, and the launch uses whatever variables the parser already holds.
                    activity?.runOnUiThread {
                        // Launch app package if available, otherwise, launch on the device
                        item.androidPackageName?.let {
                            if (item.target?.startsWith("http") != true) {
                                launchAppPackage(it)
                            } else {
                                val linkPrefix = linkParser.getLinkParserUrl(item.target)
                                val uri = Uri.parse(linkPrefix)
                                launchUriLink(uri)
                            }
                        } ?: run {
                            val uri = Uri.parse(linkParser.getLinkParserUrl(item.target.toString()))
                            launchUriLink(uri)
                        }
                    }
                }
            }
            is TripUtilitiesSmsDialogDetail -> {
                // Each text is a slug resolved through phraseManager. orEmpty turns a missing
                // phrase, or a missing negative button, into an empty string.
                launchSmsDialog(
                    item.title.slug.toPhrase(phraseManager).orEmpty(),
                    item.body.slug.toPhrase(phraseManager).orEmpty(),
                    item.positiveButtonText.slug.toPhrase(phraseManager).orEmpty(),
                    item.negativeButtonText?.slug?.toPhrase(phraseManager).orEmpty(),
                    item.smsNumber
                )
            }
            is TripUtilitiesMerchantRewardsLink -> {
                // Merchant reward links are only logged, and no screen is opened.
                launchMerchantRewardsLink(item)
            }
            is TripUtilitiesApplicationLink -> {
                launchActivity(item)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the base
        // class or any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTripUtilitiesLinks.layoutManager =
            LinearLayoutManager(context)
        // Tells the RecyclerView that changes to its items do not change its own size.
        binding.rvTripUtilitiesLinks.setHasFixedSize(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTripUtilitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop once the view is destroyed and
     * the binding is cleared.
     */
    override fun initObservers() {
        viewModel.style.observe(viewLifecycleOwner) { style ->
            applyStyle(style)
        }

        viewModel.tripUtilitiesDetailList.observe(viewLifecycleOwner) { list ->
            setTripUtilitiesDataItems(list)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackView()
    }

    private fun setTripUtilitiesDataItems(tripUtilitiesDataItems: List<TripUtilitiesDataItem>) {
        // A new adapter is built for every list emission, so the shown items are replaced as a
        // whole rather than updated in place.
        binding.rvTripUtilitiesLinks.adapter = TripUtilitiesAdapter(
            tripUtilitiesDataItems,
            fontProvider,
            phraseManager,
            itemSelectedListener
        )
        tripUtilSizeCheckAndResizePage(tripUtilitiesDataItems.size)
    }

    private fun applyStyle(style: Style) {
        // executePendingBindings applies the new style at once instead of on the next frame.
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
    }

    private fun launchUriLink(uri: Uri) {
        context?.let {
            // Callers refresh the parser variables first, so the phrase check and rewrite
            // below use current values.
            if (linkParser.supportPhraseRegularExp(uri.toString())) {
                // Links matching the parser's phrase pattern are rewritten before opening; all
                // other links open unchanged.
                val phraseLinkParserUrl = linkParser.getPhraseLinkParserUrl(uri.toString())
                Actions.startActivityForUri(it, Uri.parse(phraseLinkParserUrl))
            } else {
                Actions.startActivityForUri(it, uri)
            }
        }
    }

    private fun launchAppPackage(androidPackageName: String) {
        context?.let {
            // Does nothing when the fragment is not attached to a context.
            Actions.launchAppPackageIfAvailableOrAppPlayStorePage(it, androidPackageName)
        }
    }

    private fun launchSmsDialog(
        titleText: String,
        bodyOverrideText: String,
        positiveButtonText: String,
        negativeButtonText: String,
        smsPhoneNumber: String
    ) {
        context?.let {
            // If the view model has not yet delivered a style, the dialog is skipped, because its
            // colours come from that style.
            val style = viewModel.style.value ?: return
            Actions.launchSmsDialog(
                R.drawable.alert_lg,
                titleText,
                bodyOverrideText,
                R.string.ra_common_dialog_displayed,
                style.colors.black,
                positiveButtonText,
                style.colors.primary,
                negativeButtonText,
                style.colors.black,
                smsPhoneNumber,
                it
            )
        }
    }

    private fun launchActivity(item: TripUtilitiesApplicationLink) {
        context?.let {
            // The target comes from the row's first clickable label and may be null when the row
            // had none.
            startActivity(
                NextTimeArrivalActivity.buildIntent(
                    it,
                    item.target,
                    NextTimeArrivalActivity::class.java
                )
            )
        }
    }

    private fun launchMerchantRewardsLink(item: TripUtilitiesMerchantRewardsLink) {
        Timber.d("Launch out with $item")
    }

    private fun tripUtilSizeCheckAndResizePage(size: Int) {
        // With 5 items (more than 4), the image, title and subtitle are hidden, and the scroll
        // container gets WRAP_CONTENT params with TOP gravity. With 4 or fewer, the layout stays
        // as inflated. Views are only hidden here and are never shown again by this method.
        if (size > MAX_NUMBER_OF_ICONS_TRIP_UTILS) {
            binding.ivTripUtilitiesImage.visibility = View.GONE
            binding.tvTripUtilitiesTitle.visibility = View.GONE
            binding.tvTripUtilitiesSubtitle.visibility = View.GONE
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.TOP
            binding.vgTripUtilitiesScrollable.layoutParams = lp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }

    companion object {
        /**
         * Item count above which the header is hidden and the list is moved to the top.
         */
        private const val MAX_NUMBER_OF_ICONS_TRIP_UTILS = 4

        @JvmStatic
        fun newInstance(): TripUtilitiesFragment {
            return TripUtilitiesFragment()
        }
    }
}
