/*
 * Builds the menu query for users who are not signed in. It asks for the same menu fields as the
 * signed-in variant, but with no access token and no disabled flag on products. The constructor
 * sends only scope and hash as variables, and the hash goes to the menu's ifHashDifferent
 * argument.
 */
package com.cynenix.ticketing.network.requests

import com.cynenix.network.graphql.GraphQLRequest

class GetUnauthMenuRequest(val scope: String, val hash: String) : GraphQLRequest<String>(QUERY, OPERATION_NAME, mapOf(SCOPE to scope, HASH to hash)) {
    companion object {
        /**
         * Taken from the companion's runtime class and reused in the query text, so both names
         * match.
         */
        val OPERATION_NAME = this::class.java.simpleName
        val ACCESS_TOKEN_PARAM = "accessToken"
        val SCOPE = "scope"
        val HASH = "hash"
        /**
         * Built after OPERATION_NAME, SCOPE and HASH because companion properties initialize in
         * declaration order. The hash variable is nullable in the query, while the Kotlin
         * parameter is not.
         */
        val QUERY = """
      query $OPERATION_NAME(${'$'}$SCOPE: String!, ${'$'}$HASH: String){
        content(scope: ${'$'}$SCOPE){
          menu(ifHashDifferent: ${'$'}$HASH) {
            hash
            currency
            startNode
            nodes {
              __typename
              key
              displayItem
              ... on MenuNodeGroup {
                collapsible
                items
              }
              ... on MenuNodeList {
                next
                metaName
                items
                itemsRef
                displayItemTitle
              }
              ... on MenuNodeMap {
                next
                menus
                unordered
                groupAsKey
                map
              }
              ... on MenuNodeOption {
                metaValue
              }
              ... on MenuNodeProduct {
                price
                id
              }
              ... on MenuNodeInput {
                next
                items
                displayItemTitle
                inputKey
                displayRules {
                  charset
                  length
                }
              }
            }
          }
        }
      }"""
    }
}
