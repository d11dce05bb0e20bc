package com.cynenix.mvp

/**
 * Thrown when an interactor runs without the inputs it needs having been set.
 */
class InteractorIllegalStateException(message: String) : IllegalStateException(message)
