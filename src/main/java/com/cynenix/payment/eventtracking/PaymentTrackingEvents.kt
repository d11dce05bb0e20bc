/*
 * Defines the payment tracking events, each built through EventTracking.createEvent when the
 * object first initializes and reused afterward. @JvmStatic exposes every event as a static
 * getter, so Java code reads them without going through INSTANCE.
 */
package com.cynenix.payment.eventtracking

import com.cynenix.eventtracking.Event
import com.cynenix.eventtracking.EventTracking
import java.util.UUID

/**
 * All six events are created together on the first access to any of them.
 */
object PaymentTrackingEvents {

    // Each event is created with a random UUID as its name
    @JvmStatic
    val ACCOUNT_ADD_DEBIT_CREDIT_CARD: Event =
            EventTracking.createEvent(UUID.randomUUID().toString())

    @JvmStatic
    val ACCOUNT_DELETE_PAYMENT_METHOD: Event =
            EventTracking.createEvent(UUID.randomUUID().toString())

    @JvmStatic
    val ACCOUNT_UPDATE_DEBIT_CREDIT: Event =
            EventTracking.createEvent(UUID.randomUUID().toString())

    @JvmStatic
    val ACCOUNT_ADD_PAYPAL: Event =
            EventTracking.createEvent(UUID.randomUUID().toString())

    @JvmStatic
    val PAYMENT_METHOD_ADDED: Event =
            EventTracking.createEvent(UUID.randomUUID().toString())

    @JvmStatic
    val PAYMENT_METHODS_SCREEN_VISITED: Event =
            EventTracking.createEvent(UUID.randomUUID().toString())
}
