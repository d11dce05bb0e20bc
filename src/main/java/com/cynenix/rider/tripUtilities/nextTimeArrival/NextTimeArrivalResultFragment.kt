/*
 * Shows next-arrival results for a stop in a list, with an optional toolbar that carries a refresh
 * button. The view model drives it: data is fetched on every resume and on each refresh tap, and
 * its LiveData feed network errors, error messages and favourite stop lists back here. Favourite
 * lists are passed on to the hosting NextTimeArrivalActivity. Results arrive through
 * updateSearchResultListFragment, which also attaches the adapter and stamps a last-updated time.
 * Favourite taps from the adapter go to the repository and then redraw the whole list.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.phrase.common.formatDateUsingDefaultLanguage
import com.cynenix.rider.R
import com.cynenix.rider.databinding.FragmentNextTimeArrivalsResultBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.tripUtilities.nextTimeArrival.adapter.NextTimeArrivalAdapter
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.ui.Banner
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors

import dagger.android.support.AndroidSupportInjection

import org.threeten.bp.Instant

open class NextTimeArrivalResultFragment(
    private val nextTimeArrivalDataLookUp: NextTimeArrivalDataLookup,
    private val nextTimeArrivalRepository: NextTimeArrivalRepository,
    private val shouldHideToolBar: Boolean = false

) :
    MvvmFragment<NextTimeArrivalResultViewModel>(
        NextTimeArrivalResultViewModel::class.java
    ) {
    /**
     * Created in initNtaView, but only attached to the list when the first result arrives in
     * updateSearchResultListFragment.
     */
    private var nextTimeArrivalSearchViewAdapter: NextTimeArrivalAdapter? = null
    private var _binding: FragmentNextTimeArrivalsResultBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use of binding below
     * depends on being inside that window.
     */
    private val binding: FragmentNextTimeArrivalsResultBinding
        get() = _binding!!
    /**
     * Resolved on each use, which needs the binding to exist already.
     */
    private val recyclerView get() = binding.vgSearchResultList

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so it is complete before the base class's creation
        // logic runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own inflater and ignores container, so the root is not attached here
        // and is returned to the framework instead.
        _binding = FragmentNextTimeArrivalsResultBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarUi()
        initNtaView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, so any later read of binding, for example from showError,
        // throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume means returning to the screen reloads arrivals; the refresh
        // button makes the same call.
        viewModel.fetchData()
    }

    override fun initObservers() {
        viewModel.isNetworkAvailable
            .observe(viewLifecycleOwner, {
                // Only an explicit false shows the error; true and null are ignored.
                if (it == false) {
                    showNoNetworkError()
                }
            })

        viewModel.favoriteArrivalStopList
            .observe(viewLifecycleOwner, { favoriteArrivalByStop ->
                updateFavoriteView(favoriteArrivalByStop)
            })

        // Goes to the String? overload of showError, which does nothing for null.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    private fun initToolbarUi() {
        // A hidden toolbar also hides the separator and skips action bar setup, the refresh button
        // and, later, the last-updated label.
        if (shouldHideToolBar) {
            binding.ntaToolbar.visibility = View.GONE
            binding.componentSeparator.visibility = View.GONE
            return
        }

        // This cast throws if the host is not a CynenixBaseActivity. It is reached only when the
        // toolbar is shown.
        val mainActivity = this.activity as CynenixBaseActivity<*, *>
        val toolbar = binding.ntaToolbar

        mainActivity.setSupportActionBar(toolbar)
        toolbar.showActionButton = true
        toolbar.actionButtonEnabled = true
        toolbar.showBackButton = false
        toolbar.contentDescription = getString(R.string.ra_common_refresh_button_label)
        showRefreshButton()
    }

    private fun initNtaView() {
        recyclerView.apply {
            // Returning true lets a change animation reuse the same holder, so rows update in
            // place rather than cross-fading between two holders after notifyDataSetChanged.
            recyclerView.itemAnimator = object : DefaultItemAnimator() {
                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                    return true
                }
            }

            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)

            // The adapter is only built here; it is not set on the list until
            // updateSearchResultListFragment runs.
            nextTimeArrivalSearchViewAdapter =
                NextTimeArrivalAdapter(
                    nextTimeArrivalDataLookUp,
                    nextTimeArrivalRepository,
                    onFavoriteClicked = { stopId, routeId ->
                        onFavoriteClicked(stopId, routeId)
                    }
                )
        }
    }
    fun onFavoriteClicked(stopId: String, routeId: String){
        // Does nothing while the adapter or its data is null. Every entry whose stopId matches is
        // toggled; tapping route 5 on stop A calls updateIsFavoritedRoute with A's data and "5",
        // then all rows rebind.
        nextTimeArrivalSearchViewAdapter?.arrivalByStopData?.let { arrivalByStopData ->
            arrivalByStopData.forEach {
                if(it.stopId == stopId){
                    nextTimeArrivalRepository.updateIsFavoritedRoute(it, routeId)
                }
            }
            nextTimeArrivalSearchViewAdapter?.notifyDataSetChanged()
        }
    }

    fun updateSearchResultListFragment(arrivalByStopData: ArrivalByStopData) {
        // The list is replaced by a one-element list, so only this stop is shown, and the adapter
        // is set on the list again on each call.
        nextTimeArrivalSearchViewAdapter?.updateList(mutableListOf(arrivalByStopData))
        recyclerView.adapter = nextTimeArrivalSearchViewAdapter
        // The stamp is the time of this update, not the time the data was fetched.
        val currentTime = Instant.now()
        val dateTimeText = formatDateUsingDefaultLanguage(
            currentTime,
            getString(R.string.ra_date_and_time_format_numeric)
        )

        if(!shouldHideToolBar) binding.lastUpdated.text = "Last Updated: $dateTimeText"
    }

    /**
     * Locks on the fragment instance; under a host other than NextTimeArrivalActivity nothing
     * happens.
     */
    @Synchronized
    fun toggleLoadingView(shouldDisplay: Boolean) {
        (this.activity as? NextTimeArrivalActivity)?.let {
            it.displayLoadingView(shouldDisplay)
        }
    }

    fun finishActivity() {
        (this.activity as? NextTimeArrivalActivity)?.finishActivity()
    }

    fun showError(error: String?) {
        // Searches from the window's root view, so the banner can live in the activity layout
        // outside this fragment.
        val banner = binding.root.rootView.findViewById<Banner>(R.id.b_message_banner)
        error?.let {
            banner.setText(it)
            banner.animateIn()
        }
    }

    /**
     * Unlike toggleLoadingView, this cast throws under any other host activity.
     */
    private fun updateFavoriteView(favoriteArrivalByStopData: List<ArrivalByStopData>){
       (this.activity as NextTimeArrivalActivity).updateFavoriteView(favoriteArrivalByStopData)
    }

    fun showError(resId: Int) = showError(getString(resId))

    fun showNoNetworkError() = showError(getString(R.string.ra_common_no_network_message))

    private fun showRefreshButton() {
        // The glyph size is set only while a context is attached.
        context?.let {
            it.resources?.let { resources ->
                binding.ntaToolbar.actionButtonTextSize = resources.getDimension(R.dimen.action_button_glyph_size)
            }
        }

        binding.ntaToolbar.actionButtonContentDescription = getString(R.string.ra_common_refresh_button_label)
        binding.ntaToolbar.actionButtonTypeface = nextTimeArrivalDataLookUp.fontProvider.glyphTypeface

        // Colours come from the view model's configuration: the refresh glyph takes the primary
        // colour and the toolbar the light gray.
        val uiColors = viewModel.configurationManager.get().riderApp.style.colors.uiColors()
        binding.ntaToolbar.actionButtonEnabledColor = uiColors.primaryColor
        binding.ntaToolbar.setBackgroundColor(uiColors.lightGray1Color)
        // The button text is a glyph character, drawn with the glyph typeface set above.
        binding.ntaToolbar.actionButtonText = IconType.REFRESH_MD.defaultValue
        binding.ntaToolbar.onActionSelectedListener = View.OnClickListener {
            viewModel.fetchData()
        }
    }
}
