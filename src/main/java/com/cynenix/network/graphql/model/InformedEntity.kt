/*
 * Groups optional agency, route, route type, direction and stop identifiers.
 */
package com.cynenix.network.graphql.model

data class InformedEntity(
    val agencyId: String?,
    val routeId: String?,
    val routeType: RouteType?,
    val directionId: String?,
    val stopId: String?
)
