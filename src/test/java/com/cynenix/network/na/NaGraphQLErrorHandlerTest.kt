/*
 * Feeds NaGraphQLErrorHandler a DataResponse holding one error per server code. It checks which
 * GraphQLErrorException subclass is thrown and that the error slug survives. A fake
 * DeviceLockRepository records every lock update in locks. The test can therefore also check which
 * codes change the device lock.
 */
package com.cynenix.network.na

import com.cynenix.DeviceLockRepository
import com.cynenix.network.graphql.DataResponse
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.network.graphql.GraphQlErrorMsg
import com.cynenix.network.graphql.GraphQlResponseError

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NaGraphQLErrorHandlerTest {

    private val locks = mutableListOf<Boolean>()
    private val handler = NaGraphQLErrorHandler(object : DeviceLockRepository {
        // Reports the last recorded update, or false when none was recorded.
        override val isLocked get() = locks.lastOrNull() ?: false
        override fun updateLockStatus(isLocked: Boolean) {
            locks.add(isLocked)
        }
    })

    /**
     * Returns null when handleError does not throw, so a code that is let through fails isInstance
     * with a message naming the code.
     */
    private fun thrownFor(code: String?): GraphQLErrorException? = try {
        // The slug is "slug-" plus the code, so each case can check errorSlug() passes it on; a
        // null code gives "slug-null".
        handler.handleError(DataResponse(null, listOf(GraphQlResponseError(null, null, GraphQlErrorMsg("slug-$code", null), code, null))))
        null
    } catch (e: GraphQLErrorException) {
        e
    }

    @Test
    fun eachServerCodeMapsToItsException() {
        // Both an unknown code and a null code must end in GraphQLUndefinedException.
        mapOf(
            "error-internal" to GraphQLErrorException.GraphQlErrorInternalException::class,
            "invalid-request" to GraphQLErrorException.InvalidRequestException::class,
            "invalid-order-total-amount" to GraphQLErrorException.InvalidOrderTotalException::class,
            "denied-authentication-failure" to GraphQLErrorException.DeniedAuthenticationException::class,
            "denied-access-locked" to GraphQLErrorException.DeniedAccessLockedException::class,
            "denied-access-device" to GraphQLErrorException.DeniedAccessDeviceException::class,
            "order-duplicate" to GraphQLErrorException.OrderDuplicateException::class,
            "unable-to-verify-user" to GraphQLErrorException.UnableToVerifyUserException::class,
            "conflict-inventory" to GraphQLErrorException.PurchaseServiceConflictInventoryException::class,
            "invalid-reset-token-expired" to GraphQLErrorException.InvalidResetTokenExpiredException::class,
            "invalid-password-must-not-match" to GraphQLErrorException.InvalidPasswordMustNotMatchException::class,
            "invalid-access-token" to GraphQLErrorException.InvalidAccessTokenException::class,
            "unknown-error" to GraphQLErrorException.GraphQlUnknownErrorException::class,
            "something-else" to GraphQLErrorException.GraphQLUndefinedException::class,
            null to GraphQLErrorException.GraphQLUndefinedException::class
        ).forEach { (code, type) ->
            val thrown = thrownFor(code)
            assertTrue("$code gave $thrown", type.isInstance(thrown))
            assertEquals("slug-$code", thrown!!.errorSlug())
        }
        // Only the device denial locks the device.
        assertEquals(listOf(true), locks)
    }

    @Test
    fun aResponseWithoutErrorsPasses() {
        // A null error list throws nothing and leaves the lock untouched.
        handler.handleError(DataResponse("data", null))
        assertTrue(locks.isEmpty())
    }
}
