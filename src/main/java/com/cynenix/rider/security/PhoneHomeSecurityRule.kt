/*
 * Flags the phone-home rule when the last recorded update is older than the configured maximum
 * duration. Evaluation reads the state, and on a violation it pings the server once while blocking
 * the caller, then reads the state again. The result is cached in currentState, which queryState
 * returns without re-evaluating.
 */
package com.cynenix.rider.security

import com.cynenix.PhoneHomeRepository
import com.cynenix.SchedulerProvider
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.security.model.SecurityRule
import com.cynenix.rider.security.model.SecurityRuleState
import com.cynenix.rider.security.model.SecurityRuleState.NOT_VIOLATED
import com.cynenix.rider.security.model.SecurityRuleState.UNEVALUATED
import com.cynenix.rider.security.model.SecurityRuleState.VIOLATED
import com.cynenix.rider.security.model.SecurityRuleType.PHONE_HOME

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class PhoneHomeSecurityRule(
        private val configurationManager: ConfigurationManager,
        private val phoneHomeRepository: PhoneHomeRepository,
        private val pingService: PingService,
        private val schedulerProvider: SchedulerProvider
) : SecurityRule {

    /**
     * Starts unevaluated, so the engine's check path evaluates this rule on first use.
     */
    override var currentState = UNEVALUATED

    override val type = PHONE_HOME

    override fun evaluateState(): SecurityRuleState {
        currentState = this.getState()
        if (currentState == VIOLATED) {
            // Ping the server once, then check the state again
            try {
                // The ping runs on the io scheduler, but blockingAwait holds the calling thread
                // until it finishes. Any failure is only logged, and the state is read again
                // anyway, so a last updated time changed by the ping is picked up.
                Completable
                        .fromCallable { pingService.pingGraphQL(PingRequest()).execute() }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .blockingAwait()
            } catch (e: Exception) {
                Timber.e(e, "There was a problem pinging the server")
            }

            currentState = this.getState()
        }

        return currentState
    }

    /**
     * A last updated time of 0 never violates, and a missing maximum duration counts as 0, so any
     * other past time violates. Example: last update 1000, maximum 600 and now 1600 give 1600 <=
     * 1600, so the result is VIOLATED; at now 1599 it is NOT_VIOLATED.
     */
    fun getState() =
            configurationManager
                    .get()
                    .riderApp.features?.config?.security?.phoneHomeMaxDuration
                    .let { phoneHomeMaxDuration ->
                        phoneHomeRepository.lastUpdatedTime
                                .let { lastUpdatedTime ->
                                    if (lastUpdatedTime != 0L &&
                                            lastUpdatedTime.checkIfLastUpdatedTimeExceedsPhoneHomeMaxDuration(phoneHomeMaxDuration ?: 0L)) {
                                        VIOLATED
                                    } else {
                                        NOT_VIOLATED
                                    }
                                }
                    }

    override fun queryState() = currentState

    private fun Long.checkIfLastUpdatedTimeExceedsPhoneHomeMaxDuration(phoneHomeMaxDuration: Long) =
            (this + phoneHomeMaxDuration) <= nowInSeconds()


    /**
     * Seconds since the epoch, which is the unit the last updated time is compared in.
     */
    private fun nowInSeconds() = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
}
