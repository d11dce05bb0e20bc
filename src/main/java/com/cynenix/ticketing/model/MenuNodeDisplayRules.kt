/*
 * Pairs a character-set rule with a length for input display.
 */
package com.cynenix.ticketing.model

data class MenuNodeDisplayRules(
    val charset: MenuDisplayRuleType,
    val length: Int)
