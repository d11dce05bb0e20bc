/*
 * Screen where a rider enters a stop id to fetch next arrival times and manages a list of
 * favorited stops. The presenter supplies data through the view callbacks, which the activity
 * implements. Search results go to a result fragment hosted inside a bottom sheet, and favorites
 * go to a RecyclerView adapter built in onCreate. onCreate must finish building the bottom sheet,
 * fragment and adapter before those callbacks arrive, because each of them uses these objects
 * through null-safe calls. Removing a favorite goes from the adapter's click callback through a
 * confirmation dialog to toggleFavoriteRoute, which updates the repository and redraws the
 * favorite list.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.rider.BR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cynenix.configuration.model.Style
import com.cynenix.phrase.common.formatDateUsingDefaultLanguage
import com.cynenix.rider.R
import com.cynenix.rider.common.actions.Actions
import com.cynenix.rider.databinding.ActivityNextTimeArrivalBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.tripUtilities.nextTimeArrival.adapter.NextTimeArrivalAdapter
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection
import org.threeten.bp.Instant
import javax.inject.Inject

class NextTimeArrivalActivity : CynenixBaseActivity<NextTimeArrivalView, NextTimeArrivalPresenter>(), NextTimeArrivalView {

    //views
    private lateinit var binding: ActivityNextTimeArrivalBinding
    /**
     * Created in initResultFragment; calls are forwarded through this reference rather than looked
     * up by tag in the fragment manager.
     */
    private var nextTimeArrivalResultFragment: NextTimeArrivalResultFragment? = null
    /**
     * Null until initBottomSheet runs, so the state checks in updateSearchResultListFragment do
     * nothing before then.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    //favorite
    private var favoriteAdapter : NextTimeArrivalAdapter? = null
    /**
     * Assigned only in applyStyle; until then every update of the empty-state text or its
     * visibility is skipped by the safe calls.
     */
    private var noFavoredStopsView: TextView? = null

    //style
    var style: Style? = null

    //injected
    @Inject
    lateinit var nextTimeArrivalRepository: NextTimeArrivalRepository

    @Inject
    lateinit var nextTimeArrivalDataLookUp: NextTimeArrivalDataLookup


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected lookup and repository are set
        // before the base class and the init methods below use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityNextTimeArrivalBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)
        binding.mtToolbar.setTitle(R.string.ra_trip_utilities_nta_arrival_times_title)
        binding.getArrivalTimesBtnScreenAction.setOnClickListener{
            // getCurrentStopId returns an empty list for a blank field, so an empty field shows
            // the error banner instead of querying the presenter.
            if (getCurrentStopId().isNotEmpty()) {
                presenter.getArrivalTimesForStops(getCurrentStopId())
            } else {
                showError(R.string.serr_stop_not_found_error)
            }

        }
        // On losing focus, the title and the button reset only when the field is empty, so a typed
        // id keeps the search button visible.
        binding.tvStopIdField.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                binding.tvStopIdField.TranslateTitleToEndListener()
                displaySearchButton(true)
            }else{
                if(TextUtils.isEmpty(binding.tvStopIdField.inputField()?.text)){
                    binding.tvStopIdField.TranslateTitleToStartListener()
                    displaySearchButton(false)
                }
            }
        }

        binding.ntaSwipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once; the refresh itself depends only on the presenter
            // reloading the screen.
            binding.ntaSwipeRefresh.isRefreshing = false
            presenter.refreshLandingFragment()
        }

        initBottomSheet()
        initResultFragment()
        initFavoriteRecyclerView()

    }

    override fun applyStyle(style: Style) {
        this.style = style
        // Running the pending binding now means the explicit colour setters below are not
        // overwritten by a later deferred binding pass.
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()
        val colors = uiColors(style.colors)
        binding.getArrivalTimesBtnScreenAction.setBackgroundColor(colors.primaryColor)
        binding.getArrivalTimesBtnScreenAction.setTextColor(colors.whiteColor)
        binding.tvStopIdField.setTitleColor(colors.midGrayColor)
        binding.searchMagIcon.setTextColor(colors.primaryColor)
        binding.tvStopIdField.setTitleText(R.string.ra_trip_utilities_nta_stop_id_hint_text)
        binding.searchMagIcon.typeface = fontProvider.glyphTypeface
        binding.searchMagIcon.setText(fontProvider.icon("search-md"))
        binding.searchMagIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, applicationContext.resources.getDimension(R.dimen.nav_bar_elevation))
        noFavoredStopsView = binding.noFavoritesView
        displaySearchButton(false)
    }

    /**
     * Locks on the activity instance, so concurrent calls to show or hide the loading view run one
     * at a time.
     */
    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) {
       displayLoadingView(shouldDisplay)
    }

    override fun showError(resId: Int) {
        showError(getString(resId))
    }

    override fun showError(error: String?) {
        // The fragment receives the error even when it is null; the banner below appears only for
        // a non-null message.
        nextTimeArrivalResultFragment?.showError(error)

        error?.let{
            binding.bMessageBanner.setText(it)
            binding.bMessageBanner.animateIn()
        }
    }

    override fun finishActivity() {
        finish()
    }

    override fun updateSearchResultListFragment(arrivalByStopData: ArrivalByStopData) {
        displaySearchButton(false)
        nextTimeArrivalResultFragment?.updateSearchResultListFragment(arrivalByStopData)

        // Expanding fires the callback's STATE_EXPANDED branch, which requests focus on the stop
        // id field.
        if(bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun updateFavoriteView(favoriteArrivalByStopData: List<ArrivalByStopData>) {
        if(favoriteArrivalByStopData.isNotEmpty()){
            val favoriteList = binding.ntaFavoredRouteList
            noFavoredStopsView?.visibility = View.GONE
            // The adapter gets a mutable copy, so toggleFavoriteRoute can remove entries without
            // changing the presenter's list.
            favoriteAdapter?.updateList(favoriteArrivalByStopData.toMutableList())
            favoriteList.adapter = favoriteAdapter
            favoriteList.visibility = View.VISIBLE
            binding.lastUpdated.visibility = View.VISIBLE
           val lastUpdated = formatDateUsingDefaultLanguage(Instant.now(), getString(R.string.ra_date_and_time_format_numeric))
            binding.lastUpdated.text = "Last Updated: $lastUpdated"
            // Every non-empty update registers another observer; each fires once on the adapter's
            // next onChanged, asks the presenter to refresh and then unregisters itself.
            favoriteAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
                override fun onChanged() {
                    super.onChanged()
                    presenter.refreshLandingFragment()
                    favoriteAdapter?.unregisterAdapterDataObserver(this)
                }
            })
        }else{
            // Empty case: the adapter is cleared and the message is shown. It is tinted black only
            // once a style has been applied.
            noFavoredStopsView?.text = getString(R.string.ra_trip_utilities_nta_no_favorites)
            val list = binding.ntaFavoredRouteList
            favoriteAdapter?.updateList(ArrayList<ArrivalByStopData>())
            list.adapter = favoriteAdapter
            style?.colors?.let {
                uiColors(it)?.let{ uiColors ->
                    noFavoredStopsView?.setTextColor(uiColors.blackColor)
                }
            }
            noFavoredStopsView?.visibility = View.VISIBLE
            binding.lastUpdated.visibility = View.GONE
        }
    }


    override fun showNoNetworkError() {
        nextTimeArrivalResultFragment?.showNoNetworkError()
    }

    /**
     * Example: a field holding "1234" gives ["1234"]; a null or empty value gives [].
     */
    override fun getCurrentStopId(): List<String> {
        if(binding.tvStopIdField.getData().isNullOrEmpty()){
            return emptyList()
        }else{
            return listOf(binding.tvStopIdField.getData())
        }
    }

    private fun initFavoriteRecyclerView() {
        // The click callback is a function reference, so tapping a favorite opens the remove
        // confirmation in handleFavoritedArrivalClicked.
        favoriteAdapter = NextTimeArrivalAdapter(nextTimeArrivalDataLookUp, nextTimeArrivalRepository, ::handleFavoritedArrivalClicked)
        binding.ntaFavoredRouteList.run {
            layoutManager = LinearLayoutManager(this@NextTimeArrivalActivity)
            // A null item animator means list updates are applied without item animations.
            itemAnimator = null
        }

    }

    private fun initResultFragment() {
        nextTimeArrivalResultFragment = NextTimeArrivalResultFragment(
            nextTimeArrivalDataLookUp, nextTimeArrivalRepository
        )

        // commit is asynchronous, so the fragment is attached after onCreate returns, even though
        // the reference field is set at once.
        supportFragmentManager
                .beginTransaction()
                .replace(
                        binding.nextTimeArrivalsBottomSheet.id,
                        nextTimeArrivalResultFragment as Fragment,
                        NextTimeArrivalResultFragment::class.java.canonicalName
                )
                .commit()
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.nextTimeArrivalsBottomSheet)
        bottomSheetBehavior?.addBottomSheetCallback(getBottomSheetCallback())
    }


    internal fun handleFavoritedArrivalClicked(stopId: String, routeId: String) {
        val confirmText = getString(R.string.ra_trip_utilities_nta_confirm_remove_favorite)

        // The lambda is the confirm action; it removes this stop and route pair, and its dialog
        // colours come from nextTimeArrivalDataLookUp.style.
        Actions.launchInfoDialog(
                R.drawable.alert_lg,
                getString(R.string.ra_common_cancel),
                confirmText,
                { toggleFavoriteRoute(stopId, routeId) },
                R.string.ra_common_dialog_displayed,
                nextTimeArrivalDataLookUp.style.colors.black,
                getString(R.string.ra_common_cancel),
                nextTimeArrivalDataLookUp.style.colors.black,
                getString(R.string.ra_trip_utilities_nta_remove_favorite),
                nextTimeArrivalDataLookUp.style.colors.red,
            this
        )
    }

    private fun toggleFavoriteRoute(stopId : String, routeId: String) {

        // Returns early if the adapter has not been created yet.
        val favorites = favoriteAdapter?.arrivalByStopData ?: return
        // A copy is walked, because a stop can be removed from the adapter's list inside the loop.
        for (arrivalByStopData in favorites.toList()) {
            if (arrivalByStopData.stopId == stopId) {
                // first throws if no route in that stop's list matches, so the route id passed in
                // must be present under the stop id.
                val favoriteToBeDeleted = arrivalByStopData.routeDataMap[stopId]?.first { it.routeId == routeId }
                    arrivalByStopData.routeDataMap[stopId]?.remove(favoriteToBeDeleted)
                // Example: a stop with routes [A, B] keeps its entry after A is removed; removing
                // B as well leaves an empty list and drops the stop.
                if(arrivalByStopData.routeDataMap[stopId].isNullOrEmpty()){
                    favoriteAdapter?.arrivalByStopData?.remove(arrivalByStopData)
                }
                // The repository is told about the change for each matching stop, including one
                // just dropped. The view is then redrawn from what remains, and an empty remainder
                // shows the no-favorites message.
                nextTimeArrivalRepository.updateIsFavoritedRoute(arrivalByStopData, routeId)
                updateFavoriteView(favoriteAdapter?.arrivalByStopData ?: emptyList())
            }
        }
    }

    /**
     * The search button and the last-updated label are always toggled in opposite directions.
     */
    private fun displaySearchButton(shouldDisplay: Boolean){
        if(shouldDisplay){
            binding.lastUpdated.visibility = View.GONE
            binding.getArrivalTimesBtnScreenAction.visibility = View.VISIBLE
        }else{
            binding.getArrivalTimesBtnScreenAction.visibility = View.GONE
            binding.lastUpdated.visibility = View.VISIBLE
        }
    }

    private fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {

        return object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // Settling, hidden and half-expanded states fall through with no action.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> handleBottomSheetCollapsed()
                    BottomSheetBehavior.STATE_EXPANDED -> handleBottomSheetExpanded()
                    BottomSheetBehavior.STATE_DRAGGING -> handleBottomSheetDragging()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Called on every slide step, so the sheet is drawn above its sibling views while
                // it moves.
                bottomSheet.bringToFront()

            }
        }
    }

    private fun handleBottomSheetExpanded() {
        binding.tvStopIdField.requestFocusFromTouch()
    }

    /**
     * Collapsing restores the white background set while dragging and asks the presenter to
     * refresh the landing content.
     */
    private fun handleBottomSheetCollapsed() {
        style?.colors?.let {
            uiColors(it)?.let { uiColors ->
                binding.mtToolbar.setBackgroundColor(uiColors.whiteColor)
                binding.ntaActivityLayout.setBackgroundColor(uiColors.whiteColor)

            }
        }
        presenter.refreshLandingFragment()
    }

    /**
     * Background changes apply only once a style with colours has been stored by applyStyle.
     */
    private fun handleBottomSheetDragging() {
        style?.colors?.let {
            uiColors(it)?.let { uiColors ->
                binding.mtToolbar.setBackgroundColor(uiColors.midGrayColor)
                binding.ntaActivityLayout.setBackgroundColor(uiColors.midGrayColor)
            }
        }
    }



    companion object {

        /**
         * Extra key under which buildIntent stores the target string.
         */
        private const val ARGS_GTFS = ".NextTimeArrival"

        /**
         * The target class is supplied by the caller, so the intent can start any activity, with
         * the target string attached under ARGS_GTFS.
         */
        fun buildIntent(context: Context?, target: String?, targetActivityClass : Class<*>): Intent {
            val intent = Intent(context, targetActivityClass)
            intent.putExtra(ARGS_GTFS, target)
            return intent
        }
    }

}
