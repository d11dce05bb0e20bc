/*
 * Declares an empty class with no members, arguments or behavior.
 */
package com.cynenix.rider.payment.model

class SinglePaymentMethodPurchaseOptionExternalSyntheticBackport0
