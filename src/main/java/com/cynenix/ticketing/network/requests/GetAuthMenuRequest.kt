/*
 * Builds a GraphQL query that fetches a scope's menu for a signed-in user: the node graph, start
 * node, currency and hash, with fields for each node type requested through inline fragments. The
 * constructor passes the query text, the operation name and a map of scope, hash and an
 * access-token placeholder to GraphQLRequest, so the whole request is fixed at construction.
 */
package com.cynenix.ticketing.network.requests

import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.network.graphql.GraphQLRequest

/**
 * The accessToken variable is set to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER, not a real
 * token.
 */
class GetAuthMenuRequest(val scope: String, val hash: String) : GraphQLRequest<String>(QUERY, OPERATION_NAME, mapOf(SCOPE to scope, HASH to hash, ACCESS_TOKEN_PARAM to AccessTokenManager.ACCESS_TOKEN_PLACEHOLDER)) {
    companion object {
        /**
         * Read from the companion's own runtime class and also interpolated into QUERY, so the
         * name sent and the name in the query text always match.
         */
        val OPERATION_NAME = this::class.java.simpleName
        val ACCESS_TOKEN_PARAM = "accessToken"
        val SCOPE = "scope"
        val HASH = "hash"
        /**
         * Declared after the names it interpolates because companion properties initialize in
         * order; each ${'$'}$NAME pair yields a GraphQL variable, e.g. ${'$'}$SCOPE becomes
         * $scope, and $hash feeds the menu's ifHashDifferent argument.
         */
        val QUERY = """
      query $OPERATION_NAME(${'$'}$SCOPE: String!,  ${'$'}$HASH: String, ${'$'}$ACCESS_TOKEN_PARAM: String){
        content(scope: ${'$'}$SCOPE){
          menu(ifHashDifferent: ${'$'}$HASH, accessToken: ${'$'}$ACCESS_TOKEN_PARAM) {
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
                disabled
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
