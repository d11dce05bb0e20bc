package com.cynenix.rider.checkout

/**
 * Adding the tickets would pass a product's quantity limit, so nothing was added.
 */
class UnableToAddToCartException : Exception("Unable to add the products to the cart")
