package com.cynenix.configuration.model

/**
 * Only style is required; every other section may be null and must be checked before use.
 */
data class RiderAppConfiguration(
    val features: Features?,
    val launchFeatures: LaunchFeatures?,
    val style: Style,
    val layouts: Layouts?,
    val ticketLayoutConfigs: List<TicketLayoutConfig>?,
    val arrivalsLayoutConfigs: List<ArrivalsLayoutConfig>?,
)
