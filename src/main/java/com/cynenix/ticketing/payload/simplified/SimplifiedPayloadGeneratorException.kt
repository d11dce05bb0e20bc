/*
 * Signals a ticket list that the simplified payload generator cannot encode.
 */
package com.cynenix.ticketing.payload.simplified

class SimplifiedPayloadGeneratorException(message: String) :
    Exception(message)
