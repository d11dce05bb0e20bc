/*
 * Builds the GraphQL query that reads the account profile, including reduced-fare id and expiry,
 * with the access token sent as a variable.
 */
package com.cynenix.user.services.requests

import com.cynenix.authentication.model.Credentials
import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class UserInformationRequest(credentials: Credentials? = null): GraphQLRequest<Any>(
    query = query,
    operationName = OPERATION_NAME,
    variables = mapOf(QUERY_PARAM to (credentials?.accessToken ?: AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER))
) {

    companion object {
        val OPERATION_NAME = "QueryUserInfo"
        val QUERY_PARAM = "accessToken"

        /**
         * In `$${QUERY_PARAM}` the first dollar is literal and the second interpolates, giving
         * `$accessToken`.
         */
        val query = """query $OPERATION_NAME($${QUERY_PARAM}: String!){
        account(accessToken: $${QUERY_PARAM}){
          profile{
            birth
            email
            username
            firstName
            lastName
            phone
            pin
            securityQuestionId
            securityAnswer
            securityQuestion
            terms
            details
            externalUserName
            externalId
            externalAccountId
            userId
            reducedFare{
              id
              expireDateTime
            }
          }
        }
      } """
    }

}
