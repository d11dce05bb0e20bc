/*
 * Checks a Security value: minAppVersionAndroid must be non-null and non-empty, then
 * phoneHomeMaxDuration must be non-null, with no range or format check on either. The first
 * failing field throws IllegalStateException. A null path defaults to "security", giving for
 * example "security.security.phoneHomeMaxDuration value was null."
 */
package com.cynenix.validatedmodel

import com.cynenix.configuration.model.Security

internal fun GeneratedValidators.validate(security: Security, loggingJsonPath: String?) {
    val localJsonPath = loggingJsonPath ?: "security"
    validateMinAppVersionAndroid(security, localJsonPath)
    validatePhoneHomeMaxDuration(security, localJsonPath)
}

private fun GeneratedValidators.validateMinAppVersionAndroid(security: Security, loggingJsonPath: String) {
    if (security.minAppVersionAndroid.isNullOrEmpty()) {
        throw IllegalStateException("${loggingJsonPath}.security.minAppVersionAndroid value was null or empty.")
    }
}
private fun GeneratedValidators.validatePhoneHomeMaxDuration(security: Security, loggingJsonPath: String) {
    if (security.phoneHomeMaxDuration == null) {
        throw IllegalStateException("${loggingJsonPath}.security.phoneHomeMaxDuration value was null.")
    }
}
