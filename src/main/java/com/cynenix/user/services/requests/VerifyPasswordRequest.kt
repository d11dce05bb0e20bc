/*
 * Builds a GraphQL query asking the server to verify a password for the account, with the token
 * placeholder inlined and the password as the single variable.
 */
package com.cynenix.user.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class VerifyPasswordRequest: GraphQLRequest<Any> {

    companion object {
        val UPDATE_PARAM = "pass"

        val query = """query verifyPass(${'$'}$UPDATE_PARAM:String!) {
      account(accessToken: "${AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER}"){
        verifyPassword(password:${'$'}$UPDATE_PARAM)
          }
        }
       """

        /**
         * Returns a one-entry map under the key "pass".
         */
        fun getVariables(newPass: String): HashMap<String, Any> {
            val variables = HashMap<String, Any>()
            variables[UPDATE_PARAM] = newPass
            return variables
        }
    }

    /**
     * Unlike the promo and profile requests, no operation name is passed.
     */
    constructor(newPass: String): super(Companion.query, variables = getVariables(newPass))
}
