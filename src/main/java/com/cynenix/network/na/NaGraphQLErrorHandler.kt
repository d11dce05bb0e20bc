/*
 * Turns the errors carried in a GraphQL DataResponse into typed GraphQLErrorException throws,
 * chosen only by the code of the first error. A response whose errors field is null passes through
 * with no effect, while any non-null list, even an empty one, ends in a throw. The device-denied
 * code also records a locked state in DeviceLockRepository before it throws.
 */
package com.cynenix.network.na

import com.cynenix.DeviceLockRepository
import com.cynenix.network.graphql.DataResponse
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.network.graphql.GraphQLErrorHandler

/**
 * GraphQLErrorHandler that throws one of the GraphQLErrorException exceptions.
 */
open class NaGraphQLErrorHandler(
    private val deviceLockRepository: DeviceLockRepository
) : GraphQLErrorHandler {

    /**
     * Returns normally only when errors is null. Each exception receives the whole error list, not
     * just the first entry, so callers can still inspect the later errors.
     */
    override fun handleError(dataResponse: DataResponse<*>) {
     dataResponse.errors?.let { responseErrors ->
            when(responseErrors.firstOrNull()?.code) {
                ERROR_INTERNAL_ERROR_CODE -> throw GraphQLErrorException.GraphQlErrorInternalException(responseErrors)
                INVALID_REQUEST_ERROR_CODE -> throw GraphQLErrorException.InvalidRequestException(responseErrors)
                INVALID_ORDER_TOTAL_ERROR_CODE -> throw GraphQLErrorException.InvalidOrderTotalException(responseErrors)
                DENIED_AUTHENTICATION_ERROR_CODE -> throw GraphQLErrorException.DeniedAuthenticationException(responseErrors)
                DENIED_ACCESS_LOCKED_ERROR_CODE -> throw GraphQLErrorException.DeniedAccessLockedException(responseErrors)
                // The lock status is written before the throw, because control never comes back
                // from this branch once the exception is raised.
                DENIED_ACCESS_DEVICE_ERROR_CODE -> {
                    onDeniedDeviceAccess()
                    throw GraphQLErrorException.DeniedAccessDeviceException(responseErrors)
                }
                ORDER_DUPLICATE_ERROR_CODE -> throw GraphQLErrorException.OrderDuplicateException(responseErrors)
                UNABLE_TO_VERIFY_USER_ERROR_CODE -> throw GraphQLErrorException.UnableToVerifyUserException(responseErrors)
                CONFLICT_INVENTORY_ERROR_CODE -> throw GraphQLErrorException.PurchaseServiceConflictInventoryException(responseErrors)
                INVALID_RESET_TOKEN_EXPIRED_ERROR_CODE -> throw GraphQLErrorException.InvalidResetTokenExpiredException(responseErrors)
                INVALID_PASSWORD_MUST_NOT_MATCH_ERROR_CODE -> throw GraphQLErrorException.InvalidPasswordMustNotMatchException(responseErrors)
                INVALID_ACCESS_TOKEN_ERROR_CODE -> throw GraphQLErrorException.InvalidAccessTokenException(responseErrors)
                // The server-sent "unknown-error" code maps to GraphQlUnknownErrorException, while
                // a null or unrecognised code maps to GraphQLUndefinedException in the else
                // branch.
                UNKNOWN_ERROR_CODE -> throw GraphQLErrorException.GraphQlUnknownErrorException(responseErrors)
                else -> throw GraphQLErrorException.GraphQLUndefinedException(responseErrors)
            }
        }
    }

 /**
  * Sets the repository's lock status to true. This handler only ever sets it and never clears it.
  */
 private fun onDeniedDeviceAccess() = deviceLockRepository.updateLockStatus(true)

    /**
     * These strings are compared for exact, case-sensitive equality with the first error's code in
     * handleError.
     */
    companion object {
        private const val ERROR_INTERNAL_ERROR_CODE = "error-internal"
        private const val INVALID_REQUEST_ERROR_CODE = "invalid-request"
        private const val INVALID_ORDER_TOTAL_ERROR_CODE = "invalid-order-total-amount"
        private const val DENIED_AUTHENTICATION_ERROR_CODE = "denied-authentication-failure"
        private const val DENIED_ACCESS_LOCKED_ERROR_CODE = "denied-access-locked"
        private const val DENIED_ACCESS_DEVICE_ERROR_CODE = "denied-access-device"
        private const val ORDER_DUPLICATE_ERROR_CODE = "order-duplicate"
        private const val UNABLE_TO_VERIFY_USER_ERROR_CODE = "unable-to-verify-user"
        private const val CONFLICT_INVENTORY_ERROR_CODE = "conflict-inventory"
        private const val INVALID_RESET_TOKEN_EXPIRED_ERROR_CODE = "invalid-reset-token-expired"
        private const val INVALID_PASSWORD_MUST_NOT_MATCH_ERROR_CODE = "invalid-password-must-not-match"
        private const val INVALID_ACCESS_TOKEN_ERROR_CODE = "invalid-access-token"
        private const val UNKNOWN_ERROR_CODE = "unknown-error"
    }
}
