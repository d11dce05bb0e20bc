package com.cynenix.rider.ticketing.flash

/**
 * Told when the rider expands or shrinks the QR code of a flash pass card.
 */
interface QrEventListener {
    fun onQrExpandedStateChanged(qrStateIsExpanded: Boolean)
}
