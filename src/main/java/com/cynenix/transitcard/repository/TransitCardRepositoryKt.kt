package com.cynenix.transitcard.repository

/**
 * Cents per dollar. With Int division, 1250 / PENNIES_IN_A_DOLLAR = 12, and the remaining 50 is
 * dropped.
 */
const val PENNIES_IN_A_DOLLAR = 100
