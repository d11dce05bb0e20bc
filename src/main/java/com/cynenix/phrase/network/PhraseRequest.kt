/*
 * Builds the GraphQL request that fetches phrase locales for one agency scope. The constructor
 * hands the query text, the operation name and the map from getVariables to GraphQLRequest. Tags
 * default to five fixed tags and the hash to an empty string, which the query sends as
 * ifHashDifferent.
 */
package com.cynenix.phrase.network

import com.cynenix.network.graphql.GraphQLRequest

class PhraseRequest(
    agencyScope: String,
    tags: List<String> = DEFAULT_TAGS,
    hash: String = ""
) : GraphQLRequest<Any>(
        QUERY,
        OPERATION_NAME,
        getVariables(agencyScope, tags, hash)
    ) {

    companion object {
        private const val SCOPE_PARAM = "scope"
        private const val TAGS_PARAM = "tags"
        private const val HASH_PARAM = "hash"

        const val OPERATION_NAME = "GetPhrases"
        /**
         * ${"$"} inserts a literal dollar sign, so the template yields GraphQL variables such as
         * $scope while the constants supply the argument names.
         */
        const val QUERY = """
      query GetPhrases(${"$"}$SCOPE_PARAM: String!, ${"$"}$TAGS_PARAM: [String]!, ${"$"}$HASH_PARAM: String) {
        content ($SCOPE_PARAM: ${"$"}$SCOPE_PARAM) {
          locales ($TAGS_PARAM: ${"$"}$TAGS_PARAM, ifHashDifferent: ${"$"}$HASH_PARAM)
        }
      }
    """

        private const val RIDER_APP_PHRASE_TAG = "ra"
        private const val SERVER_ERROR_PHRASE_TAG = "serr"
        private const val MENU_PHRASE_TAG = "menu"
        private const val ACCESSIBILITY_PHRASE_TAG = "acc"
        private const val TRIP_UTILITIES_PHRASE_TAG = "trip"

        fun getVariables(
            agencyScope: String,
            tags: List<String>,
            hash: String
        ) =
            mapOf(SCOPE_PARAM to agencyScope, TAGS_PARAM to tags, HASH_PARAM to hash)

        /**
         * Used when a caller passes no tags.
         */
        private val DEFAULT_TAGS = listOf(
            RIDER_APP_PHRASE_TAG,
            SERVER_ERROR_PHRASE_TAG,
            MENU_PHRASE_TAG,
            ACCESSIBILITY_PHRASE_TAG,
            TRIP_UTILITIES_PHRASE_TAG
        )
    }
}
