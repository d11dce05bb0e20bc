/*
 * Shows trip utility links in a RecyclerView, with one row for each item in the given list. Each
 * row is inflated from a data-binding layout. On bind, the row gets a chevron glyph, label and
 * accessibility text looked up as phrases, and a click handler that passes the row's item to
 * itemClickListener.
 */
package com.cynenix.rider.tripUtilities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.common.toPhrase
import com.cynenix.rider.databinding.CellTripUtiltiesLinkBinding
import com.cynenix.rider.tripUtilities.models.TripUtilitiesDataItem
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType

class TripUtilitiesAdapter(
    val tripUtilitiesItemList: List<TripUtilitiesDataItem>,
    private val fontProvider: FontProvider,
    private val phraseManager: PhraseManager,
    private val itemClickListener: (TripUtilitiesDataItem) -> Unit
) : RecyclerView.Adapter<TripUtilitiesAdapter.ViewHolder>() {
    /**
     * Each onCreateViewHolder overwrites this, so it only ever holds the newest row's binding.
     */
    private lateinit var itemBinding: CellTripUtiltiesLinkBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        itemBinding = CellTripUtiltiesLinkBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val itemView = itemBinding.root

        return ViewHolder(itemView, fontProvider, phraseManager, itemClickListener)
    }

    override fun getItemCount() = tripUtilitiesItemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = tripUtilitiesItemList[position]
        // Each holder binds through its own view's binding; the last inflated one belongs to
        // another row once views are recycled.
        holder.bind(item, DataBindingUtil.getBinding<CellTripUtiltiesLinkBinding>(holder.itemView)!!)
    }

    class ViewHolder(
        view: View,
        private val fontProvider: FontProvider?,
        private val phraseManager: PhraseManager?,
        private val itemClickListener: (TripUtilitiesDataItem) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun bind(item: TripUtilitiesDataItem, itemBinding: CellTripUtiltiesLinkBinding) = with(itemBinding) {

            // With no FontProvider, the row keeps whatever typeface it already had.
            fontProvider?.let { tvGlyphArrow.typeface = it.glyphTypeface }
            tvGlyphArrow.text = IconType.CHEVRON_MD.defaultValue

            // When a phrase lookup or the accessibility slug is missing, the text falls back to
            // empty, so a recycled row never keeps an old label.
            tvTripUtilitiesLink.text = item.label.slug.toPhrase(phraseManager) ?: ""
            tvTripUtilitiesLink.contentDescription =
                    item.label.accessibilitySlug?.toPhrase(phraseManager) ?: ""

            // The listener is replaced on every bind, so a recycled row reports its current item.
            tvTripUtilitiesLink.setOnClickListener { itemClickListener(item) }
        }
    }
}
