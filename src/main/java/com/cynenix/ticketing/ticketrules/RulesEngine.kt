package com.cynenix.ticketing.ticketrules

import com.cynenix.ticketing.ticketrules.model.ActivationRule
import com.cynenix.ticketing.ticketrules.model.Dependency
import com.cynenix.ticketing.ticketrules.model.ExpirationRule
import com.cynenix.ticketrules.model.TicketsToVerify

/**
 * Shared interface for implementations of the ticket rules.
 *
 */
interface RulesEngine {

    /**
     * Computes the expiration date of a ticket from the configured expiration-rules.
     *
     * @return the expiration date, or null if none could be computed.
     */
    fun computeExpirationDate(
        productExpirationRules: List<String>,
        expirations: List<ExpirationRule>,
        validationTime: Long,
        businessEndOfDay: String,
        timezoneId: String,
    )
            : Long?

    /**
     * Evaluates the configured activation-rules.
     *
     * @return true if the configured activation-rules evaluate to true.
     */
    @Throws(RuleException::class)
    fun canActivateFunction(
        productActivationSlugs: List<String>,
        activations: List<ActivationRule>,
        currentTime: Long,
        timezoneId: String )
            : Boolean

    /**
     * Evaluates the configured dependencies against the tickets to verify.
     *
     * @return true if the dependencies are met.
     */
    @Throws(MeetDependencyException::class)
    fun meetDependenciesFunction(
        activatedTickets: List<String>,
        ticketsToVerify: List<TicketsToVerify>,
        validationTime: Long,
        dependencies: List<Dependency>,
        timezoneId: String
    ): Boolean

}
