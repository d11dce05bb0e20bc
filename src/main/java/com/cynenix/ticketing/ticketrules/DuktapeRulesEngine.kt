/*
 * Evaluates ticket activation, expiration and dependency rules by running JavaScript in an
 * embedded Duktape engine. Each public method serializes its inputs to JSON strings with Gson,
 * calls one function of the script wrapper through ProxyRulesInterface, and parses the JSON reply
 * into its output type. Each run creates a new Duktape instance, loads both raw scripts and then
 * closes it, so no interpreter state carries over between calls. Script errors surface as
 * BadCallException, and rule rejections as RuleException or MeetDependencyException.
 */
package com.cynenix.ticketing.ticketrules

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cynenix.ticketing.R
import com.cynenix.ticketing.ticketrules.internal.AgencyActivationInput
import com.cynenix.ticketing.ticketrules.internal.AgencyExpirationInput
import com.cynenix.ticketing.ticketrules.internal.CanActivateOutput
import com.cynenix.ticketing.ticketrules.internal.ComputeExpirationOutput
import com.cynenix.ticketing.ticketrules.internal.ErrorResult
import com.cynenix.ticketing.ticketrules.internal.MeetDependenciesInput
import com.cynenix.ticketing.ticketrules.internal.MeetDependenciesOutput
import com.cynenix.ticketing.ticketrules.model.ActivationRule
import com.cynenix.ticketing.ticketrules.model.Dependency
import com.cynenix.ticketing.ticketrules.model.ExpirationRule
import com.cynenix.ticketing.ticketrules.model.FailedTicket
import com.cynenix.ticketrules.model.TicketsToVerify
import com.squareup.duktape.Duktape

class DuktapeRulesEngine constructor(
    private val context: Context,
    private val gson: Gson
) : RulesEngine {

    @Throws(RuleException::class)
    override fun canActivateFunction(
        productActivationSlugs: List<String>,
        activations: List<ActivationRule>,
        currentTime: Long,
        timezoneId: String
    ): Boolean {
        // An empty slug list returns true without starting the engine.
        if (productActivationSlugs.isEmpty()) return true
        // Kept when the reply is blank: canActivate false and no messages, so the method returns
        // false.
        var output = CanActivateOutput(false, emptyList<String>())
        val ruleListJson = gson.toJson(productActivationSlugs)
        val json = gson.toJson(AgencyActivationInput(timezoneId, activations))

        // The Long time is narrowed to Int to match the proxy signature.
        runWithClosableDuktape { proxy ->
            proxy.canActivateWrapper(
                agencyConfigJson = json,
                ruleListJson = ruleListJson,
                epochSeconds = currentTime.toInt()
            )
        }?.let {
            // Fields missing from the reply can come back null, so the checks below treat a null
            // list as having no messages and a null flag as false.
            output = gson.fromJson(it, CanActivateOutput::class.java)
        }
        // Rejection messages take precedence over the flag: a non-empty list throws even when
        // canActivate is true.
        output.invalidMessageSlugs?.let {
            if (it.isNotEmpty()) {
                throw RuleException(it)
            }
        }
        return output.canActivate == true
    }

    override fun computeExpirationDate(
        productExpirationRules: List<String>,
        expirations: List<ExpirationRule>,
        validationTime: Long,
        businessEndOfDay: String,
        timezoneId: String
    ): Long? {
        // Kept when the reply is blank, so the method then returns null.
        var output = ComputeExpirationOutput(null)

        val json = gson.toJson(
            AgencyExpirationInput(
                timezone = timezoneId,
                businessEndOfDay = businessEndOfDay,
                expirations = expirations
            )
        )
        // Rule names go as a separate JSON array string, apart from the agency config.
        val expirationRulesJson = gson.toJson(productExpirationRules)

        runWithClosableDuktape { proxy ->
            proxy.calculateExpirationDateWrapper(
                agencyConfigJson = json,
                expirationRules = expirationRulesJson,
                epochSeconds = validationTime.toInt()
            )
        }?.let {
            output = gson.fromJson(it, ComputeExpirationOutput::class.java)
        }

        return output.validTo
    }

    @Throws(MeetDependencyException::class)
    override fun meetDependenciesFunction(
        activatedTickets: List<String>,
        ticketsToVerify: List<TicketsToVerify>,
        validationTime: Long,
        dependencies: List<Dependency>,
        timezoneId: String
    ): Boolean {
        // Kept when the reply is blank, and it is permissive: dependencies met with no failures,
        // so the method returns true.
        var output = MeetDependenciesOutput(true, emptyList<FailedTicket>())
        // With no dependencies there is nothing to check, so it returns true without starting the
        // engine.
        if (dependencies.isEmpty()) return true

        val json = gson.toJson(
            MeetDependenciesInput(
                dependencies = dependencies,
                timezone = timezoneId
            )
        )
        val activatedTicketsJson = gson.toJson(activatedTickets)
        val ticketsToVerifyJson = gson.toJson(ticketsToVerify)

        runWithClosableDuktape { proxy ->
            proxy.meetsDependenciesWrapper(
                activatedTicketsListJson = activatedTicketsJson,
                ticketsToVerifyListJson = ticketsToVerifyJson,
                epochSeconds = validationTime.toInt(),
                agencyConfigJson = json
            )
        }?.let {
            output = gson.fromJson(it, MeetDependenciesOutput::class.java)
        }

        // Any failed ticket throws and carries the full list, whatever dependenciesMet says.
        output.invalidMessageSlug?.let {
            if (it.isNotEmpty()) {
                throw MeetDependencyException(it)
            }
        }

        // A null dependenciesMet in a non-blank reply counts as not met.
        return output.dependenciesMet == true
    }

    /**
     * Shared runner: it evaluates both scripts, hands the wrapper proxy to the caller's lambda,
     * and turns the returned string into a JsonObject, or null, or a thrown BadCallException.
     */
    private fun runWithClosableDuktape(runnable: (ProxyRulesInterface) -> String): JsonObject? {
        // Both scripts are read from raw resources again on every call, and the rules library is
        // evaluated before the wrapper.
        val json: String? = Duktape.create().use { duktape ->
            duktape.evaluate(
                context.resources.openRawResource(R.raw.mv_ticketrules)
                    .bufferedReader().use { it.readText() }
            )
            // The wrapper script has to define the global ticket_rules_wrapper for the lookup
            // below.
            duktape.evaluate(
                context.resources.openRawResource(R.raw.ticket_rules_wrapper)
                    .bufferedReader().use { it.readText() }
            )

            // Duktape binds that global object to the Kotlin interface, so each interface call
            // runs the JavaScript function of the same name.
            val tstService = duktape.get("ticket_rules_wrapper", ProxyRulesInterface::class.java)
            // The proxy only works while the engine is open, so the reply string is produced
            // inside use, before the engine is closed.
            runnable(tstService)
        }
        // A null or whitespace-only reply means no result, not an error; callers then keep their
        // defaults.
        if (json.isNullOrBlank()) {
            return null
        }
        // When Gson returns null, an empty JsonObject is used instead.
        val jsonObject = gson.fromJson(json, JsonObject::class.java) ?: JsonObject()
        // A reply with an errorMessage key is thrown instead of returned, whatever else it
        // contains.
        if (jsonObject.has("errorMessage")) {
            val errorResult = gson.fromJson(json, ErrorResult::class.java)
            throw BadCallException(errorResult.errorMessage)
        }
        return jsonObject
    }
}
