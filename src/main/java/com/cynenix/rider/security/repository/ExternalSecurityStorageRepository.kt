package com.cynenix.rider.security.repository

/**
 * Keeps a copy of the ticket activations not yet sent to the server outside the app's own
 * database (in the user's account data), so they can be restored if the database is lost.
 */
interface ExternalSecurityStorageRepository {

    /**
     * Stores the ticket actions that are not synced yet.
     */
    fun storeUnsyncedTicketActivations()

    /**
     * Puts the stored ticket actions back into the ticket action repository, then stores the
     * actions that are still not synced.
     */
    fun restoreAndUpdateStoredActions()
}
