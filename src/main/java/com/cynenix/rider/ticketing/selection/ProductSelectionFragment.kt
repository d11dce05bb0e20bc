/*
 * Runs a paged product selection flow in which the view model emits menu nodes, each node becomes
 * a new pager page with a matching timeline tab, and a chosen product is passed to
 * productSelectedListener along with property data and metadata. currentDisplayIndex holds the
 * page on screen. Filtering, text input and menu selections use it to tell the view model which
 * step they apply to. Back presses, tab clicks and new pages move the pager and the timeline
 * together and then make an accessibility announcement. The adapter is built in onViewCreated, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.cynenix.rider.ticketing.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.distinctUntilChanged
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.rider.R
import com.cynenix.rider.databinding.FragmentProductSelectionBinding
import com.cynenix.ticketing.model.MenuNode
import com.cynenix.ticketing.model.MenuNodeProduct
import com.cynenix.ticketing.selection.engine.MenuNodeSelectedListener
import com.cynenix.ticketing.selection.engine.ProductSelectedListener
import com.cynenix.ticketing.selection.engine.SelectionUpdateFlowListener
import com.cynenix.ticketing.selection.ui.OnFilterChanged
import com.cynenix.ticketing.selection.ui.OnInputValueSubmitted
import com.cynenix.ticketing.selection.ui.SelectionPagerAdapter
import com.cynenix.ticketing.selection.ui.TimelineNavigationView
import com.cynenix.ui.performAccessibilityAnnouncementIfEnabled
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.util.uiColors
import timber.log.Timber

class ProductSelectionFragment : MvvmFragment<ProductSelectionViewModel>(ProductSelectionViewModel::class.java) {

    /**
     * Receives chosen products; while it is null, product selections are passed to no one.
     */
    var productSelectedListener : ProductSelectedListener? = null
    /**
     * Host flow told about back presses, unrecoverable errors and partial selections; moveBack
     * only logs and does nothing while this is null.
     */
    var selectionProxy : SelectionUpdateFlowListener? = null
    private var selectionPagerAdapter: SelectionPagerAdapter? = null

    private var _binding: FragmentProductSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Zero-based pager page shown, where 0 is the first menu; onBackPressed handles back only when
     * this is above 0.
     */
    private var currentDisplayIndex = 0

    companion object {
        /**
         * Passed to the pager's setScrollSpeed in onViewCreated.
         */
        const val PAGE_SCROLL_SPEED_MS = 500

        fun newInstance(): ProductSelectionFragment {
            return ProductSelectionFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first one.
        viewModel.syncCatalogAndMenuThenStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProductSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before the timeline listeners and pager settings are applied; it sets itself as
        // the pager adapter.
        initializeSelectionPagerAdapter()

        binding.rlTimelineContainer.onTabClickedListener = onTabClickedListener
        binding.rlTimelineContainer.onTabChangedListener = onTabChangedListener
        binding.vpSelection.apply {
            // Keeps up to 10 pages on each side of the current one alive, so earlier steps keep
            // their views when the user goes back to them.
            offscreenPageLimit = 10
            setScrollSpeed(PAGE_SCROLL_SPEED_MS)
        }
    }

    override fun initObservers() {

        viewModel.colors.observe(viewLifecycleOwner) { colors ->
            binding.rlTimelineContainer.colors = colors
            view?.setBackgroundColor(uiColors(colors).whiteColor)
        }

        // distinctUntilChanged stops repeated equal values from toggling the loading view again.
        viewModel.isLoading.distinctUntilChanged().observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDisplay(isLoading)
        }
        viewModel.onUnrecoverableErrorEncountered.observe(viewLifecycleOwner) { errorRid ->
            selectionProxy?.onUnrecoverableErrorEncountered(errorRid)
        }

        // The other arguments are read from the view model when the node arrives, so they must
        // already describe that node's step.
        viewModel.showMenu.observe(viewLifecycleOwner) { node ->
            showMenu(
                node,
                viewModel.getChildNodesAndSortByDisplayOrder(),
                viewModel.generateMenuList(),
                viewModel.generateLookupAtCurrentIndex(),
                viewModel.menuNodeTrackerCurrentIndex()
            )
        }

        // A null product is ignored.
        viewModel.selectedProduct.observe(viewLifecycleOwner) { product ->
            product?.let {
                onProductSelected(
                    product,
                    viewModel.generatePropertyData(),
                    viewModel.generateMetadata()
                )
            }
        }
        // Unlike selectedProduct, this path looks up the transformed node for the product and
        // passes it to both generator calls.
        viewModel.product.observe(viewLifecycleOwner) { product ->
            val node = viewModel.productBuilderEngine.lookupTransformedNode(product)
            onProductSelected(
                product,
                viewModel.generatePropertyData(node),
                viewModel.generateMetadata(node)
            )
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage != null) {
                showErrorMessage(errorMessage)
            }
        }
    }

    //region Our Fragment Methods
    fun onBackPressed(): Boolean {
        // Example: on page 2 this moves to page 1 and returns true; on page 0 it returns false so
        // the caller handles back itself.
        var wasHandled = false
        if (currentDisplayIndex > 0) {
            wasHandled = true
            moveBack()
        }

        return wasHandled
    }

    @Synchronized private fun toggleLoadingDisplay(isLoading: Boolean) {
        // Only an AppCompatActivity host shows the loading view; any other or a detached fragment
        // skips it.
        when(val activity = activity as? AppCompatActivity?) {
            null -> {
                //Do Nothing
            }
            else -> {
                activity.displayLoadingView(isLoading)
            }
        }
    }
    private fun moveBack() {
        if (selectionProxy != null) {
            // The index is lowered before the pager and timeline are moved so both land on the new
            // page, and the proxy is told afterwards.
            currentDisplayIndex -= 1
            binding.vpSelection.currentItem = currentDisplayIndex
            binding.rlTimelineContainer.moveBack()

            selectionProxy?.backPressed()
            announceAdaForTabChanged(currentDisplayIndex)
        } else {
            Timber.e("Skipping over moveBack call as selectionProxy was not yet set")
        }
    }

    private fun tabClicked(index: Int) {
        // Clicking the tab already shown does nothing, so no repeat announcement is made.
        if (index != currentDisplayIndex) {
            currentDisplayIndex = index

            binding.rlTimelineContainer.moveTo(currentDisplayIndex)
            binding.vpSelection.currentItem = currentDisplayIndex
            announceAdaForTabChanged(currentDisplayIndex)
        }
    }

    private fun onProductSelected(
        selectedItem: MenuNodeProduct,
        propertyData: Map<String, String>,
        metaData: Map<String, String>
    ) {
        productSelectedListener?.productSelected(selectedItem, propertyData, metaData)
    }
    private fun showMenu(
        targetNode: MenuNode,
        childNodes: List<MenuNode>,
        menuListTimeline: List<String>,
        nodeItemLookup: Map<String, MenuNode>,
        currentPageIndex: Int
    ) {
        // If the adapter is not built yet, the emitted menu is dropped.
        selectionPagerAdapter?.let { adapter ->

            currentDisplayIndex = currentPageIndex
            adapter.addPage(
                targetNode,
                childNodes,
                menuListTimeline,
                nodeItemLookup,
                currentPageIndex,
                viewModel.shouldEnableSearch(currentPageIndex)
            )

            // The second argument is true only past the first page.
            binding.rlTimelineContainer.updateItems(menuListTimeline, currentDisplayIndex > 0)
            binding.vpSelection.currentItem = currentDisplayIndex
            announceAdaForTabChanged(currentDisplayIndex)

            announceAdaForMenuAndOptions(targetNode, childNodes)
        }
    }
    private fun filterResults(filterText: String?, displayIndex: Int) {
        // Null text is ignored; the filter runs over the child nodes of the given page and the
        // result replaces only the current page's list.
        filterText?.let {
            val filteredList = viewModel.filterChildNodesAtIndex(displayIndex, it, true)
            updateMenuNodesDisplayed(filteredList)
        }
    }
    fun filterCanceled() {
        // Restores the full sorted child list on the current page.
        updateMenuNodesDisplayed(viewModel.getChildNodesAndSortByDisplayOrder())
    }

    private val onFilterChangedListener = object: OnFilterChanged {
        override fun onTextChanged(text: String) {
            filterResults(text, currentDisplayIndex)
        }

        override fun onFilterCanceled() {
            this@ProductSelectionFragment.filterCanceled()
        }
    }

    /**
     * Only the page at currentDisplayIndex is changed; other pages keep their lists.
     */
    private fun updateMenuNodesDisplayed(updatedChildNodes: List<MenuNode>) {
        selectionPagerAdapter?.updateMenu(currentDisplayIndex, updatedChildNodes)
    }
    //endregion Our Fragment Methods

    //region Listeners
    private val onTabChangedListener = object: TimelineNavigationView.OnTabChangedListener {
        // The index passed in is not used; the announcement is for currentDisplayIndex.
        override fun tabChanged(index: Int) {
            closeKeyboard()
            announceAdaForTabChanged(currentDisplayIndex)
        }
    }

    private val onTabClickedListener = object: TimelineNavigationView.OnTabClickedListener {
        override fun itemClicked(index: Int) {
            selectionPagerAdapter?.let { adapter ->
                closeKeyboard()

                // Clicks on tabs with no page yet are ignored, e.g. with 3 pages a click on index
                // 3 does nothing.
                if (index < adapter.count) {
                    tabClicked(index)
                }
            }
        }
    }

    /**
     * A product announces completion; any other node announces a partial selection and tells the
     * proxy. Both then pass the node and the current page index to the view model.
     */
    private fun generateMenuItemSelectedListener() : MenuNodeSelectedListener {
        return object: MenuNodeSelectedListener {
            override fun onMenuNodeSelected(menuNode: MenuNode) {
                closeKeyboard()

                //Announce Accessibility Selection
                val nodeText = viewModel
                    .displayItemCache
                    .generatePresentableText(menuNode)
                    .name

                if (menuNode is MenuNodeProduct) {
                    performAccessibilityAnnouncementIfEnabled(
                        context?.getString(R.string.ra_purchase_completed_accessibility_format, nodeText),
                        binding.vpSelection,
                        context
                    )
                } else {
                    performAccessibilityAnnouncementIfEnabled(
                        context?.getString(R.string.ra_purchase_partial_selection_accessibility_format, nodeText),
                        binding.vpSelection,
                        context
                    )
                    selectionProxy?.onNextMenuItemSelectionMade()
                }

                viewModel.onNextMenuNodeSelected(menuNode, currentDisplayIndex)
            }
        }
    }

    private val onInputValueSubmitted = object : OnInputValueSubmitted {
        override fun menuNodeInputEntered(inputValue: String) {
            viewModel.onTextInputSubmitted(inputValue, currentDisplayIndex)
        }
    }
    //endregion Listeners

    //region Helper Functions
    private fun initializeSelectionPagerAdapter() {
        val fontProvider = viewModel.fontProvider
        // Throws if colors has no value yet, so the view model must set colors before the view is
        // created.
        val colors = viewModel.colors.value!!
        val currencyFormatter = viewModel.currencyFormatter
        val displayItemCache = viewModel.displayItemCache
        val menuNodeSelectedListener = generateMenuItemSelectedListener()

        selectionPagerAdapter = SelectionPagerAdapter(
            fontProvider,
            colors,
            currencyFormatter,
            displayItemCache,
            menuNodeSelectedListener
        )
        binding.vpSelection.adapter = selectionPagerAdapter

        // The filter and input listeners are attached after the adapter is created, and they read
        // currentDisplayIndex each time they fire.
        selectionPagerAdapter?.onFilterChangedListener = onFilterChangedListener
        selectionPagerAdapter?.onInputValueSubmitted = onInputValueSubmitted
    }

    private fun closeKeyboard() {
        // Uses the pager's window token, so the keyboard is hidden for whatever field in that
        // window holds focus.
        val inputMethodManager = binding.vpSelection.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.vpSelection.windowToken, 0)
    }

    // region Accessibility Announcement Code
    private fun announceAdaForMenuAndOptions(
        targetNode: MenuNode,
        childNodes: List<MenuNode>
    ) {
        // The header announcement uses the node's breadcrumb, and the list of child options
        // follows it.
        val nodeArtifacts = viewModel.displayItemCache.generatePresentableText(targetNode)
        performAccessibilityAnnouncementIfEnabled(
            context?.getString(
                R.string.ra_purchasemenu_accessibility_choose_header_format,
                nodeArtifacts.breadcrumb
            ),
            this@ProductSelectionFragment.view,
            context
        )
        announceOptions(childNodes)
    }

    private fun announceOptions(childNodes: List<MenuNode>) {
        // Each name gets a leading comma, e.g. children A and B give ", A, B"; an empty list gives
        // an empty label.
        var nodeMetadataLabel = ""
        for (node in childNodes) {
            nodeMetadataLabel += ", " + viewModel
                .displayItemCache
                .generatePresentableText(node)
                .name
        }

        performAccessibilityAnnouncementIfEnabled(
            context?.getString(R.string.ra_purchasemenu_accessibility_options_available_format, nodeMetadataLabel),
            view,
            context
        )
    }

    private fun announceAdaForTabChanged(tabIndex: Int) {
        // With no context the string is null, and it is still passed to the announcement call.
        val accessibilityString = context?.let {
            // The tab text comes from the adapter; if the adapter is null, the format gets null.
            val tabAnnouncement = selectionPagerAdapter?.getAdaTabAnnouncementFor(tabIndex)
            it.getString(
                R.string.ra_purchasemenu_accessibility_choose_header_format,
                tabAnnouncement
            )
        }
        performAccessibilityAnnouncementIfEnabled(accessibilityString, view, context)
    }
    // endregion Accessibility Announcement Code

    private fun showErrorMessage(message: String) {
        // Posted to the UI thread; with no attached activity nothing is shown.
        activity?.runOnUiThread {
            binding.bMessageBanner.setText(message)
            binding.bMessageBanner.animateIn()
        }
    }
    //endregion Helper Functions

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the binding so later reads of binding fail instead of reaching a destroyed view.
        _binding = null
    }
}
