/*
 * Pairs an optional hash with an order's line items; equality compares both.
 */
package com.cynenix.payment.model

data class OrderHistoryContext(val hash: String?, val lineItems: List<OrderLineItem>)
