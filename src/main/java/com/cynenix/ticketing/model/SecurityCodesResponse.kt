/*
 * Wraps the list of security codes returned in one response.
 */
package com.cynenix.ticketing.model

data class SecurityCodesResponse(
    val securityCodes: List<SecurityCode>
)
