/*
 * Builds a flat RecyclerView list of next-arrival data in which each stop with a response
 * contributes a header row followed by one row per route. updateList turns ArrivalByStopData into
 * header and list-item view models, using layout configs looked up by id. getItemViewType tags
 * each model by its class, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * passes the model to that holder's bindView. Route holders rebuild their arrival rows on each
 * bind and report favorite taps, with the bound stop and route ids, to the callback given at
 * construction.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.configuration.model.ArrivalsLayoutConfig
import com.cynenix.configuration.model.NextTimeArrivalCellComponentType
import com.cynenix.rider.common.getPropertyValue
import com.cynenix.rider.databinding.NextTimeArrivalHeaderItemBinding
import com.cynenix.rider.databinding.NextTimeArrivalListItemBinding
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalRepository
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel.BaseNtaFavoriteListItemViewModel
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel.NextArrivalElementRowViewModel
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel.NtaHeaderViewModel
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.viewmodel.NtaListItemViewModel
import com.cynenix.rider.tripUtilities.nextTimeArrival.ui.NextArrivalElementRow
import com.cynenix.rider.ui.CynenixTextViewViewModel

/**
 * The two view types returned by getItemViewType and branched on in onCreateViewHolder; any value
 * other than the header type yields a route holder.
 */
private const val HEADER_VIEW_TYPE = 0
private const val VIEW_TYPE_ITEM = 1

