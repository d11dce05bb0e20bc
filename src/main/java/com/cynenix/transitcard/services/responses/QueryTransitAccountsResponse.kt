/*
 * Outer wrapper of an accounts query result, holding the account-level response under account.
 */
package com.cynenix.transitcard.services.responses

data class QueryTransitAccountsResponse (val account: TransitAccountResponse)
