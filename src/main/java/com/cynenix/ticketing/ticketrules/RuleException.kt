/*
 * Thrown when activation rules return rejection message slugs, which it carries.
 */
package com.cynenix.ticketing.ticketrules

class RuleException(
    val invalidMessageSlugs: List<String>,
    cause: Throwable? = null
) : java.lang.Exception("Failed to activate ticket", cause)
