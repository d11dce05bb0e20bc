package com.cynenix.user.persistence

import com.cynenix.user.model.User

/**
 * Local store of the signed-in user's profile and transit accounts.
 */
interface UserDao {

    /** The stored user, or null when nobody is stored. */
    fun getUserData(): User?

    fun saveUser(user: User)

    fun clearData()

    /** Stores the transit accounts, as JSON, with the stored user. */
    fun saveTransitAccount(transitCardsAsJson: String)

    /** The stored transit accounts JSON, or null. */
    fun getTransitAccounts(): String?
}
