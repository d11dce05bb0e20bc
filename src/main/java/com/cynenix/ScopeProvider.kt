package com.cynenix

/**
 * Gives the agency scope that the GraphQL requests carry.
 */
interface ScopeProvider {
    fun scope(): String
}
