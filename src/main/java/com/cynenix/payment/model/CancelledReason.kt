/*
 * Fixed set of five reasons an AutoRenewProfile records for cancellation.
 */
package com.cynenix.payment.model

enum class CancelledReason { USER_REVOKED, AGENCY_REVOKED, PAYMENT_DECLINED, PRODUCT_UNAVAILABLE, CYNENIX_REVOKED}
