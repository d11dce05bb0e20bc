/*
 * Builds the activity log's filter options from the product catalogue and hands them to the view
 * each time the screen resumes. For each filter category, onResume first gathers the distinct
 * property values found on catalogue products. It then flattens that map into one header row per
 * category, followed by one selectable row per value, labelled from the display item cache. The
 * view merges these rows with its existing selections, and the merged list is passed back to it
 * together with the raw category map.
 */
package com.cynenix.rider.tickethub.presenter

import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.tickethub.model.ActivityLogFilterType
import com.cynenix.rider.tickethub.model.FilterDataItem
import com.cynenix.rider.tickethub.model.FilterHeaderDataItem
import com.cynenix.rider.tickethub.model.FilterListDataItem
import com.cynenix.rider.tickethub.view.ActivityLogFilterView
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.repository.CatalogRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ActivityLogFilterPresenter @Inject constructor(
    private val configurationManager: ConfigurationManager,
    private val catalogRepository: CatalogRepository,
    private val phraseManager: PhraseManager,
    private val displayItemCache: DisplayItemCache
) :
    CynenixBasePresenter<ActivityLogFilterView>(),
    DisposableHandler by DisposingDisposableHandler() {

    override fun onResume() {
        super.onResume()
        view?.applyStyle(configurationManager.get().riderApp.style)
        val filters = generateFilterSlugMap()
        val dataItemListFilters = generateProductFilters(filters)
        // updateFilters runs only when a view is attached and returns a merged list; it receives a
        // mutable copy of that list.
        view?.updateProductFiltersWithSelections(dataItemListFilters, filters)?.let {
            view?.updateFilters(it.toMutableList(), filters)
        }
    }

    private fun generateProductFilters(filterSlugMap: Map<String, List<String>>): List<FilterDataItem> {
        val filtersList: MutableList<FilterDataItem> = mutableListOf()
        // mutableMapOf keeps insertion order, so headers come out as transaction type, fare type,
        // rider type, then zone. A category that has no values still gets its header.
        filterSlugMap.forEach { filter ->
            filtersList.add(FilterHeaderDataItem(filter.key, filter.key))
            filter.value.forEach { slug ->
                val name = displayItemCache.getDisplayItem(slug)?.textPhrase?.toPhrase(phraseManager) ?: slug
                filtersList.add(FilterListDataItem(slug, filter.key, name))
            }
        }
        return filtersList.toList()
    }

    /**
     * Filtering is supported by transaction type, fare type, rider type and zone. This method builds a map to contain the set
     * of all of the possible options for each category.
     */
    private fun generateFilterSlugMap(): MutableMap<String, MutableList<String>> {
        val filterMap: MutableMap<String, MutableList<String>> = mutableMapOf(
            ActivityLogFilterType.getSlug(ActivityLogFilterType.TRANSACTIONTYPE) to mutableListOf(),
            ActivityLogFilterType.getSlug(ActivityLogFilterType.FARETYPE) to mutableListOf(),
            ActivityLogFilterType.getSlug(ActivityLogFilterType.RIDERTYPE) to mutableListOf(),
            ActivityLogFilterType.getSlug(ActivityLogFilterType.ZONE) to mutableListOf()
        )

        val products = catalogRepository.getProducts()
        // For each category key, every product's property under that key is read. Repeats within
        // one category collapse through distinct, and products that lack the property give null,
        // which is skipped.
        filterMap.keys.map { filterType ->
            products.map { product -> product.properties?.get(filterType) }.distinct().map { property ->
                property?.let {
                    // Stored value kinds are filed under transaction type whatever category they
                    // were found in. For example, a product whose fare type property is
                    // "stored_value" adds that value to the transaction type list, not to fare
                    // type.
                    val parentType = when {
                        listOf("stored_value", "bonus_stored_value").contains(it) ->
                            ActivityLogFilterType.getSlug(ActivityLogFilterType.TRANSACTIONTYPE)
                        else -> filterType
                    }

                    filterMap[parentType]?.apply {
                        // The contains check stops a stored value kind from being added twice when
                        // it turns up under more than one category.
                        if (!this.contains(it)) {
                            filterMap[parentType]?.add(it)
                        }
                    }
                }
            }
        }
        return filterMap
    }
}
