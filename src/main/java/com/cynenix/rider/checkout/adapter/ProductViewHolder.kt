/*
 * Binds a group of tickets to a ProductItemCell in the checkout list and drives the cell's
 * quantity incrementer as the checkout mode changes. bindData configures the incrementer first,
 * then the ticket stack, and then may play the new-product animation. Both binders use the layout
 * config found under the first ticket's product ticketLayoutId. resetTo, the two animator getters
 * and toggleIncrementers let the adapter show, fade or disable the incrementer, and both click
 * callbacks report the list's first ticket to the ProductItemModifiedListener.
 */
package com.cynenix.rider.checkout.adapter

import android.animation.Animator
import com.cynenix.configuration.model.TicketLayoutConfig
import com.cynenix.rider.common.ui.TicketLayoutConfigParser
import com.cynenix.rider.ticketing.isSingleQuantity
import com.cynenix.rider.ticketing.model.TicketDataLookup
import com.cynenix.ticketing.model.TicketDataModel

class ProductViewHolder(private val rootItemView: ProductItemCell) :
    CheckoutViewHolder(rootItemView) {

    /**
     * Opacity is always restored, but the incrementer's visibility only changes while the cell is
     * attached; it is shown only in EDIT_MODE.
     */
    override fun resetTo(mode: CheckoutMode) {
        itemView.alpha = 1f
        if (rootItemView.isAttachedToWindow) {
            rootItemView.shouldShowProductIncrementer(mode == CheckoutMode.EDIT_MODE)
        }
    }

    /**
     * The getter builds a new Animator on each read, so each transition gets its own instance,
     * passing false to the cell's fade generator.
     */
    override val moveToConfirmAnimator: Animator
        get() = rootItemView.generateProductIncrementerFadeAnimation(false)

    /**
     * Same as the confirm animator but passes true, again returning a fresh Animator on each read.
     */
    override val moveToCheckoutAnimator: Animator
        get() = rootItemView.generateProductIncrementerFadeAnimation(true)

    /**
     * ticketList must be non-empty, because both binders read its first element.
     */
    fun bindData(
        ticketList: List<TicketDataModel>,
        shouldAnimateAsNew: Boolean,
        productItemModifiedListener: ProductItemModifiedListener,
        ticketDataLookup: TicketDataLookup,
        ticketLayoutConfigMap: Map<String, TicketLayoutConfig>,
        ticketLayoutConfigParser: TicketLayoutConfigParser
    ) {

        bindTicketIncrementer(
            ticketList,
            productItemModifiedListener,
            ticketLayoutConfigMap,
            ticketLayoutConfigParser
        )

        bindTicketStack(ticketList, ticketDataLookup, ticketLayoutConfigMap)

        if (shouldAnimateAsNew) {
            rootItemView.animateCellAsFirstProduct()
        }
    }

    private fun bindTicketIncrementer(
        ticketList: List<TicketDataModel>,
        productItemModifiedListener: ProductItemModifiedListener,
        ticketLayoutConfigMap: Map<String, TicketLayoutConfig>,
        ticketLayoutConfigParser: TicketLayoutConfigParser
    ) {
        // The description comes from the first ticket plus the cartLayout mapped to its product's
        // ticketLayoutId; a null product or a missing map entry passes a null layout.
        val accessibilityDescription = ticketLayoutConfigParser.getAccessibilityDescriptionForTicketLayout(
            null,
            ticketList.first(),
            ticketLayoutConfigMap[ticketList.first().product?.ticketLayoutId]?.cartLayout
        )

        rootItemView.setTicketIncrementerContentDescriptions(accessibilityDescription)
        // The count is the number of entries, so three tickets for one product show 3.
        rootItemView.setProductCount(ticketList.size)

        rootItemView.setAsSingleQuantityOnly(ticketList.isSingleQuantity())

        // Increment and decrement both hand over the first ticket, so every tap is reported
        // against the product that ticket represents, not a particular entry.
        rootItemView.setOnIncrementClickListener(accessibilityDescription) {
            productItemModifiedListener.onAddTicket(
                ticketList.first()
            )
        }
        rootItemView.setOnDecrementClickListener(accessibilityDescription) {
            productItemModifiedListener.onRemoveTicket(
                ticketList.first()
            )
        }
    }

    private fun bindTicketStack(
        ticketList: List<TicketDataModel>,
        ticketDataLookup: TicketDataLookup,
        ticketLayoutConfigMap: Map<String, TicketLayoutConfig>
    ) {
        val productItemCell = rootItemView
        // Same lookup as the incrementer; ticketList[0] throws IndexOutOfBoundsException on an
        // empty list.
        val layout = ticketLayoutConfigMap[ticketList[0].product?.ticketLayoutId]?.cartLayout

        productItemCell.setTicketStack(
            ticketDataLookup,
            layout,
            ticketList
        )
    }

    fun toggleIncrementers(enabled: Boolean) {
        rootItemView.toggleIncrementerView(enabled)
    }
}
