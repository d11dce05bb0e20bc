/*
 * Models one alert reported for a stop as an immutable value, grouping its time windows, affected
 * entities, classification and display texts.
 */
package com.cynenix.network.graphql.response

import com.cynenix.network.graphql.model.ActivePeriod
import com.cynenix.network.graphql.model.AlertText
import com.cynenix.network.graphql.model.CauseAlertType
import com.cynenix.network.graphql.model.EffectAlertType
import com.cynenix.network.graphql.model.InformedEntity
import com.cynenix.network.graphql.model.SeverityLevelEnum

/**
 * Only effect and url are nullable, so the header, description, cause and severity must always be
 * present.
 */
data class AlertsByStopResponse(
    val id: String,
    val activePeriod: List<ActivePeriod>,
    val informedEntity: List<InformedEntity>,
    val cause: CauseAlertType,
    val effect: EffectAlertType?,
    val url: AlertText?,
    val headerText: AlertText,
    val descriptionText: AlertText,
    val severityLevel: SeverityLevelEnum
)
