/*
 * Builds the RecordTicketActions GraphQL mutation, which sends a list of ticket actions for one
 * app under a signed-in account and reads back a success flag.
 */
package com.cynenix.ticketing.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest
import com.cynenix.ticketing.model.TicketAction

/**
 * The input variable is a RecordTicketInput built from appId and the actions, matching the
 * mutation's RecordTicketActionsInput! declaration; accessToken gets the placeholder.
 */
class SyncTicketActionRequest(appId: String, ticketActions: List<TicketAction>) :
        GraphQLRequest<Any>(QUERY, OPERATION_NAME, mapOf(TICKET_ACTIONS_PARAM to RecordTicketInput(appId, ticketActions), ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER)) {
    companion object {
        val OPERATION_NAME = "RecordTicketActions"
        val ACCESS_TOKEN_PARAM = "accessToken"
        val TICKET_ACTIONS_PARAM = "input"
        val QUERY = """
      mutation $OPERATION_NAME(${'$'}$ACCESS_TOKEN_PARAM: String!, ${'$'}$TICKET_ACTIONS_PARAM: RecordTicketActionsInput!){
        account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
          recordTicketActions(input: ${'$'}$TICKET_ACTIONS_PARAM){
            success
          }
        }
      } """
    }
}
