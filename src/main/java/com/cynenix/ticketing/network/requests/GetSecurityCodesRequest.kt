/*
 * Builds the GetSecurityCodes GraphQL query, which asks for a scope's codes, with their ids and
 * expiration times, over a window of past and future days. getVariables fills a map keyed by the
 * same constants that the query text interpolates, and the constructor hands both to
 * GraphQLRequest.
 */
package com.cynenix.ticketing.network.requests

import com.cynenix.network.graphql.GraphQLRequest

class GetSecurityCodesRequest(scope: String,  pastDayCount: Int,  futureDayCount: Int) : GraphQLRequest<Any>(
    query,
    "GetSecurityCodes",
    getVariables(
        scope,
        pastDayCount,
        futureDayCount
    )
) {

    companion object {
        val SCOPE_PARAM = "scope"
        val PAST_DAY_PARAM = "pastDayCount"
        val FUTURE_DAY_PARAM = "futureDayCount"

        /**
         * Values are typed Any so the day counts stay Int and match the Int! declarations. ("s",
         * 2, 5) gives {scope=s, pastDayCount=2, futureDayCount=5}, with no range check.
         */
        fun getVariables(scope: String, pastDayCount: Int, futureDayCount: Int): MutableMap<String, Any> {
            val variables: MutableMap<String, Any> = mutableMapOf()
            variables[SCOPE_PARAM] = scope
            variables[PAST_DAY_PARAM] = pastDayCount
            variables[FUTURE_DAY_PARAM] = futureDayCount
            return variables
        }

        val query = """query GetSecurityCodes(${'$'}$SCOPE_PARAM:String!,  ${'$'}$PAST_DAY_PARAM:Int!, ${'$'}$FUTURE_DAY_PARAM:Int!){
                    content(scope: ${'$'}$SCOPE_PARAM) {
                      securityCodes(pastDayCount: ${'$'}$PAST_DAY_PARAM, futureDayCount: ${'$'}$FUTURE_DAY_PARAM) {
                        code
                        id
                        expirationTime
                      }
                    }
                  }"""

    }


}
