/*
 * Lists the route arrivals of one stop, read from arrivalByStopData.routeDataMap under that data's
 * own stopId. Each bind looks up the route's layout config by arrivalsLayoutId. Only for the ROUTE
 * type does it fill the line row, indicator and destination row through NTALayoutConfigParser and
 * NextTimeArrivalAdapter, which also owns favorite state and alert click handling. The favorite
 * icon changes a route's favorite state through updateSharedPreferences and then refreshes the
 * whole list. When removing a favorite with showConfirmationMessage set, a dialog comes first.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.common.actions.Actions
import com.cynenix.rider.common.ui.NTALayoutConfigParser
import com.cynenix.rider.databinding.CustomViewNextTimeArrivalResultCellBinding
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalLayoutConfigType
import com.cynenix.ui.configurableRow.CustomViewDrawable

class NextTimeArrivalSearchResultAdapter(
    val context: Context,
    private val nextTimeArrivalDataLookup: NextTimeArrivalDataLookup,
    private val ntaLayoutConfigParser: NTALayoutConfigParser,
    private val nextTimeArrivalAdapter: NextTimeArrivalAdapter,
) : RecyclerView.Adapter<NextTimeArrivalSearchResultAdapter.NextTimeArrivalsResultViewHolder>() {

    /**
     * Must be set before the list is shown; while it is null, getItemCount returns 0.
     */
    var arrivalByStopData: ArrivalByStopData? = null
    /**
     * When true, removing a favorite goes through launchConfirmationDialog instead of acting at
     * once.
     */
    var showConfirmationMessage: Boolean = false

    /**
     * Filled from nextTimeArrivalDataLookup in onCreateViewHolder, so it stays null until the
     * first holder is created; the border color and the remove-favorite flow are skipped while it
     * is null.
     */
    private var style: Style? = null
    val gson: Gson = Gson()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NextTimeArrivalsResultViewHolder {
        style = nextTimeArrivalDataLookup.style

        return NextTimeArrivalsResultViewHolder(
            CustomViewNextTimeArrivalResultCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Counts only the arrivals stored under this stop's own stopId; for example, 3 entries
        // under that key give 3 rows, and a missing key gives 0.
        return arrivalByStopData?.routeDataMap?.get(arrivalByStopData?.stopId)?.size ?: 0
    }

    override fun onBindViewHolder(holder: NextTimeArrivalsResultViewHolder, position: Int) {
        // The config list is indexed by id again on every bind; with duplicate ids, associateBy
        // keeps the last entry.
        val arrivalsLayoutConfigsMap = nextTimeArrivalDataLookup.configurationManager.get().riderApp.arrivalsLayoutConfigs?.associateBy {
            it.id
        }
        val arrivalData = arrivalByStopData?.routeDataMap?.get(arrivalByStopData?.stopId)?.get(position)
        if (arrivalData != null) {
            val arrivalsLayoutsConfig = arrivalsLayoutConfigsMap?.get(arrivalData.arrivalsLayoutId)
            val routeId = arrivalData.routeId
            var isRouteFavorite = false

            // isRouteFavorite is captured once per bind and read by the click handlers below; it
            // stays false when stopId is null.
            if(arrivalByStopData != null) {
                arrivalByStopData?.stopId?.let {
                    isRouteFavorite = nextTimeArrivalAdapter.getRouteFavoriteState(it, routeId)
                }
            }

            // The border uses the route's own color when present; otherwise it uses darkGray with
            // everything up to the last '#' dropped, so '#333333' becomes '333333'.
            style?.colors?.darkGray?.let { borderColor ->
                holder.viewBinding.border.background = CustomViewDrawable(arrivalData.routeColor
                    ?: borderColor.split("#").last())
            }

            val arrivalLayoutConfigType = arrivalsLayoutsConfig?.type?.let { arrivalLayoutConfigType ->
                ArrivalLayoutConfigType.fromName(arrivalLayoutConfigType)
            }

            // Rows whose type is not ROUTE, or could not be resolved, get no binding here.
            if (arrivalLayoutConfigType == ArrivalLayoutConfigType.ROUTE) {
                val lineCellRowView = ntaLayoutConfigParser.getLineNameRowViewForResultCell(
                    context,
                    arrivalsLayoutsConfig?.lineNameRow,
                    arrivalByStopData,
                    position,
                    isRouteFavorite,
                )
                // Alert click listeners go on every left view, using the alerts entry for this
                // routeId, which may be null.
                lineCellRowView?.let { lineCellRow ->
                    arrivalByStopData?.routeAlerts?.let { alerts ->
                        lineCellRow.leftViews?.forEach { view ->
                            nextTimeArrivalAdapter.attachOnClickListener(view, alerts[routeId])
                        }
                    }
                    // The favorite view is picked by its "favorite" key among the right views; if
                    // none has that key, no toggle is wired.
                    val favoriteView = lineCellRow.rightViews.firstOrNull { it.key == "favorite" }
                    favoriteView?.let {
                        it.view.animation = AnimationUtils.loadAnimation(context,R.anim.favorite_icon)
                        // Removing a favorite asks for confirmation when enabled; adding one never does
                        it.view.setOnClickListener { view ->
                            if(isRouteFavorite) {
                                // While style is null, tapping a route that is already a favorite
                                // does nothing.
                                style?.let { style ->
                                    if(showConfirmationMessage) {
                                      launchConfirmationDialog(view, isRouteFavorite, routeId, style)
                                  } else {
                                        view.animate()
                                        // updateSharedPreferences receives the state from before
                                        // the tap; notifyDataSetChanged then rebinds this list,
                                        // and any parent observer reacts as well.
                                        nextTimeArrivalAdapter.updateSharedPreferences(arrivalByStopData, routeId,isRouteFavorite)
                                        notifyDataSetChanged()
                                  }
                                }
                            } else {
                                view.animate()
                                // Adding a favorite takes the same update-and-refresh path, with
                                // no dialog.
                                nextTimeArrivalAdapter.updateSharedPreferences(arrivalByStopData, routeId,isRouteFavorite)
                                notifyDataSetChanged()
                            }
                        }
                    }

                    holder.viewBinding.lineDataCell.setLineCellRowView(lineCellRow)
                }

                // The indicator and destination row are adapted whether or not lineCellRowView was
                // built.
                nextTimeArrivalAdapter.adaptLineIndicatorLayout(
                    position, holder.viewBinding.lineIndicator,
                    arrivalByStopData, arrivalsLayoutsConfig
                )
                nextTimeArrivalAdapter.adaptDestinationRowLayout(
                    position, holder.viewBinding.lineDataCell,
                    arrivalByStopData, arrivalsLayoutsConfig
                )
            }
        }
    }

    /**
     * Shows an info dialog built from the remove-favorite strings and the style's colors; the
     * update and refresh happen only inside the callback passed to Actions.launchInfoDialog.
     */
    private fun launchConfirmationDialog(
        view: View,
        isRouteFavorite: Boolean,
        routeId: String,
        style: Style
    ) {
        val title = view.context.getString(R.string.ra_trip_utilities_nta_confirm_remove_favorite)
        val cancelText = view.context.getString(R.string.ra_common_cancel)
        Actions.launchInfoDialog(R.drawable.alert_lg,
            view.context.getString(R.string.ra_common_cancel),
            title,
            {
                nextTimeArrivalAdapter.updateSharedPreferences(arrivalByStopData, routeId,isRouteFavorite)
                notifyDataSetChanged()
            },
            R.string.ra_common_dialog_displayed,
            style.colors.black,cancelText,
            style.colors.black,
            view.context.getString(R.string.ra_trip_utilities_nta_remove_favorite),
            style.colors.red, view.context)
    }

    class NextTimeArrivalsResultViewHolder(
        val viewBinding: CustomViewNextTimeArrivalResultCellBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
