package com.cynenix.rider.payment.model

/**
 * List row that adds a SmartBenefits card; shown while none is saved.
 */
object NewSmartBenefitsPaymentMethodListItem : PaymentMethodListItem()
