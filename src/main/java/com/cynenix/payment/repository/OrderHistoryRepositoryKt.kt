/*
 * Runs syncOrderHistory and logs any Throwable under a report tag instead of rethrowing it.
 */
@file:JvmName("OrderHistoryRepositoryKt")

package com.cynenix.payment.repository

import timber.log.Timber

fun OrderHistoryRepository.safeSyncOrderHistory() {
    try {
        syncOrderHistory()
    } catch (throwable: Throwable) {
        Timber.tag("REPORT_TAG").e(throwable, "Unable to sync order history")
    }
}