class NextTimeArrivalAdapter(
    private val nextTimeArrivalDataLookup: NextTimeArrivalDataLookup,
    private val nextTimeArrivalRepository: NextTimeArrivalRepository,
    private val onFavoriteClicked: (stopId: String, routeId: String) -> Unit
) : RecyclerView.Adapter<NextTimeArrivalViewHolder>() {

    init {
        // Stable ids let RecyclerView match rows across data changes through getItemId, which
        // reads the id of the view model at that position.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = routeData[position].id

    /**
     * Binds one route row of a stop: the route indicator, line name, card color, favorite icon,
     * and one arrival row per distinct destination.
     */
    class NtaFavoriteViewHolder(
        val binding: NextTimeArrivalListItemBinding,
        private val nextTimeArrivalDataLookup: NextTimeArrivalDataLookup,
        private val onFavoriteClicked: (stopId: String, routeId: String) -> Unit
    ) : NextTimeArrivalViewHolder(binding.root) {

        /**
         * Both configs are taken from the bound model in bindView; routeConfig is lateinit and is
         * assigned there before updateArrivalStops reads its destinationKey.
         */
        private var stopConfig: ArrivalsLayoutConfig? = null
        private lateinit var routeConfig: ArrivalsLayoutConfig

        override fun bindView(viewModel: BaseNtaFavoriteListItemViewModel) {
            (viewModel as NtaListItemViewModel).let {
                // A missing route or stop config hides the row and ends binding here, before the
                // icon, colors, details and arrival rows are set, so a recycled holder shows
                // nothing of its previous route.
                binding.root.isVisible = it.routeConfig != null && it.stopConfig != null
                routeConfig = it.routeConfig ?: return
                stopConfig = it.stopConfig ?: return

                updateFavoriteIcon(it)
                updateUiWithRouteColor(it)
                updateRouteDetails(it)
                updateArrivalStops(it)
            }
        }

        private fun updateArrivalStops(viewModel: NtaListItemViewModel) {
            // Holders are recycled, so rows from the previous bind are removed before new ones are
            // added; otherwise rows would pile up across binds.
            binding.llArrivalElementsContainer.removeAllViews()
            // Builds one row model per entry in uniqueArrivals, each holding the route's arrivals
            // whose destination property equals that entry's. For example, arrivals to X, X and Y
            // with unique entries X and Y give two rows, holding two arrivals and one. A null
            // uniqueArrivals adds no rows.
            val models =
                viewModel.uniqueArrivals?.map { unique ->
                    NextArrivalElementRowViewModel(
                        lookup = nextTimeArrivalDataLookup,
                        routeConfig = this.routeConfig,
                        nextArrivals = viewModel.routeData.arrivals?.filter {
                            it.getPropertyValue<Any>(routeConfig.destinationKey ?: "") ==
                                unique.getPropertyValue<Any>(routeConfig.destinationKey ?: "")
                        }
                    )
                }

            val views = models?.map {
                NextArrivalElementRow(binding.root.context, it)
            }

            views?.forEach {
                binding.llArrivalElementsContainer.addView(it)
            }
        }

        private fun updateRouteDetails(viewModel: NtaListItemViewModel) {
            // The indicator is shown only when a layout exists. A GLYPH component type gets the
            // glyph typeface, and every other type gets the bold one.
            binding.tvRouteIndicator.isVisible = viewModel.routeIndicatorLayout != null
            viewModel.routeIndicatorLayout?.let {
                binding.tvRouteIndicator.initialize(
                    CynenixTextViewViewModel(
                        viewModel.routeIndicatorName ?: "",
                        viewModel.routeIndicatorStyle,
                        nextTimeArrivalDataLookup,
                        it,
                        viewModel.routeColor,
                        if (it.componentType == NextTimeArrivalCellComponentType.GLYPH) {
                            nextTimeArrivalDataLookup.fontProvider.glyphTypeface
                        } else {
                            nextTimeArrivalDataLookup.fontProvider.boldTypeface
                        }
                    )
                )
            }
            binding.tvLineName.text = viewModel.routeLongName
            TextViewCompat.setTextAppearance(binding.tvLineName, viewModel.routeLongNameStyle.resId)
        }

        private fun updateUiWithRouteColor(viewModel: NtaListItemViewModel) {
            binding.border.setCardBackgroundColor(viewModel.routeColor)
        }

        private fun updateFavoriteIcon(viewModel: NtaListItemViewModel) {
            // The listener is replaced on every bind, so a tap reports the stop and route of the
            // model currently bound rather than an earlier one.
            binding.llFavoriteIcon.setOnClickListener {
                animateFavoriteIcon()
                onFavoriteClicked(viewModel.arrivalByStopData.stopId, viewModel.routeData.routeId)
            }

            // The icon is initialized only when the model has a favorite layout.
            viewModel.favoriteLayout?.let { favoriteLayout ->
                binding.llFavoriteIcon.initialize(
                    CynenixTextViewViewModel(
                        viewModel.favoriteIcon,
                        viewModel.favoriteRouteGlyphStyle,
                        nextTimeArrivalDataLookup,
                        favoriteLayout,
                        viewModel.favoriteGlyphColor
                    )
                )
            }
        }

        private fun animateFavoriteIcon() {
            // Grows the icon to 1.3 times its size over 100 ms. The post below is delayed by the
            // same 100 ms, so it shrinks the icon back to normal once the growth has had its time.
            binding.llFavoriteIcon.animate()
                .scaleX(1.3f)
                .scaleY(1.3f)
                .setDuration(100)
                .start()

            Handler(Looper.getMainLooper()).postDelayed({
                binding.llFavoriteIcon.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(100)
                    .start()
            }, 100)
        }
    }

    /**
     * Binds a stop's header text when the stop's layout supplies a header layout.
     */
    class NtaHeaderViewHolder(
        val binding: NextTimeArrivalHeaderItemBinding,
        private val nextTimeArrivalDataLookup: NextTimeArrivalDataLookup
    ) : NextTimeArrivalViewHolder(binding.root) {
        override fun bindView(viewModel: BaseNtaFavoriteListItemViewModel) {
            (viewModel as NtaHeaderViewModel).let {
                // Visibility is set in both branches, so a recycled header holder never keeps the
                // previous header's state.
                if (it.headerLayout != null) {
                    binding.mtvHeader.isVisible = true
                    binding.mtvHeader.initialize(
                        CynenixTextViewViewModel(
                            it.headerText,
                            it.headerStyle,
                            nextTimeArrivalDataLookup,
                            it.headerLayout,
                            typefaceOverride = nextTimeArrivalDataLookup.fontProvider.boldTypeface
                        )
                    )
                } else {
                    binding.mtvHeader.isVisible = false
                }
            }
        }
    }

    /**
     * Ordered list of header and route models read by getItemCount, getItemViewType, getItemId and
     * onBindViewHolder; only updateList writes to it.
     */
    private val routeData: MutableList<BaseNtaFavoriteListItemViewModel> = mutableListOf()

    /**
     * Copy of the last input to updateList; it can be read from outside but is replaced only by
     * updateList.
     */
    var arrivalByStopData: MutableList<ArrivalByStopData> = mutableListOf()
        private set

    override fun getItemViewType(position: Int) =
        if (routeData[position] is NtaHeaderViewModel) HEADER_VIEW_TYPE else VIEW_TYPE_ITEM

    /**
     * Rebuilds routeData from scratch. Each input entry with a non-null response adds a header,
     * then one item per route found under that entry's own stopId in routeDataMap. Entries with no
     * response are skipped, but headers keep their input index. For example, inputs [A without a
     * response, B with two routes] give three rows, with the header's position being 1.
     */
    fun updateList(arrivalByStopData: List<ArrivalByStopData>) {
        routeData.clear()
        this.arrivalByStopData = arrivalByStopData.toMutableList()
        // Layout configs indexed by id. If the configuration has none, the map is null and every
        // stop and route config lookup gives null, which hides those route rows when they are
        // bound.
        val routeLayoutsMap = nextTimeArrivalDataLookup.configurationManager.get().riderApp.arrivalsLayoutConfigs?.associateBy { it.id }

        arrivalByStopData.forEachIndexed { index, data ->
            if (data.arrivalByStopResponse == null) return@forEachIndexed
            val stopLayout = routeLayoutsMap?.get(data.arrivalByStopResponse.arrivalsLayoutId)
            routeData.add(
                NtaHeaderViewModel(
                    position = index,
                    stopConfig = stopLayout,
                    arrivalByStopResponse = data.arrivalByStopResponse
                )
            )
            // A stop with no route list under its stopId still gets its header row.
            data.routeDataMap[data.stopId]?.let { routes ->
                routeData.addAll(
                    routes.map {
                        NtaListItemViewModel(
                            stopConfig = stopLayout,
                            routeConfig = routeLayoutsMap?.get(it.arrivalsLayoutId),
                            routeData = it,
                            arrivalByStopData = data,
                            lookup = nextTimeArrivalDataLookup,
                            repository = nextTimeArrivalRepository
                        )
                    }
                )
            }
        }
    }

    /**
     * The header view type gets a header holder, and every other type gets a route holder. Each
     * holder's bindView casts to the model class that getItemViewType tied to that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextTimeArrivalViewHolder =
        if (viewType == HEADER_VIEW_TYPE) {
            NtaHeaderViewHolder(
                binding = NextTimeArrivalHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                nextTimeArrivalDataLookup = nextTimeArrivalDataLookup
            )
        } else {
            NtaFavoriteViewHolder(
                binding = NextTimeArrivalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                nextTimeArrivalDataLookup = nextTimeArrivalDataLookup,
                onFavoriteClicked = onFavoriteClicked
            )
        }

    /**
     * Passes the model at this position to the holder created for its view type.
     */
    override fun onBindViewHolder(holder: NextTimeArrivalViewHolder, position: Int) {
        holder.bindView(routeData[position])
    }

    override fun getItemCount(): Int = routeData.size
}
