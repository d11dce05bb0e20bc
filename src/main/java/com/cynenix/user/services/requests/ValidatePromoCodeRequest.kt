/*
 * Builds a GraphQL query that checks a promo code for the account and returns the matching product
 * name; both code and token go in as variables.
 */
package com.cynenix.user.services.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class ValidatePromoCodeRequest(promoCode: String): GraphQLRequest<Any>(QUERY, OPERATION_NAME, getVariables(promoCode)) {
    companion object {
        val OPERATION_NAME = "ValidatePromoCode"
        val ACCESS_TOKEN_PARAM = "accessToken"
        val PROMO_CODE_INPUT_PARAM = "promoCodeInput"

        /**
         * Both variables are declared non-null String, so the token must resolve to text.
         */
        val QUERY = """
          query $OPERATION_NAME($${PROMO_CODE_INPUT_PARAM}: String!, $${ACCESS_TOKEN_PARAM}: String!) {
            account(accessToken: $${ACCESS_TOKEN_PARAM}){
              validatePromoCode (code: $${PROMO_CODE_INPUT_PARAM}) {
                productName
              }
            }
          }"""

        /**
         * Always sends the token placeholder, never a real token; the promo code passes through
         * unchanged.
         */
        fun getVariables(promoCode: String): Map<String, Any> = mapOf(
            ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER,
            PROMO_CODE_INPUT_PARAM to promoCode
        )
    }
}
