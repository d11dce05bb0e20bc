/*
 * Shows the activity-log filters as group headers with child items, lets the user toggle them, and
 * saves the chosen items as JSON in shared preferences under ACTIVE_FILTER. The presenter supplies
 * the list: updateProductFiltersWithSelections merges the stored selections into it, and
 * updateFilters builds the adapter, whose clicks reach onValueSelected and keep activeFilters in
 * step. The toolbar's Apply button saves or clears the selections and finishes with RESULT_OK,
 * while back clears them and finishes with RESULT_CANCELED. applyStyle has to run before
 * updateFilters, because the adapter is only built once a style is stored.
 */
package com.cynenix.rider.tickethub

import android.view.View
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.cynenix.rider.BR
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityLogFilterBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.tickethub.adapter.ActivityLogFilterAdapter
import com.cynenix.rider.tickethub.model.ActivityLogFilterType
import com.cynenix.rider.tickethub.model.FilterDataItem
import com.cynenix.rider.tickethub.model.FilterHeaderDataItem
import com.cynenix.rider.tickethub.model.FilterListDataItem
import com.cynenix.rider.tickethub.presenter.ActivityLogFilterPresenter
import com.cynenix.rider.tickethub.view.ActivityLogFilterView
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection

class ActivityLogFilterActivity : CynenixBaseActivity<ActivityLogFilterView, ActivityLogFilterPresenter>(),
    ActivityLogFilterView {
    private lateinit var binding: ActivityLogFilterBinding
    private var adapter: ActivityLogFilterAdapter? = null
    private var style: Style? = null
    private var sharedPrefs: SharedPreferences? = null
    /**
     * Selected child items. They are reloaded from the stored JSON, changed by onValueSelected,
     * and written back as a whole by Apply.
     */
    var activeFilters = mutableListOf<FilterListDataItem>()

    /**
     * Back does more than drop unsaved edits: it overwrites the stored selections with an empty
     * JSON array before it finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val myIntent = Intent()
            clearFilterSelections()
            this@ActivityLogFilterActivity.setResult(Activity.RESULT_CANCELED, myIntent)
            finish()
        }
    }

    companion object {
        private val gson = Gson()

        fun buildIntent(sourceContext: Context): Intent {
            return Intent(sourceContext, ActivityLogFilterActivity::class.java)
        }

        /**
         * Preference key for the JSON list of selected items. It is read by
         * updateProductFiltersWithSelections and written by clearFilterSelections and
         * updateFilterSelections.
         */
        const val ACTIVE_FILTER = ".activeFilter"
        const val CLEAR_FILTER = ".clearFilter"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Every read and write of ACTIVE_FILTER goes through this private preferences file.
        sharedPrefs = getSharedPreferences("cynenix.riderapp.sharedPrefs", Context.MODE_PRIVATE)

        binding = ActivityLogFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mtToolbar.apply { setSupportActionBar(this) }

        binding.activityLogFilterList.layoutManager = LinearLayoutManager(this)

        // From here on, back presses go to onBackPressedCallback instead of the default finish.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun applyStyle(style: Style) {
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()

        // Kept so that updateFilters can build the adapter, which does nothing while this is null.
        this.style = style

        val bundle = intent.extras
        // The CLEAR_FILTER extra drops both the in-memory and the stored selections.
        if (bundle != null && bundle.getBoolean(CLEAR_FILTER)) {
            activeFilters.clear()
            clearFilterSelections()
        }

        binding.mtToolbar.actionButtonEnabledColor = uiColors(style.colors).primaryColor
        binding.mtToolbar.actionButtonDisabledColor = uiColors(style.colors).midGrayColor
        binding.mtToolbar.actionButtonEnabled = true
        binding.mtToolbar.actionButtonTypeface = fontProvider.glyphTypeface
        binding.mtToolbar.actionButtonText = "Apply"
        // Falls back to a text size of 0 when resources is null.
        binding.mtToolbar.actionButtonTextSize = resources?.getDimension(R.dimen.action_button_text_size) ?: 0f
        binding.mtToolbar.actionButtonContentDescription = ""
        binding.mtToolbar.onActionSelectedListener = View.OnClickListener { updateActivityResult() }
        binding.mtToolbar.showActionButton = true
    }

    /**
     * Returns a copy of productFilters with the stored selections applied. Matching list items are
     * replaced by the active item, a header whose group has an enabled child is expanded, and the
     * unselected siblings in that group are marked shouldShow. Example: header zone has children a
     * and b. If only a is enabled, the header is expanded but unchecked and b is shown. If a and b
     * are both enabled, the header is also checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun updateProductFiltersWithSelections(
        productFilters: List<FilterDataItem>,
        filterSlugMap: Map<String, List<String>>,
    ): List<FilterDataItem> {
        val newList = mutableListOf<FilterDataItem>()
        newList.addAll(productFilters)

        // This is null when nothing has been stored, and then only the selections already held in
        // activeFilters are applied.
        val filterListString = sharedPrefs?.getString(ACTIVE_FILTER, null)

        filterListString?.let { filterList ->
            val type = object : TypeToken<List<FilterListDataItem>>() {}.type
            // Gson builds the list from the TypeToken type, but the cast cannot be checked at
            // runtime, hence the suppression above.
            val filters = gson.fromJson(filterList, type) as List<FilterListDataItem>
            activeFilters.addAll(filters)
        }

        // Only enabled items decide which headers expand or are checked. Replacement by slug uses
        // every active item, including disabled ones.
        val enabledFilters = activeFilters.filter { it.isEnabled }
        val parentSlugs = enabledFilters.map { it.parentSlug }.distinct()
        val slugs = enabledFilters.map { it.slug }

        // If activeFilters is empty, this loop never runs and the copy is returned unchanged.
        activeFilters.forEach { af ->
            productFilters.forEachIndexed { index, filter ->
                if (itsAMatch(af, filter)) {
                    // The indexes of newList line up with productFilters because newList started
                    // as a copy of it.
                    newList[index] = af
                } else if (filter is FilterHeaderDataItem) {
                    if (parentSlugs.contains(filter.slug)) {
                        newList[index] = FilterHeaderDataItem(
                            filter.slug,
                            filter.headerText,
                            false,
                            filter.isEnabled
                        )

                        // Check the header when all its child slugs are among the selected slugs
                        val childList = filterSlugMap.get(filter.slug)
                        childList?.let { children ->
                            if (slugs.containsAll(children)) {
                                newList[index] = FilterHeaderDataItem(
                                    filter.slug,
                                    filter.headerText,
                                    isCollapsed = false,
                                    isEnabled = true
                                )
                            }
                        }
                    }
                } else if (filter is FilterListDataItem) {
                    // Siblings that are not selected keep their own isEnabled and are only made
                    // visible.
                    if (parentSlugs.contains(filter.parentSlug) && !slugs.contains(filter.slug)) {
                        newList[index] = FilterListDataItem(
                            filter.slug,
                            filter.parentSlug,
                            filter.listItemText,
                            filter.isEnabled,
                            shouldShow = true
                        )
                    }
                }
            }
        }

        return newList
    }

    /**
     * Builds a new adapter on every call and passes it this activity's text generator and
     * selection handler. The slug map is handed to the adapter so that getAllChildren can find a
     * header's children.
     */
    override fun updateFilters(
        productFilters: List<FilterDataItem>,
        filterSlugMap: Map<String, List<String>>,
    ) {
        style?.let {
            adapter = ActivityLogFilterAdapter(
                productFilters,
                it,
                fontProvider,
                ::generatePresentableText,
                ::onValueSelected
            )

            binding.activityLogFilterList.adapter = adapter
            adapter?.filterSlugMag = filterSlugMap
        }
    }

    /**
     * Maps a header slug to its localized title, and returns an empty string for null or unknown
     * slugs. Formatting with "%s" returns the string unchanged.
     */
    override fun generatePresentableText(text: String?): String {
        return when (text) {
            ActivityLogFilterType.getSlug(ActivityLogFilterType.TRANSACTIONTYPE) -> {
                String.format("%s", resources.getString(R.string.ra_activity_log_filter_header_transaction_type))
            }

            ActivityLogFilterType.getSlug(ActivityLogFilterType.RIDERTYPE) -> {
                String.format("%s", resources.getString(R.string.ra_activity_log_filter_header_rider_type))
            }

            ActivityLogFilterType.getSlug(ActivityLogFilterType.FARETYPE) -> {
                String.format("%s", resources.getString(R.string.ra_activity_log_filter_header_fare_type))
            }

            ActivityLogFilterType.getSlug(ActivityLogFilterType.ZONE) -> {
                String.format("%s", resources.getString(R.string.ra_activity_log_filter_header_zone))
            }

            else -> ""
        }
    }

    /**
     * Only list items can match, by slug, so headers are never replaced from activeFilters.
     */
    private fun itsAMatch(activeFilter: FilterListDataItem, filter: FilterDataItem): Boolean {
        return filter is FilterListDataItem && activeFilter.slug == filter.slug
    }

    /**
     * Called by the adapter with the clicked position. The item's isEnabled, as the adapter holds
     * it at that moment, decides whether it is added or removed.
     */
    fun onValueSelected(position: Int) {
        val dataItem = adapter?.values?.get(position)

        dataItem?.let { di ->
            if (di is FilterListDataItem) {
                if (di.isEnabled) {
                    activeFilters.add(di)
                } else {
                    activeFilters.remove(di)
                }
            } else if (di is FilterHeaderDataItem) {
                val allChildren = getAllChildren(di)

                if (di.isEnabled) {
                    // Only adds children that are not already present, so checking a header does
                    // not add children twice.
                    activeFilters.addAll(allChildren.filterNot { activeFilters.contains(it) })
                } else {
                    activeFilters.removeAll(allChildren)
                }
            }
        }
    }

    /**
     * Collects the adapter's list items whose slug is listed under the header's slug in
     * filterSlugMag. The result is empty if the adapter or the map entry is missing.
     */
    private fun getAllChildren(dataItem: FilterHeaderDataItem): List<FilterListDataItem> {
        val allChildren = mutableListOf<FilterListDataItem>()
        adapter?.values?.forEach { di ->
            if (di is FilterListDataItem) {
                val childSlugs = adapter?.filterSlugMag?.get(dataItem.slug)
                childSlugs?.let { slugs ->
                    if (slugs.contains(di.slug)) {
                        allChildren.add(di)
                    }
                }
            }
        }

        return allChildren.toList()
    }

    /**
     * Called from the Apply button. An empty selection is stored as "[]" rather than serialized,
     * and the result carries no intent data.
     */
    private fun updateActivityResult() {
        if (activeFilters.isEmpty()) {
            clearFilterSelections()
        } else {
            updateFilterSelections()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun clearFilterSelections() {
        // apply() writes the preference in the background, so the write is not guaranteed to be
        // finished when finish() runs.
        sharedPrefs?.edit()?.putString(ACTIVE_FILTER, "[]")?.apply()
    }

    private fun updateFilterSelections() {
        // toList() takes a snapshot of activeFilters so that later changes do not affect what is
        // serialized.
        val filterListString = gson.toJson(activeFilters.toList()).toString()

        sharedPrefs?.edit()
            ?.putString(ACTIVE_FILTER, filterListString)
            ?.apply()
    }
}
