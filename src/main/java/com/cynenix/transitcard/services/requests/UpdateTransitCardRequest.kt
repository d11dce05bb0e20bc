/*
 * Defines the updateTransitCard GraphQL mutation, which sends a card's uuid, rider type and
 * nickname and selects the same three fields back. The constructor unpacks an
 * UpdateTransitCardRequestInput, and getVariables packs those fields into a fresh instance under
 * the input variable key.
 */
package com.cynenix.transitcard.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class UpdateTransitCardRequest(private val updateTransitCardRequestInput: UpdateTransitCardRequestInput): GraphQLRequest<Any>(
    QUERY,
    OPERATION_NAME,
    getVariables(
        updateTransitCardRequestInput.uuid,
        updateTransitCardRequestInput.riderType,
        updateTransitCardRequestInput.nickname
    )
) {
  companion object {
    val OPERATION_NAME = "updateTransitCard"
    val UPDATE_TRANSIT_CARD_INPUT_PARAM = "UpdateTransitCardInput"
    val ACCESS_TOKEN_PARAM = "accessToken"

    fun getVariables(uuid: String, riderType: String, nickname: String): Map<String, Any> = mapOf(
        ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
        UPDATE_TRANSIT_CARD_INPUT_PARAM to UpdateTransitCardRequestInput(uuid, riderType, nickname)
    )

    /**
     * Renders as mutation updateTransitCard($UpdateTransitCardInput: UpdateTransitCardInput!,
     * $accessToken: String!), so the map keys in getVariables must match these variable names.
     */
    val QUERY = """
          mutation $OPERATION_NAME(${'$'}$UPDATE_TRANSIT_CARD_INPUT_PARAM: UpdateTransitCardInput!, ${'$'}$ACCESS_TOKEN_PARAM: String!){
            account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
              updateTransitCard(input: ${'$'}$UPDATE_TRANSIT_CARD_INPUT_PARAM){
                uuid
                riderType
                nickname
              }
            }
          }"""
  }
}
