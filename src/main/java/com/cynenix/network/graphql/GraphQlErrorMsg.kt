/*
 * Holds one error's slug and accessibility slug, either of which may be null.
 */
package com.cynenix.network.graphql

data class GraphQlErrorMsg(val slug: String?, val accessibilitySlug: String?)
