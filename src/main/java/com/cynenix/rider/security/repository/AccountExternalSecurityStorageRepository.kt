/*
 * Serialises unsynced ticket actions to JSON under one account user-data key and reads them back.
 * restoreAndUpdateStoredActions first merges the stored copy into the ticket action repository,
 * then rewrites the key, so the stored list matches what is still unsynced after the restore.
 */
package com.cynenix.rider.security.repository

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.ticketing.model.TicketAction
import com.cynenix.ticketing.repository.TicketActionRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import timber.log.Timber

/**
 * Stores the unsynced ticket actions as JSON in the signed-in account's user data.
 */
class AccountExternalSecurityStorageRepository(
    private val gson: Gson,
    private val ticketActionRepository: TicketActionRepository,
    private val accountManagerRepository: AccountManagerRepository
) : ExternalSecurityStorageRepository {

    override fun storeUnsyncedTicketActivations() {
        // false selects the actions not yet synced. An empty result is still written, as "[]",
        // replacing the earlier copy.
        val unsyncedActions = ticketActionRepository.actionsBySyncFlag(false)
        accountManagerRepository.storeUserData(UNSYNCED_TICKET_ACTIONS_KEY, gson.toJson(unsyncedActions))
    }

    override fun restoreAndUpdateStoredActions() {
        val storedActions = accountManagerRepository.getUserData(UNSYNCED_TICKET_ACTIONS_KEY)
        // A missing or empty value skips the merge, but the key is still rewritten at the end.
        if (!storedActions.isNullOrEmpty()) {
            val actions: List<TicketAction>? =
                gson.fromJson(storedActions, object : TypeToken<List<TicketAction>>() {}.type)
            if (!actions.isNullOrEmpty()) {
                val added = ticketActionRepository.addActions(actions)
                Timber.d("Restored %d stored ticket actions", added)
            }
        }
        // Runs on every path, so actions synced since the last store drop out of the stored copy.
        storeUnsyncedTicketActivations()
    }

    companion object {
        private const val UNSYNCED_TICKET_ACTIONS_KEY = "unsyncedTicketActions"
    }
}
