package com.cynenix.network.graphql

/**
 * GraphQL response with content object
 */
data class ContentResponse<T> (val content: T)
