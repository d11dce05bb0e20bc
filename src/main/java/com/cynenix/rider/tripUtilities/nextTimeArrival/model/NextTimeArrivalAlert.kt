/*
 * Holds one service alert for the arrival screens, with the effect as the only nullable field.
 * ArrivalByStopData keeps a list of these for the stop and a map of them for routes.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival.model

import com.cynenix.network.graphql.model.CauseAlertType
import com.cynenix.network.graphql.model.EffectAlertType
import com.cynenix.network.graphql.model.SeverityLevelEnum

data class NextTimeArrivalAlert(val id: String,
                                val effect: EffectAlertType?,
                                val cause: CauseAlertType,
                                val url: String,
                                val severityLevel: SeverityLevelEnum,
                                val headerText: String,
                                val descriptionText: String)
