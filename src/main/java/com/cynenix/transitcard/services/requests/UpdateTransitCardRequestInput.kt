/*
 * Holds the card fields sent as the updateTransitCard mutation's input.
 */
package com.cynenix.transitcard.services.requests

class UpdateTransitCardRequestInput(
    val uuid: String,
    val riderType: String,
    val nickname: String,
)
