/*
 * Renders one purchase-history order line. bindData fills the quantity badge, then hands the
 * buy-again control and the price to two helpers. It then rebuilds the left column from the item's
 * prebuilt layout views plus one generated date/time text view. The constructor flag chooses
 * between time-only and date-plus-time text. Each bind resets everything the row shows, because
 * RecyclerView reuses the holder for different items.
 */
package com.cynenix.rider.tickethub.ui.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.cynenix.phrase.common.formatDate
import com.cynenix.phrase.common.formatDefaultTime
import com.cynenix.rider.common.dp
import com.cynenix.rider.common.ui.TicketLayoutConfigParser
import com.cynenix.rider.databinding.CustomViewPurchaseHistoryCellBinding
import com.cynenix.rider.tickethub.model.PurchaseHistoryListDataItem
import com.cynenix.rider.tickethub.model.TicketHubListDataItem
import com.cynenix.rider.tickethub.ui.adapter.TicketHubListAdapter
import com.cynenix.rider.tickethub.ui.cells.PurchaseHistoryCell
import org.threeten.bp.format.FormatStyle

/**
 * When isActivityLogDateHeaderFlag is true, the trailing text shows date, the localized "at"
 * phrase and time; when false, only the time.
 */
internal class PurchaseHistoryViewHolder(itemView : PurchaseHistoryCell, private val isActivityLogDateHeaderFlag: Boolean) : TicketHubViewHolder(itemView) {

    private val itemBinding : CustomViewPurchaseHistoryCellBinding = itemView.itemBinding

    override fun bindData(ticketHubListDataItem: TicketHubListDataItem, ticketHubInteractionListener : TicketHubListAdapter.TicketHubInteractionListener?) {
        if(ticketHubListDataItem !is PurchaseHistoryListDataItem) return

        itemBinding.tvPurchaseHistoryCellBadge.text = ticketHubListDataItem.orderLineItemViewModel.quantity.toString()

        updateBuyAgainButtonState(ticketHubListDataItem, ticketHubInteractionListener)
        updateAmountField(ticketHubListDataItem)

        val ticketDataLookup = ticketHubListDataItem.ticketDataLookup
        val accessibilityDescription = TicketLayoutConfigParser(ticketDataLookup)
            .getAccessibilityDescriptionForOrderLayout(ticketHubListDataItem.orderLineItemViewModel, ticketHubListDataItem.orderLayout)

        // The column is cleared first; otherwise the previous item's children would stay, and the
        // new ones would be appended after them.
        itemBinding.vgPurchaseHistoryLeftTvs.removeAllViews()
        ticketHubListDataItem.layoutComponents
            .map { layout ->
                (layout.parent as? ViewGroup)?.removeView(layout)
                itemBinding.vgPurchaseHistoryLeftTvs.addView(layout)
                // The column's content description comes from the order-layout parser, not from
                // the text of the individual views.
                itemBinding.vgPurchaseHistoryLeftTvs.contentDescription = accessibilityDescription
            }

        val date = ticketHubListDataItem.purchaseDateTimeText
        val formattedDate = formatDate(date, FormatStyle.MEDIUM)
        val formattedTime = formatDefaultTime(date)

        // A fresh text view is created on each bind; the removeAllViews call above keeps these
        // from piling up across rebinds.
        val tv = AppCompatTextView(itemView.context)
        val defaultDate = !isActivityLogDateHeaderFlag
        // Example: with the flag false, the text is formattedTime alone; with it true, it is
        // formattedDate, then the "ra_common_at" phrase wrapped in spaces, then formattedTime.
        when{
            defaultDate -> tv.text = formattedTime
            !defaultDate -> {
                tv.text = formattedDate
                tv.append(String.format(" %s ", ticketDataLookup.phraseManager.get("ra_common_at")))
                tv.append(formattedTime)
            }
        }
        tv.setPadding(0,8.dp(),0, 0)
        itemBinding.vgPurchaseHistoryLeftTvs.addView(tv)
    }

    private fun updateAmountField(ticketHubListDataItem: PurchaseHistoryListDataItem) {
        // INVISIBLE rather than GONE keeps the amount's space reserved in the layout.
        if(ticketHubListDataItem.orderLineItemViewModel.hideAmount){
            itemBinding.tvPurchaseHistoryAmount.visibility = View.INVISIBLE
        } else {
            itemBinding.tvPurchaseHistoryAmount.visibility = View.VISIBLE

            val currencyFormatter = ticketHubListDataItem.ticketDataLookup.currencyFormatter

            // The view model's amount is passed unchanged; scaling and the currency symbol come
            // from the shared formatter in ticketDataLookup.
            itemBinding.tvPurchaseHistoryAmount.text = currencyFormatter.formatHundredthsToAmountWithSymbol(ticketHubListDataItem.orderLineItemViewModel.amount)
        }
    }

    private fun updateBuyAgainButtonState(ticketHubListDataItem : PurchaseHistoryListDataItem,
                                          ticketHubInteractionListener: TicketHubListAdapter.TicketHubInteractionListener?) {
        // Both branches set visibility and the click state, since a recycled row may still carry
        // the state of an earlier item.
        if(ticketHubListDataItem.orderLineItemViewModel.purchasable) {
            itemBinding.tvPurchaseHistoryBuyAgain.visibility = View.VISIBLE
            itemBinding.tvPurchaseHistoryBuyAgain.text = ticketHubListDataItem.buyAgainText

            // Tapping the buy-again/amount group reports the item to the listener; a null listener
            // makes the tap a no-op.
            itemBinding.vgPurchaseHistoryBuyAgainAndAmount.setOnClickListener {
                ticketHubInteractionListener?.onTicketHubItemSelected(ticketHubListDataItem)
                itemBinding.vgPurchaseHistoryBuyAgainAndAmount.isClickable = true
            }
        } else {
            itemBinding.tvPurchaseHistoryBuyAgain.visibility = View.INVISIBLE
            // Clearing the listener and clickability stops a reused row from triggering buy-again
            // for a non-purchasable item.
            itemBinding.vgPurchaseHistoryBuyAgainAndAmount.setOnClickListener(null)
            itemBinding.vgPurchaseHistoryBuyAgainAndAmount.isClickable = false
        }
    }

}
