/*
 * Keeps OAuth tokens and user data in Android's AccountManager, with one account per user ID under
 * the given account type. It records which user is signed in as an MD5 hex hash of that ID in
 * private SharedPreferences. Most lookups pick the account whose name hashes to the stored value,
 * so saveAccount must record the user before any tokens can be read back. refreshAccessToken sends
 * the stored refresh token to RefreshService and writes the new tokens back. On lock or
 * authentication errors it logs out and notifies the attached ForceListener.
 */
package com.cynenix.authentication.repository

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.cynenix.ScopeProvider
import com.cynenix.authentication.model.Credentials
import com.cynenix.authentication.oauth.RefreshService
import com.cynenix.authentication.oauth.model.AuthenticationResponse
import com.cynenix.authentication.oauth.model.GraphQLOAuthRefreshRequest
import com.cynenix.exception.OAuthTokenNotSet
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.network.graphql.successOrThrow
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Holds the hash rather than the raw user ID; an empty string means no user is signed in.
 */
private const val PREFS_KEY_CURRENT_LOGGED_IN_USERNAME = "prefsKey_CurrentLoggedInUsername"
private const val KEY_ACCESS_TOKEN = "accessToken"
private const val KEY_REFRESH_TOKEN = "refreshToken"
private const val REPORT_TAG = "REPORT_TAG"

