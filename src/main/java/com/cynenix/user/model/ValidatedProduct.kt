/*
 * Wraps a single product name string in a data-class value.
 */
package com.cynenix.user.model

data class ValidatedProduct(val productName: String)
