/*
 * Syncs local state with the server by running a fixed series of blocking steps: configuration,
 * phrases, catalog, ticket animations, menu and security codes, then account data for a logged-in
 * user, then the security rule check. Each step catches and logs its own Throwable, so a failing
 * step does not stop the later ones. Nothing happens while offline. When online, feature flags are
 * always invalidated and analytics trackers rebuilt afterwards. Because it waits on Rx sources, it
 * must be called off the main thread.
 */
package com.cynenix.rider.sync.interactor

import com.cynenix.AppIdManager
import com.cynenix.NetworkStatusProvider
import com.cynenix.PhoneHomeRepository
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.eventtracking.EventTracking
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.payment.repository.safeSyncOrderHistory
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.repository.PhraseRepository
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.configuration.repository.ConfigurationRepository
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers
import com.cynenix.rider.security.SecurityRulesEngine
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository
import com.cynenix.rider.ticketing.syncTicketsAndPhoneHome
import com.cynenix.ticketing.repository.CatalogRepository
import com.cynenix.ticketing.repository.MenuRepository
import com.cynenix.ticketing.repository.TicketActionRepository
import com.cynenix.ticketing.repository.TicketAnimationRepository
import com.cynenix.ticketing.repository.TicketRepository
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository
import com.cynenix.user.module.UserModule

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class SyncStateWithServer @Inject constructor(
    private val appIdManager: AppIdManager,
    private val accountManagementRepository: AccountManagerRepository,
    private val phraseManager: PhraseManager,
    private val configManager: ConfigurationManager,
    private val featureManager: FeatureManager,
    private val configurationRepository: ConfigurationRepository,
    private val phraseRepository: PhraseRepository,
    private val paymentRepository: PaymentRepository,
    private val catalogRepository: CatalogRepository,
    private val ticketRepository: TicketRepository,
    private val ticketAnimationRepository: TicketAnimationRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val userModule: UserModule,
    private val ticketActionRepository: TicketActionRepository,
    private val menuRepository: MenuRepository,
    private val ticketSecurityCodesRepository: TicketSecurityCodesRepository,
    private val externalSecurityStorageRepository: ExternalSecurityStorageRepository,
    @Named("priority") private val securityRulesEngine: SecurityRulesEngine,
    private val phoneHomeRepository: PhoneHomeRepository,
    private val networkStatusProvider: NetworkStatusProvider,
    private val eventTrackers: EventTrackers
) {

    /**
     * Scope and hash are read once, when the object is built. Every later step in this instance
     * uses these values, even after syncConfiguration has invalidated the configuration.
     */
    private val agencyScope: String = configManager.get().scope
    private val configHash: String? = configManager.get().hash

    /**
     * Both branches give Unit. An offline call returns at once and skips the finally block, so
     * feature flags and trackers are left unchanged.
     */
    fun sync() = if (networkStatusProvider.isConnected()) {
        try {
            syncConfiguration()
            syncPhrases()
            syncCatalog()
            syncTicketAnimations()
            syncMenu()
            syncSecurityCodes()
            // The offline actions, user, payments, order history and tickets are synced only for a
            // logged-in account, in this order. Offline activity is restored before tickets and
            // their actions are synced.
            if (accountManagementRepository.isLoggedIn()) {
                syncOfflineActivity()
                syncUser()
                syncPayments()
                orderHistoryRepository.safeSyncOrderHistory()
                syncTickets()
            }
            checkSecurityRules()
            Unit
        } finally {
            featureManager.invalidate()
            invalidateAndResetAnalyticsTrackers()
        }
    } else {
        Unit
    }

    private fun syncMenu() {
        try {
            // ignoreElement drops the loaded value and keeps only completion or error.
            // blockingAwait then rethrows any error into the catch below.
            menuRepository.menu(agencyScope, true)
                .ignoreElement()
                .blockingAwait()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync menu")
        }
    }

    private fun syncCatalog() {
        try {
            catalogRepository.syncCatalog(agencyScope)
                .ignoreElement()
                .blockingAwait()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync catalog")
        }
    }

    private fun syncTicketAnimations() {
        try {
            ticketAnimationRepository.sync(agencyScope)
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync ticket animations")
        }
    }

    private fun syncOfflineActivity() {
        try {
            externalSecurityStorageRepository.restoreAndUpdateStoredActions()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e("Unable to sync offline actions from user")
        }
    }

    private fun syncTickets() {
        try {
            // If the ticket and phone-home sync throws, syncActions is skipped for this run.
            ticketRepository.syncTicketsAndPhoneHome(appIdManager.getAppId(), phoneHomeRepository)
            ticketActionRepository.syncActions()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync tickets")
        }
    }

    private fun syncUser() {
        try {
            // Blocks until the user sync emits. Its error is logged without the report tag that
            // the other steps use.
            userModule.syncUser()
                .blockingGet()
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to sync user")
        }
    }

    private fun syncPayments() {
        try {
            paymentRepository.syncPaymentMethods()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e("Unable to sync payment information")
        }
    }

    private fun syncPhrases() {
        try {
            // Phrases are reloaded through phraseManager only when the repository reports an
            // update. A false result leaves the cached phrases in place.
            val updated = phraseRepository.update(agencyScope).blockingGet()
            if (updated) {
                phraseManager.invalidate().blockingAwait()
            }
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync latest phrases")
        }
    }

    /**
     * This is public and can be called alone. The optional callback runs in finally, so it fires
     * after success, after no change and after a logged failure alike.
     */
    fun syncConfiguration(onConfigSyncFinished: (() -> Unit)? = null) {
        try {
            // Sends the hash captured at construction. A true result is followed by invalidating
            // configManager, and configManager.invalidate is awaited before the method returns.
            val updatedConfig = configurationRepository.update(agencyScope, configHash)
                .blockingGet()
            if (updatedConfig) {
                configManager.invalidate().blockingAwait()
            }
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync latest config")
        } finally {
            onConfigSyncFinished?.invoke()
        }
    }

    private fun syncSecurityCodes() {
        try {
            // Old codes are purged before future ones are fetched. If the purge throws, the fetch
            // does not happen in this run.
            ticketSecurityCodesRepository.purgeOldCodes()
            ticketSecurityCodesRepository.syncFutureSecurityCodes(agencyScope)
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to sync agency security ticket codes")
        }
    }

    private fun checkSecurityRules() {
        try {
            // Uses the engine bound under the "priority" name and waits until every rule has been
            // evaluated.
            securityRulesEngine.evaluateAllRules().blockingAwait()
        } catch (throwable: Throwable) {
            Timber.tag("REPORT_TAG").e(throwable, "Unable to check security rules")
        }
    }

    private fun invalidateAndResetAnalyticsTrackers() {
        // Trackers are recreated first, so that setup on the next line reads the new tracker list
        // and not the old one.
        eventTrackers.invalidateAndRecreateTrackers()
        EventTracking.create().with(eventTrackers.trackers).setup()
    }

}
