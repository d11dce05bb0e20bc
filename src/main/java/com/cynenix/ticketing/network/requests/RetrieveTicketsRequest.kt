/*
 * Builds the retrieveTickets GraphQL mutation for a signed-in account and one app, passing appId
 * and an access-token placeholder as variables.
 */
package com.cynenix.ticketing.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class RetrieveTicketsRequest(appId: String) :
        GraphQLRequest<Any>(QUERY, OPERATION_NAME, mapOf(APP_ID_PARAM to appId, ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER)) {
    companion object {
        val OPERATION_NAME = "retrieveTickets"
        val APP_ID_PARAM = "appId"
        val ACCESS_TOKEN_PARAM = "accessToken"
        /**
         * The dollar signs are split from the names so they stay literal: the text begins mutation
         * retrieveTickets($accessToken:String!, $appId:String!).
         */
        val QUERY = "mutation $OPERATION_NAME" + "($" + "$ACCESS_TOKEN_PARAM:String!, $" + "$APP_ID_PARAM:String!) {\n" + "  account(accessToken:$" +
                "$ACCESS_TOKEN_PARAM){\n" + "   retrieveTickets(input:{ appId:$" + "$APP_ID_PARAM}){\n" +
                "    success\n" +
                "  \t}\n" +
                "\t}\n" +
                "}"
    }
}
