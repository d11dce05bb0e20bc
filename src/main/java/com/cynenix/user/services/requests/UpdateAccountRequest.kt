/*
 * Builds the GraphQL mutation that updates the signed-in account, sending either a profile-info
 * payload or a password-change payload depending on whether a new password is given. The access
 * token placeholder is written straight into the query text, so the payload is the only variable.
 */
package com.cynenix.user.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.user.model.User

class UpdateAccountRequest: GraphQLRequest<Any> {
    companion object {
        val UPDATE_PARAM = "updateAccount"

        /**
         * `${'$'}` emits a literal dollar, so the declared variable reads `$updateAccount`; the
         * token placeholder is interpolated inside quotes as a string literal.
         */
        val query = """mutation updateAccount(${'$'}$UPDATE_PARAM:UpdateAccountInput!) {
      account(accessToken: "${AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER}"){
        updateAccount(input:${'$'}$UPDATE_PARAM)
          }
        }
       """

        /**
         * A null newPass selects the profile payload (UpdateUser); any non-null value, even an
         * empty string, selects UpdateUserPass.
         */
        fun getVariables(user: User, newPass: String?): HashMap<String, Any> {
            val variables = HashMap<String, Any>()
            when (newPass) {
                null -> variables[UPDATE_PARAM] = prepareUserValueForUpdateInfoRequest(user)
                else -> variables[UPDATE_PARAM] = prepareUserValueForUpdatePasswordRequest(user, newPass)
            }

            return variables
        }

        private fun prepareUserValueForUpdateInfoRequest(user: User) : UpdateUser {
            val updateUser = UpdateUser(
                firstName = user.firstName,
                lastName = user.lastName,
                email = user.email,
                username = user.username ?: user.userIdentifier,
                phone = user.phone
            )

            // reducedFare stays null unless the user has one, and only its id is sent.
            user.reducedFare?.let {reduceFare ->
                updateUser.reducedFare = UpdateUserReducedFare(id = reduceFare.id)
            }

            updateUser.details = user.details

            return updateUser
        }

        /**
         * Arguments are positional: email, firstName, lastName, newPassword, username with the
         * same fallback, then oldPassword taken from user.password.
         */
        private fun prepareUserValueForUpdatePasswordRequest(user: User, newPass: String) = UpdateUserPass(user.email, user.firstName, user.lastName, newPass, user.username ?: user.userIdentifier, user.password)
    }

    val user: User

    /**
     * getVariables runs inside the super call, before this.user is assigned, so it must use the
     * parameter.
     */
    constructor(user: User, newPass: String?): super(Companion.query, variables = getVariables(user, newPass)) {
        this.user = user
    }
}
