/*
 * Builds the GraphQL query that lists every payment method on the account and takes no caller
 * input. Its only variable is the access token, keyed by the same constant the query declares. The
 * selection uses one fragment per payment method type, so each entry carries the common fields
 * plus those of its concrete type.
 */
package com.cynenix.payment.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

class GetPaymentMethodsRequest :
    GraphQLRequest<Any>(QUERY, OPERATION_NAME, mapOf(ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER)) {

    companion object {

        const val OPERATION_NAME = "PaymentMethods"

        const val ACCESS_TOKEN_PARAM = "accessToken"

        /**
         * __typename names each entry's concrete type so the response can be told apart.
         * accountNumber is selected in both the card and amount-available fragments. Stored-value
         * methods nest their transit account with its balance buckets.
         */
        const val QUERY = """
      query $OPERATION_NAME($${ACCESS_TOKEN_PARAM}: String!){
        account(accessToken: $${ACCESS_TOKEN_PARAM}){
          paymentMethods {
            ... on PaymentMethod {
              __typename
              id
              nickname
              processor
            }
            ... on CardPaymentMethod {
              accountNumber
              cardType
              expirationMonth
              expirationYear
            }
            ... on PayPalPaymentMethod {
              accountName
            }
            ... on AmountAvailablePaymentMethod {
              accountNumber
              amountAvailable
              amountAvailableType
              barcode
            }
            ... on StoredValuePaymentMethod {
              transitAccount {
                id
                userId
                nickname
                transitAccountType
                riderType
                storedValue {
                  balance
                  buckets {
                    id
                    redeemSequence
                    bucketType
                    amount
                  }
                }
              }
            }
          }
        }
      }
    """
    }
}
