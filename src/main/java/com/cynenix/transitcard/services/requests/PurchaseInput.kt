package com.cynenix.transitcard.services.requests

/**
 * This class defines the input for a purchase
 *
 * @property currency The currency code
 * @property products A list of product(s) to be purchased
 * @property value A list of value to be added to the transit accounts
 * @property payment The payment info for the order
 * @property device The device info for the order
 */
class PurchaseInput(
    val currency: String,
    val products: List<ProductInput>? = null,
    val value: List<ValueInput>? = null,
    val payment: PaymentInput,
    val device: DeviceInput
)
