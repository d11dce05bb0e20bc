package com.cynenix.validatedmodel

/**
 * Thrown by a validator when a child model failed its own validation; keeps the child's message.
 */
class ValidatedModelChildInIllegalStateException(
    cause: IllegalStateException
) : IllegalStateException(cause.message, cause)
