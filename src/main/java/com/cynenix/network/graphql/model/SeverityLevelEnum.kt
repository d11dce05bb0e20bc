package com.cynenix.network.graphql.model

/**
 * Severity of a service alert.
 */
enum class SeverityLevelEnum {
    UNKNOWN_SEVERITY,
    INFO,
    WARNING,
    SEVERE
}
