/*
 * Supplies the operation name, variable names and text of a GraphQL purchase mutation that returns
 * a success flag and issued tickets.
 */
package com.cynenix.network.graphql.model

interface PaymentRequest {
    companion object {
        val OPERATION_NAME = "PaymentRequest"
        val PURCHASE_INPUT = "purchaseInput"
        val ACCESS_TOKEN_PARAM = "accessToken"
        /**
         * ${'$'} emits a literal dollar, so each variable renders as $accessToken or
         * $purchaseInput.
         */
        val QUERY = """
      mutation $OPERATION_NAME(${'$'}$ACCESS_TOKEN_PARAM: String!, ${'$'}$PURCHASE_INPUT: PurchaseInput!){
        account(accessToken: ${'$'}$ACCESS_TOKEN_PARAM){
          purchase(input: ${'$'}$PURCHASE_INPUT){
            success
            tickets {
              id
              productId
              serial
              sunsetDateTime
              properties
            }
          }
        }
      } """
    }
}
