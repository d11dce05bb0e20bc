/*
 * Holds the list of transit accounts nested under account in an accounts query result.
 */
package com.cynenix.transitcard.services.responses

import com.cynenix.payment.model.TransitAccount

data class TransitAccountResponse(val transitAccounts: List<TransitAccount>)
