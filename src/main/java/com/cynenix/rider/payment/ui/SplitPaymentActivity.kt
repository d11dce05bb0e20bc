package com.cynenix.rider.payment.ui

/**
 * Argument key under which the amount to split is passed.
 */
private const val ARGS_COST_TO_SPLIT = "amountToSplit"
