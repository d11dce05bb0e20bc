package com.cynenix.rider.checkout.adapter

/**
 * EDIT_MODE: the cart can still be changed. CONFIRM_MODE: the rider is asked to confirm the
 * purchase.
 */
enum class CheckoutMode {
    EDIT_MODE,
    CONFIRM_MODE
}
