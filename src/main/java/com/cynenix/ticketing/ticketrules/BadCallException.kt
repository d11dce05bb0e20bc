/*
 * Exception carrying the error message from a rules script reply.
 */
package com.cynenix.ticketing.ticketrules

class BadCallException(errorMessage: String) : Exception(errorMessage)
