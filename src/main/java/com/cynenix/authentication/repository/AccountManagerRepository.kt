/*
 * Declares the contract for storing the signed-in user's tokens and per-user data, refreshing the
 * access token, logging out, and notifying a registered ForceListener when a logout is forced.
 */
package com.cynenix.authentication.repository

import com.cynenix.authentication.model.Credentials
import com.cynenix.exception.OAuthTokenNotSet
import com.cynenix.network.graphql.GraphQLServiceException
import java.io.IOException

interface AccountManagerRepository {

    /**
     * Read as a property, so an implementation may look the tokens up again on each access instead
     * of returning a stored value.
     */
    val credentials: Credentials

    var refreshToken: String

    fun setCredentials(accessToken: String?, refreshToken: String?)

    fun saveAccount(userId: String, credentials: Credentials)

    fun storeUserData(key: String?, data: String?)

    fun getUserData(key: String?): String?

    @Throws(OAuthTokenNotSet::class, GraphQLServiceException::class, IOException::class)
    fun refreshAccessToken()

    fun logOut(isForcedLogout: Boolean)

    fun isLoggedIn(): Boolean

    fun setForceListener(forceListener: ForceListener)

    fun detachForceListener()
}