class DefaultAccountManagerRepository constructor(
    context: Context,
    private val refreshService: RefreshService,
    private val accountManager: AccountManager,
    private val scopeProvider: ScopeProvider,
    private val accountType: String,
    private val graphQLErrorHandler: GraphQLErrorHandler,
    private val looper: Looper = Looper.getMainLooper()
) : AccountManagerRepository {

    /**
     * Cached copy of the last refresh token read through getTokenByKey. Only reads update it, so
     * setCredentials and saveAccount leave it unchanged until credentials is next accessed.
     */
    override var refreshToken: String = ""
    /**
     * Nullable, so notifications are skipped while no listener is attached.
     */
    private var listener: ForceListener? = null
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(
        "cynenix.user.sharedPrefs", Context.MODE_PRIVATE)

    override fun setForceListener(forceListener: ForceListener) {
        this.listener = forceListener
    }

    override fun detachForceListener() {
        this.listener = null
    }

    /**
     * Recomputed on every access. It finds the first account of this type whose name hashes to the
     * stored user, then reads both tokens with two blocking AccountManager calls. With no match it
     * returns a default Credentials().
     */
    override val credentials: Credentials get() {

        val user = accountManager.accounts.filter { account ->
            account.type == accountType
                && isUsernameHashEqualToLoggedInUser(account.name)
        }.firstOrNull() ?: return Credentials()

        val accessToken = getTokenByKey(user, KEY_ACCESS_TOKEN)
        val refreshToken = getTokenByKey(user, KEY_REFRESH_TOKEN)

        return Credentials(
            accessToken,
            refreshToken
        )
    }

    // if result exceeds time limit abort the call.
    private fun getTokenByKey(user: Account, key: String): String {
        // The callback is empty, so this handler's looper does no real work; the token is read
        // synchronously from the returned future instead.
        val handler = Handler(looper)
        val callback = AccountManagerCallback<Bundle> {
        }

        // getResult waits at most one second. A missing KEY_AUTHTOKEN becomes an empty string, so
        // the value returned is never null.
        val result = accountManager.getAuthToken(
            user, key, null, true, callback, handler
        ).getResult(1, TimeUnit.SECONDS).getString(AccountManager.KEY_AUTHTOKEN) ?: ""
        if (key == KEY_REFRESH_TOKEN) refreshToken = result
        return result
    }

    override fun setCredentials(accessToken: String?, refreshToken: String?) {
        // Updates only accounts matching the signed-in hash, so after logOut nothing is written.
        // Null tokens are passed straight to setAuthToken.
        accountManager.accounts.filter { account ->
            account.type == accountType
                && isUsernameHashEqualToLoggedInUser(account.name)
        }.forEach { user ->
            Timber.d("Updating credentials for user after login")
            accountManager.setAuthToken(user, KEY_ACCESS_TOKEN, accessToken)
            accountManager.setAuthToken(user, KEY_REFRESH_TOKEN, refreshToken)
        }
    }

    override fun saveAccount(userId: String, credentials: Credentials) {
        setCurrentLoggedInUsername(userId)

        val account = Account(userId, accountType)

        // If this is the first time we sign in this user to the app with these credentials otherwise just update tokens

        //the account was not already added/created (not found in account manager)
        if (accountManager.accounts.none { u -> u == account })
        {
            // Account equality uses name and type, so an existing account for this userId is
            // reused and only its tokens are overwritten below.
            accountManager.addAccountExplicitly(account, null, Bundle())
        }

        // Store the user's tokens.
        accountManager.setAuthToken(
            account,
            KEY_ACCESS_TOKEN,
            credentials.accessToken
        )
        accountManager.setAuthToken(
            account,
            KEY_REFRESH_TOKEN,
            credentials.refreshToken
        )
    }

    @Throws(OAuthTokenNotSet::class, GraphQLServiceException::class, IOException::class)
    override fun refreshAccessToken() {
        try {
            // authTokenRequest reads the stored credentials here, so a null refresh token throws
            // OAuthTokenNotSet before any network call. That exception, and any other not of type
            // GraphQLErrorException, propagates to the caller.
            val response = refreshService.refreshOauthToken(authTokenRequest).successOrThrow()
            graphQLErrorHandler.handleError(response)
            val oauthToken = (response.data as AuthenticationResponse).oauthToken
            setCredentials(oauthToken?.accessToken, oauthToken?.refreshToken)
        } catch (e: GraphQLErrorException) {
            // Lock errors log out with force, so onForceLogout fires before onTempDeviceLock or
            // onDeviceLock.
            when (e) {
                is GraphQLErrorException.DeniedAccessLockedException -> {
                    logOut(true)
                    listener?.onTempDeviceLock()
                }

                is GraphQLErrorException.DeniedAccessDeviceException -> {
                    logOut(true)
                    listener?.onDeviceLock()
                }

                is GraphQLErrorException.DeniedAuthenticationException,
                is GraphQLErrorException.InvalidAccessTokenException -> {
                    // refresh failed in authorization / token is bad, so force a logout
                    Timber.tag(REPORT_TAG).e(e, "${e.errorSlug()}: Authentication failure or refresh token has expired... forcing logout.")
                    /* trigger logout for local user and force a redirect to the login flow */
                    logOut(true)
                }

                else -> {
                    // Other GraphQL errors are only logged, leaving the stored tokens and the
                    // signed-in user as they were.
                    Timber.tag(REPORT_TAG).e(e, "Refresh service failed for unexpected exception")
                }
            }
        }
    }

    override fun storeUserData(key: String?, data: String?) {
        accountManager.accounts.filter { account ->
            account.type == accountType
                && isUsernameHashEqualToLoggedInUser(account.name)
        }.forEach { user ->
            accountManager.setUserData(user, key, data)
        }
    }

    override fun getUserData(key: String?): String? {
        // first throws NoSuchElementException when no account matches the signed-in hash, for
        // example after logOut.
        val user = accountManager.accounts.first { account ->
            account.type == accountType
                && isUsernameHashEqualToLoggedInUser(account.name)
        }
        return accountManager.getUserData(user, key)
    }

    override fun logOut(isForcedLogout: Boolean) {
        setCurrentLoggedInUsername("")
        clearAllCredentials()
        if (isForcedLogout) {
            listener?.onForceLogout()
        }
    }

    override fun isLoggedIn(): Boolean {

        val hasLoggedInUserName = getCurrentLoggedInUserName().isNotEmpty()
        val credentials = this.credentials
        val hasTokenSet = !credentials.accessToken.isNullOrEmpty() && !credentials.refreshToken.isNullOrEmpty()

        // Reconciles the stored name with the tokens. A name without both tokens clears the name,
        // and tokens without a name clear every account's tokens. Only when both are present does
        // it return true.
        if (hasLoggedInUserName && hasTokenSet) {
            return true
        } else if(hasLoggedInUserName && !hasTokenSet) {
            setCurrentLoggedInUsername("")
        } else if(!hasLoggedInUserName && hasTokenSet) {
            clearAllCredentials()
        }
        return false
    }

    private fun clearAllCredentials() {
        // Blanks the tokens on every account of this type, not only the signed-in one, and keeps
        // the accounts themselves.
        val user = accountManager.accounts.filter { account ->
            account.type == accountType
        }
        user.forEach { u ->
            Timber.d("Clearing all user credentials at logout")
            accountManager.setAuthToken(u, KEY_ACCESS_TOKEN, "")
            accountManager.setAuthToken(u, KEY_REFRESH_TOKEN, "")
        }
    }

    private val authTokenRequest: GraphQLOAuthRefreshRequest
        get() {
            // Goes through the full credentials lookup, so each refresh re-reads both tokens from
            // AccountManager.
            val refreshToken = credentials.refreshToken
                ?: throw OAuthTokenNotSet("Must set refresh token before calling refresh.")

            return GraphQLOAuthRefreshRequest(
                refreshToken = refreshToken,
                scope = scopeProvider.scope()
            )
        }

    private fun setCurrentLoggedInUsername(currentLoggedInUsername: String) {
        val editor = sharedPrefs.edit()
        editor.putString(PREFS_KEY_CURRENT_LOGGED_IN_USERNAME, getMd5OfUsername(currentLoggedInUsername))
        editor.apply()
    }

    private fun getCurrentLoggedInUserName() =
        sharedPrefs.getString(PREFS_KEY_CURRENT_LOGGED_IN_USERNAME, "") ?: ""

    private fun isUsernameHashEqualToLoggedInUser(accountName: String): Boolean {
        return getMd5OfUsername(accountName) == getCurrentLoggedInUserName()
    }

    /**
     * Null or empty input gives an empty string rather than a digest, which matches the signed-out
     * value that logOut stores.
     */
    private fun getMd5OfUsername(username: String?): String {
        if (username.isNullOrEmpty()) return ""
        val md = MessageDigest.getInstance("MD5")
        val digested = md.digest(username.toByteArray())
        // Each byte is masked to 0..255 and printed as two lowercase hex digits; for example, byte
        // -1 becomes 255 and then ff. The 16-byte digest therefore yields 32 characters.
        return digested.joinToString("") {
            String.format("%1\$02x", (it.toInt() and 0xFF))
        }
    }
}
