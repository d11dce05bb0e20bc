package com.cynenix.user.services.responses

/**
 * Responses from User Account backend
 */
class UserAccountResponses {

    /**
     * Data object of user backend response
     */
    data class UserAccountResponse(
            /**
             * Indicates whether update of account happened successfully
             */
            val updateAccount: Boolean
    )

    /**
     * Data object of update account backend response
     */
    data class UpdateAccountResponse(
            /**
             * Indicates the UserAccountResponse
             */
            val account: UserAccountResponse?
    )
}
