package com.cynenix.rider.security.repository

import com.cynenix.PhoneHomeRepository
import com.cynenix.ticketing.repository.TicketEditRepository

import java.util.concurrent.TimeUnit

/**
 * Compares the clock, in seconds, with the last phone-home time and the last ticket edit time.
 * A time of 0 (never recorded) never makes the clock invalid.
 */
class DefaultTimeTravelerRepository(
    private val phoneHomeRepository: PhoneHomeRepository,
    private val ticketEditRepository: TicketEditRepository
) : TimeTravelerRepository {

    override fun isDeviceTimeInvalid(): Boolean {
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val lastKnownTime = maxOf(phoneHomeRepository.lastUpdatedTime, ticketEditRepository.getLastTicketEditTime())
        return now < lastKnownTime
    }
}
