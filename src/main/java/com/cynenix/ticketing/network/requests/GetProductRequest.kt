/*
 * Builds the GetProducts GraphQL query, which loads a scope's product catalog: products,
 * dependencies, activation and expiration rules, timezone and display items. The companion
 * supplies the query text and a variable map from getVariables, both keyed by the same parameter
 * constants. The constructor passes them to GraphQLRequest with the literal operation name.
 */
package com.cynenix.ticketing.network.requests

import com.cynenix.network.graphql.GraphQLRequest

/**
 * The literal "GetProducts" must match the operation name written in the query text.
 */
class GetProductRequest(val scope: String, val existingProductHash: String?) : GraphQLRequest<String>(query, "GetProducts", getVariables(scope, existingProductHash)) {

    companion object {
        val SCOPE_PARAM = "scope"
        val HASH_PARAM = "ifHashDifferent"

        /**
         * Each call writes scope and hash into a new map and returns that map.
         */
        fun getVariables(scope: String, hash: String?): MutableMap<String, String> {
            val variables: MutableMap<String, String> = mutableMapOf()
            variables[SCOPE_PARAM] = scope
            // The query declares ifHashDifferent as String!, so a null hash is sent as an empty
            // string: getVariables("a", null) gives {scope=a, ifHashDifferent=""}.
            variables[HASH_PARAM] = hash ?: ""
            return variables
        }

        /**
         * HASH_PARAM serves both as the variable name and as the value passed to the catalog's
         * ifHashDifferent argument. The constants above must already be set when this string is
         * built.
         */
        val query = """query GetProducts(${'$'}$SCOPE_PARAM:String!, ${'$'}$HASH_PARAM:String!){
  content(scope: ${'$'}${SCOPE_PARAM}) {
    catalog(ifHashDifferent: ${'$'}${HASH_PARAM}) {
      slugBase
      hash
      dependencies{
        name
        requiredProducts
        invalidMessageSlug
        start
        {
          day
          time
          date
        }
        end{
          day
          time
          date
        }
      }
      products {
        id
        ticketQuantity
        ticketLayoutId
        dependencies
        properties
        activations
        animation
        expirations
      }
      activations {
        rule
        type
        start {
          day
          time
          date
        }
        end
        {
          day
          time
          date
        }
        invalidMessageSlug
      }
      expirations {
        rule
        type
        minutes
        date
        start {
          day
          time
          date
        }
        end
        {
          day
          time
          date
        }
      }
      timezone
      businessEndOfDay
      displayItems {
        slug
        textPhrase
        subtextPhrase
        abbreviationPhrase
        alertPhrase
        alertDescriptionPhrase
        iconGlyphName
        iconColorHex
        weight
      }
    }
  }
}"""
    }
}
