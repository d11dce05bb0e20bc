package com.cynenix.rider.ticketing.flash

import android.graphics.Bitmap
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.security.ticket.model.TicketAnimation
import com.cynenix.ticketing.model.SecurityCode
import com.cynenix.ticketing.model.TicketDataModel

/**
 * View contract of the flash pass: the animated pass behind pages of ticket cards.
 */
internal interface FlashPassView : CynenixBaseView {

    /**
     * Each inner list is one page of tickets.
     */
    fun updateData(tickets: List<List<TicketDataModel>>)

    fun updateSecurityCode(securityCode: SecurityCode?)

    // FlashPassView is internal because TicketAnimation is internal to the app module.
    fun displayTicketAnimation(ticketAnimation: TicketAnimation, spriteSheet: Bitmap)

    /**
     * Shown when the device has animations turned off, since the pass then does not move.
     */
    fun displayAnimationsOffAlert(shouldDisplay: Boolean)

    fun finishActivity()
}
