package com.cynenix.network.graphql

/**
 * GraphQL error exception parsed from the error slug from GraphQL responses
 */
sealed class GraphQLErrorException constructor(private val errorSlugs: List<GraphQlResponseError>) : Exception() {
    /**
     * Every subclass carries the same slug list, and only the type tells the cases apart. Because
     * the class is sealed, a `when` over these types can be exhaustive, and adding a subclass
     * forces callers to handle it.
     */
    class DeniedAccessDeviceException(errorSlugs: List<GraphQlResponseError>)                    :GraphQLErrorException(errorSlugs)
    class DeniedAccessLockedException(errorSlugs: List<GraphQlResponseError>)                    :GraphQLErrorException(errorSlugs)
    class DeniedAuthenticationException(errorSlugs: List<GraphQlResponseError>)                  :GraphQLErrorException(errorSlugs)
    class GraphQlErrorInternalException(errorSlugs: List<GraphQlResponseError>)                  :GraphQLErrorException(errorSlugs)
    class GraphQlUnknownErrorException(errorSlugs: List<GraphQlResponseError>)                   :GraphQLErrorException(errorSlugs)
    class GraphQLUndefinedException(errorSlugs: List<GraphQlResponseError>)                      :GraphQLErrorException(errorSlugs)
    class InvalidAccessTokenException(errorSlugs: List<GraphQlResponseError>)                    :GraphQLErrorException(errorSlugs)
    class InvalidOrderTotalException(errorSlugs: List<GraphQlResponseError>)                     :GraphQLErrorException(errorSlugs)
    class InvalidPasswordMustNotMatchException(errorSlugs: List<GraphQlResponseError>)           :GraphQLErrorException(errorSlugs)
    class InvalidRequestException(errorSlugs: List<GraphQlResponseError>)                        :GraphQLErrorException(errorSlugs)
    class InvalidResetTokenExpiredException(errorSlugs: List<GraphQlResponseError>)              :GraphQLErrorException(errorSlugs)
    class OrderDuplicateException(errorSlugs: List<GraphQlResponseError>)                        :GraphQLErrorException(errorSlugs)
    class PurchaseServiceConflictInventoryException(errorSlugs: List<GraphQlResponseError>)      :GraphQLErrorException(errorSlugs)
    class UnableToVerifyUserException(errorSlugs: List<GraphQlResponseError>)                    :GraphQLErrorException(errorSlugs)

    /**
     * Retrieves the primary error slug that the exception contains.  If there are multiple error slugs
     * within the errorSlugs, then the first slug's message is provided.
     *
     * @return The primary error slug, or an empty string if there are no errors in the list or the
     * first error has no slug.
     */
    fun errorSlug(): String = if (errorSlugs.isNotEmpty()) errorSlugs.first().error.slug ?: "" else ""

    /**
     * Will produce a list of all errors encountered in the [GraphQLErrorException].  If no errors were
     * encountered, then an empty [List] will be provided.
     *
     * @return A list with all error slugs contained within the error message
     */
    fun allErrorSlugs(): List<String> = if (errorSlugs.isNotEmpty()) errorSlugs.extractErrorString() else emptyList()

    /**
     * Retrieves the error strings from the receiving [GraphQlResponseError]s
     *
     * @return The [String] version of the error slugs, with a fallback text for errors without a slug
     */
    private fun List<GraphQlResponseError>.extractErrorString(): ArrayList<String> =
        arrayListOf<String>().apply {
            // `this@extractErrorString` is the receiver list. A plain `this` inside `apply` would
            // be the ArrayList being filled.
            this@extractErrorString.forEach {
                // A missing slug becomes fixed fallback text, so the result always has one entry
                // per error. errorSlug() instead returns an empty string for a missing slug.
                add(it.error.slug ?: "error slug not found")
            }
        }
}
