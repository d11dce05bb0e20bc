/*
 * Kotlin view of the JavaScript wrapper object: each method takes JSON strings plus epoch seconds
 * and returns the script's JSON reply as a string.
 */
package com.cynenix.ticketing.ticketrules

@Suppress("FunctionName")
interface ProxyRulesInterface {
    fun calculateExpirationDateWrapper(
        agencyConfigJson: String,
        expirationRules: String,
        epochSeconds: Int
    ): String

    fun canActivateWrapper(
        agencyConfigJson: String,
        ruleListJson: String,
        epochSeconds: Int
    ): String

    fun meetsDependenciesWrapper(
        activatedTicketsListJson: String,
        ticketsToVerifyListJson: String,
        epochSeconds: Int,
        agencyConfigJson: String
    ): String
}
