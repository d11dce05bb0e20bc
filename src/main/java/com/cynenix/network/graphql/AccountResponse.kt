package com.cynenix.network.graphql

/**
 * GraphQL response with account object
 *
 * @param <T> The type of the response object.
 */
data class AccountResponse<T>(val account: T)
