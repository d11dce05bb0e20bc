/*
 * Holds a single enabled flag and, unlike most models here, does not implement ValidatedModel.
 */
package com.cynenix.configuration.model

data class ProportionalBonusSpend(
    val enabled: Boolean
)
