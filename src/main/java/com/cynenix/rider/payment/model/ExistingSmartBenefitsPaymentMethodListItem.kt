/*
 * Payment list entry holding an existing smart benefits PaymentMethod.
 */
package com.cynenix.rider.payment.model

import com.cynenix.payment.model.PaymentMethod

data class ExistingSmartBenefitsPaymentMethodListItem(
        val smartBenefitsPaymentMethod: PaymentMethod
) : PaymentMethodListItem()
