/*
 * Data class grouping an auto-renew profile's ids, product SKU and cancellation details;
 * cancelledReason is non-null even when cancelledDate, updated or created are null.
 */
package com.cynenix.payment.model

data class AutoRenewProfile(val id: String,
                            val userId: String,
                            val billingProfileId: String,
                            val productSku: String,
                            val cancelledDate: String?,
                            val cancelledReason: CancelledReason,
                            val updated: String?,
                            val created: String?)
