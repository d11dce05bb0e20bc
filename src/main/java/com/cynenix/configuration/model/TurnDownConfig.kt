/*
 * Holds turn-down settings: three optional start date-times kept as strings, two blocking flags,
 * and a required next-steps link string.
 */
package com.cynenix.configuration.model

data class TurnDownConfig (val warningScreenStartDateTime: String?,
                           val disablePurchaseScreenStartDateTime: String?,
                           val appDisabledStartDateTime: String?,
                           val blockAppAtLaunchOnceDisabled: Boolean,
                           val blockAccountCreationOncePurchasesDisabled: Boolean,
                           val nextStepsLink: String
)
