package com.cynenix.rider.security.interactor

import com.cynenix.PhoneHomeRepository
import com.cynenix.mvp.Interactor

import javax.inject.Inject

/**
 * Emits the last phone-home time, in seconds since the epoch (0 if the app never phoned home).
 */
class GetPhoneHomeTimeInteractor @Inject constructor(
    private val phoneHomeRepository: PhoneHomeRepository
) : Interactor<Long>() {

    override fun observableWork(): Long = phoneHomeRepository.lastUpdatedTime
}
