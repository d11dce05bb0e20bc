/*
 * String interface to mvTicketRules (mv_ticketrules.js, evaluated first): every argument and
 * result is JSON text, times are epoch seconds. A failure is returned as
 * { errorMessage, errorStack } instead of being thrown.
 */
var ticket_rules_wrapper = (function (rules) {
    function run(work) {
        try {
            return JSON.stringify(work());
        } catch (e) {
            return JSON.stringify({
                errorMessage: String(e && e.message ? e.message : e),
                errorStack: e && e.stack ? String(e.stack) : null
            });
        }
    }

    return {
        canActivateWrapper: function (agencyConfigJson, ruleListJson, epochSeconds) {
            return run(function () {
                return rules.canActivate(JSON.parse(agencyConfigJson), JSON.parse(ruleListJson), Number(epochSeconds));
            });
        },
        calculateExpirationDateWrapper: function (agencyConfigJson, expirationRules, epochSeconds) {
            return run(function () {
                return rules.calculateExpirationDate(JSON.parse(agencyConfigJson), JSON.parse(expirationRules), Number(epochSeconds));
            });
        },
        meetsDependenciesWrapper: function (activatedTicketsListJson, ticketsToVerifyListJson, epochSeconds, agencyConfigJson) {
            return run(function () {
                return rules.meetsDependencies(JSON.parse(activatedTicketsListJson), JSON.parse(ticketsToVerifyListJson),
                    Number(epochSeconds), JSON.parse(agencyConfigJson));
            });
        }
    };
})(mvTicketRules);
