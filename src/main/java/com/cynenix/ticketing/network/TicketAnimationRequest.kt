package com.cynenix.ticketing.network

import com.cynenix.network.graphql.GraphQLRequest

class TicketAnimationRequest(scope: String, ignoreString: List <String>) : GraphQLRequest<Any>
(
    QUERY,
    OPERATION_NAME,
    mapOf(SCOPE_PARAM to scope, IGNORE_PARAM to ignoreString)
){
    companion object {
        val OPERATION_NAME = "ticketAnimations"
        val SCOPE_PARAM = "scope"
        val IGNORE_PARAM = "ignore"

        /**
         * Each $$ yields a literal $ followed by the parameter name, so the query declares $scope
         * and $ignore to match the keys of the variables map.
         */
        val QUERY = "query $OPERATION_NAME(" +
                    "$$SCOPE_PARAM:String!, $$IGNORE_PARAM:[String]){\n" +
                    "  content(scope: $$SCOPE_PARAM) {\n" +
                    "    ticketAnimations(ignore: $$IGNORE_PARAM) {\n" +
                    "      slug\n" +
                    "      name\n" +
                    "      version\n" +
                    "      ticketString\n" +
                    "      dictionary\n" +
                    "      spriteSheet\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    }
}
