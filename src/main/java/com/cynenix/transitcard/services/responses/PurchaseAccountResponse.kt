/*
 * Top-level wrapper of a purchase result, holding the account-level response under account.
 */
package com.cynenix.transitcard.services.responses

data class PurchaseAccountResponse (val account: PurchaseTransitAccountResponse)
