/*
 * Binds a list of ticket products to rows, each showing the pass name, zone count, expiry text, an
 * active indicator and an auto-renew switch. Display text for fare type and zone comes from a
 * lookup cache built once from the display item module and resolved through the phrase manager.
 * Replacing products or activeAutoRenewProfiles rebinds every row, and the switch in each row is
 * checked when its product id is a key of that map. Row clicks and auto-load clicks go to the
 * callbacks given at construction.
 */
package com.cynenix.rider.transitcard.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.configuration.model.Colors
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ListItemTransitProductBinding
import com.cynenix.ticketing.menu.DisplayItemCache
import com.cynenix.ticketing.menu.DisplayItemModule
import com.cynenix.ticketing.model.TicketDataModel

class TransitProductListAdapter(
    val colors:Colors,
    val phraseManager: PhraseManager,
    val displayItemModule: DisplayItemModule,
    private val onAutoLoadClicked: (Int, Boolean) -> Unit,
    private val onTicketClicked: (TicketDataModel) -> Unit
) : RecyclerView.Adapter<TransitProductListAdapter.ViewHolder>() {

    /**
     * Built once when the adapter is created, so later changes to the module's items do not reach
     * this cache.
     */
    val displayItemCache: DisplayItemCache = displayItemModule.generateDisplayItemDataLookup()
    /**
     * Any new list triggers a full rebind through notifyDataSetChanged, with no per-item diffing.
     */
    var products: List<TicketDataModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Keyed by product id; only the keys matter, because bind checks containsKey.
     */
    var activeAutoRenewProfiles = mapOf<String, String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Inner, so bind can read the adapter's colors, cache, phrase manager and auto-renew map.
     */
    inner class ViewHolder(
        val binding: ListItemTransitProductBinding,
        private val onAutoLoadClicked: (Int, Boolean) -> Unit,
        private val onTicketClicked: (TicketDataModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TicketDataModel) {
            val resources = binding.root.context.resources
            // Only the exact string "ACTIVE" counts as active; a null or any other status uses the
            // inactive styling.
            val isActiveTicket = data.status == "ACTIVE"
            val ticketName = displayItemCache.getDisplayItem(data.product?.fareType)?.textPhrase?.toPhrase(phraseManager)
            val zoneCount = displayItemCache.getDisplayItem(data.product?.zone)?.textPhrase?.toPhrase(phraseManager)

            if(!isActiveTicket) {
                // Color.parseColor throws IllegalArgumentException if a configured colour string
                // is not a valid colour.
                binding.tvPassExpiration.setTextColor(Color.parseColor(colors.darkGray))
                binding.flActiveIndicator.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colors.white))
                binding.vTicketLeftBar.setBackgroundColor(Color.parseColor(colors.primary))
              } else {
                binding.tvPassExpiration.setTextColor(Color.parseColor(colors.white))
                binding.vTicketLeftBar.setBackgroundColor(Color.parseColor(colors.confirmation))
                // Clearing the tint lets the indicator's own background show for active tickets.
                binding.flActiveIndicator.backgroundTintList = null
            }

            // The label is filled for every row but is visible only on active ones.
            binding.tvPassExpirationLabel.text = data.status ?: ""

            binding.tvPassExpirationLabel.visibility = if (isActiveTicket) View.VISIBLE else View.GONE
            binding.mgvProgressBarMarquee.visibility = if (isActiveTicket) View.VISIBLE else View.GONE
            binding.tvExpirationSeparator.visibility = if(isActiveTicket) View.VISIBLE else View.GONE

            binding.llAutoLoadContainer.visibility = if(data.product?.isAutoRenewable == true ) View.VISIBLE else View.GONE
            binding.swAutoLoadStatus.isChecked = activeAutoRenewProfiles.containsKey(data.productId)

            // When the zone has no display text, the zone badge is hidden but keeps its space. The
            // lambda after the elvis runs only in that case.
            zoneCount?.let {
                binding.tvPassName.text = String.format("%s", ticketName)
                binding.cvZoneCount.visibility = View.VISIBLE
                binding.tvZoneCount.visibility = View.VISIBLE
                binding.tvZoneCount.text = it
            } ?:  {
                binding.tvPassName.text = String.format("%s", ticketName)
                binding.cvZoneCount.visibility = View.INVISIBLE
            }.invoke()

            binding.tvPassExpiration.text =
                resources.getString(R.string.ra_ticket_expire_title_format, data.displayedExpirationDate())

            // Listeners are set again on each bind because holders are recycled and must capture
            // this row's data. The current checked state is passed as is, not inverted, and the
            // position can be RecyclerView.NO_POSITION if the row is being removed.
            binding.llAutoLoadContainer.setOnClickListener {
                onAutoLoadClicked(bindingAdapterPosition, binding.swAutoLoadStatus.isChecked)
            }

            binding.rlTicketBase.setOnClickListener {
                onTicketClicked(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemTransitProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onAutoLoadClicked, onTicketClicked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount() = products.size

}
