/*
 * Shows one row per ArrivalByStopData in list: a stop-name header whose left and right views come
 * from NTALayoutConfigParser, and a nested RecyclerView of that stop's route arrivals. Each bind
 * builds a fresh NextTimeArrivalSearchResultAdapter for the nested list and sends that child's
 * full-data-change notices back to this adapter. As a result, a change made in any child refreshes
 * every parent row.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cynenix.rider.common.ui.NTALayoutConfigParser
import com.cynenix.rider.databinding.CustomViewNextTimeArrivalStopCellBinding
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup
import com.cynenix.rider.tripUtilities.nextTimeArrival.model.ArrivalByStopData
import com.cynenix.ui.configurableRow.CellRowView

class NextTimeArrivalFavoriteParentAdapter(
    val context: Context,
    private val nextTimeArrivalDataLookup: NextTimeArrivalDataLookup,
    private val ntaLayoutConfigParser: NTALayoutConfigParser?,
    private val nextTimeArrivalAdapter: NextTimeArrivalAdapter?
) : RecyclerView.Adapter<NextTimeArrivalFavoriteParentAdapter.MyViewHolder>() {

    /**
     * Backing data; getItemCount reads its size directly and nothing here notifies on change, so
     * callers that swap or edit it must call a notify method themselves.
     */
    var list: MutableList<ArrivalByStopData> = arrayListOf()

    inner class MyViewHolder(val viewDataBinding : CustomViewNextTimeArrivalStopCellBinding) : RecyclerView.ViewHolder(viewDataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return MyViewHolder(CustomViewNextTimeArrivalStopCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = list[position]

        val ntaLayoutConfigLookup = ntaLayoutConfigParser?.getStopNameCellRow(currentItem.arrivalByStopResponse?.arrivalsLayoutId ?: "")

        val stopCellRowView: CellRowView? = ntaLayoutConfigParser?.getStopNameCellRowView(context, ntaLayoutConfigLookup, currentItem)
        var stopCellRowLeft = holder.viewDataBinding.stopMetadataLeftText
        var stopCellRowRight = holder.viewDataBinding.stopMetadataRightText

        // A recycled holder may still hold the previous stop's views, so existing children are
        // removed before the new ones are set; when stopCellRowView is null the old views are left
        // in place.
        stopCellRowView?.let {
            if (stopCellRowLeft.childCount == 0) {
                stopCellRowLeft?.setViews(it.leftViews)
            } else {
                stopCellRowLeft?.removeAllViews()
                stopCellRowLeft?.setViews(it.leftViews)
            }
            if (stopCellRowRight.childCount == 0) {
                stopCellRowRight?.setViews(it.rightViews)
            } else {
                stopCellRowRight?.removeAllViews()
                stopCellRowRight?.setViews(it.rightViews)
            }
        }

        val recyclerView = holder.viewDataBinding.childRecyclerView
        // A child adapter exists only when both nextTimeArrivalAdapter and ntaLayoutConfigParser
        // are non-null; otherwise the nested list gets a null adapter and shows nothing.
        val childAdapter = nextTimeArrivalAdapter?.let {
                ntaLayoutConfigParser?.let { layoutConfigParser ->
                    NextTimeArrivalSearchResultAdapter(recyclerView.context, nextTimeArrivalDataLookup, layoutConfigParser, it)
                }
            }

        childAdapter?.arrivalByStopData = list[position]
        // Rows in this list ask for confirmation before a favorite is removed.
        childAdapter?.showConfirmationMessage = true
        recyclerView.adapter = childAdapter

        // A new adapter and observer are made on every bind; when a child calls
        // notifyDataSetChanged, this observer rebinds every parent row, which replaces all child
        // adapters in turn.
        childAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                notifyDataSetChanged()
            }
        })
    }
}
