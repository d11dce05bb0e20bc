/*
 * Adapter for the checkout list: one row per ticket group in ticketsMap, in key order, followed by
 * one add-another-product button row. It keeps every holder it creates, so mode animations,
 * incrementer toggles and button state go straight to the holders instead of through rebinding.
 * Callers replace ticketsMap to refresh the list and read getAnimators to animate a mode switch.
 */
package com.cynenix.rider.checkout.adapter

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynenix.configuration.model.Style
import com.cynenix.configuration.model.TicketLayoutConfig
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.rider.common.ui.TicketLayoutConfigParser
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketDataModel
import com.cynenix.ticketing.state.TicketStateManager
import com.cynenix.ui.font.FontProvider

class ProductCheckoutAdapter(
    ticketLayoutConfigs: List<TicketLayoutConfig>,
    private val style: Style,
    private val ticketDataLookup: TicketDataLookup,
    private val fontProvider: FontProvider,
    var productItemModifiedListener: ProductItemModifiedListener,
    var addMoreTicketsSelectedListener: View.OnClickListener,
    var ticketStateManager: TicketStateManager,
    var configManager: ConfigurationManager,
    val phraseManager: PhraseManager
) : RecyclerView.Adapter<CheckoutViewHolder>() {

    var ticketsMap: Map<String, List<TicketDataModel>> = mapOf()
        set(value) {
            if (value.count() > field.count()) animateFirstItem = true
            field = value
            ticketGroupOrder = value.keys.toList()
            notifyDataSetChanged()
        }

    /**
     * Keyed by config id; if two configs share an id, associateBy keeps the last one.
     */
    private val ticketLayoutConfigMap: Map<String, TicketLayoutConfig> = ticketLayoutConfigs.associateBy { it.id }
    private val ticketLayoutConfigParser = TicketLayoutConfigParser(ticketDataLookup)

    private var addProductViewHolder: CheckoutItemButtonViewHolder? = null
    /**
     * Every holder from onCreateViewHolder is appended and none is removed in this class, so the
     * list covers all holders the RecyclerView has created, not just the visible ones.
     */
    private val viewHolders: MutableList<CheckoutViewHolder> = mutableListOf()

    /**
     * Keys of [ticketsMap] in item order
     */
    private var ticketGroupOrder: List<String> = listOf()
    private var animateFirstItem: Boolean = true

    var currentCheckoutMode: CheckoutMode = CheckoutMode.EDIT_MODE

    /**
     * The extra item is the add button. With two groups there are 3 items and position 2 is the
     * button; an empty map still shows the button alone.
     */
    override fun getItemCount(): Int = ticketsMap.size + 1

    override fun getItemId(position: Int): Long = if (position == itemCount - 1) {
        -1L
    } else {
        // Uses the dbId of the group's first ticket. A missing group key yields -1, the same id
        // the button row gets.
        ticketsMap[ticketGroupOrder[position]]?.first()?.dbId ?: -1L
    }

    override fun getItemViewType(position: Int): Int = if (position == itemCount - 1) {
        TYPE_ADD_ANOTHER_BUTTON
    } else {
        TYPE_PRODUCT_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutViewHolder = when (viewType) {
        TYPE_PRODUCT_ITEM ->
            ProductViewHolder(
                ProductItemCell(
                    parent.context,
                    ticketsMap.isNotEmpty(),
                    style,
                    fontProvider,
                    ticketStateManager,
                    configManager,
                    phraseManager
                )
            ).apply {
                viewHolders.add(this)
            }
        TYPE_ADD_ANOTHER_BUTTON ->
            CheckoutItemButtonViewHolder(
                CheckoutItemButtonViewCell(parent.context, style)
            ).apply {
                viewHolders.add(this)
                addProductViewHolder = this
            }
        else -> throw IllegalArgumentException(
            "Invalid viewType passed $viewType"
        )
    }

    override fun onBindViewHolder(holder: CheckoutViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                // Only the first bind of position 0 after the flag is armed animates. The flag is
                // then cleared, so later rebinds of that row do not animate.
                val shouldAnimate = position == 0 && animateFirstItem
                if (shouldAnimate) animateFirstItem = !shouldAnimate
                holder.bindData(
                    ticketsMap[ticketGroupOrder[position]] ?: listOf(),
                    shouldAnimate,
                    productItemModifiedListener,
                    ticketDataLookup,
                    ticketLayoutConfigMap,
                    ticketLayoutConfigParser
                )
            }
            is CheckoutItemButtonViewHolder -> holder.bindView(R.string.ra_checkout_add_another_product_button)
        }
        // Applied after every bind so a recycled holder shows the alpha of the current mode.
        holder.resetTo(currentCheckoutMode)
    }

    /**
     * Returns one animator per created holder, in creation order. For the button holder, reading
     * the property also changes its visibility right away.
     */
    fun getAnimators(checkoutMode: CheckoutMode): List<Animator> {
        val animators = mutableListOf<Animator>()
        viewHolders.forEach { holder ->
            animators += when (checkoutMode) {
                CheckoutMode.CONFIRM_MODE -> holder.moveToConfirmAnimator
                CheckoutMode.EDIT_MODE -> holder.moveToCheckoutAnimator
            }
        }
        return animators.toList()
    }

    fun toggleMaxPurchaseSeparator(isShowing: Boolean) {
        // Does nothing until the button row has been created.
        addProductViewHolder?.toggleSeparatorDisplay(isShowing)
    }

    fun toggleIncrementers(enabled: Boolean) {
        viewHolders.filterIsInstance<ProductViewHolder>().forEach { holder ->
            holder.toggleIncrementers(enabled)
        }
    }

    fun toggleAddAnotherTicketButton(enabled: Boolean) {
        addProductViewHolder?.toggleButtonDisplay(enabled, addMoreTicketsSelectedListener)
    }

    companion object {
        private const val TYPE_PRODUCT_ITEM = 2
        private const val TYPE_ADD_ANOTHER_BUTTON = 1
    }
}
