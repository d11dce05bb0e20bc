/*
 * Refreshes the stored access token through AccountManagerRepository at most once per four-minute
 * interval unless forced, then returns whatever token is stored afterwards. Calls are serialised
 * on a class-wide lock, and a failed refresh logs the user out.
 */
package com.cynenix.authentication.oauth

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.exception.OAuthException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * handles an atomic refresh once the refresh interval has passed.
 */
@Singleton
class AccessTokenManager @Inject constructor(
        private val accountManagerRepository: AccountManagerRepository
) {

    /**
     * Starting one interval in the past lets the first unforced call refresh.
     */
    private var latestRefreshTime = AtomicLong(System.currentTimeMillis() - REFRESH_INTERVAL)
    var requestCount: Int = 0
        private set
    var tokenRefreshCount: Int = 0
        private set

    companion object {
        val REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(4)
        val ACCESS_TOKEN_PLACEHOLDER = "~~access_token~~"
    }

    fun refresh(force: Boolean): String? {
        synchronized(AccessTokenManager::class.java) {
            if (shouldRefresh() || force) {
                try {
                    accountManagerRepository.refreshAccessToken()
                    latestRefreshTime.set(System.currentTimeMillis())
                } catch (e: OAuthException) {
                    // The refresh time is left unchanged, so the next unforced call tries again.
                    accountManagerRepository.logOut(true)
                    Timber.tag("REPORT_TAG").e(e, "User has been forced out")
                }
            }
            return accountManagerRepository.credentials.accessToken
        }
    }

    private fun shouldRefresh(): Boolean {
        // The test is strictly greater: after a refresh at 1,000,000 ms, a call at 1,240,000 ms
        // does not refresh but one at 1,240,001 ms does.
        return System.currentTimeMillis() > latestRefreshTime.get() + REFRESH_INTERVAL
    }
}
