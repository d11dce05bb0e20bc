package com.cynenix.network

/**
 * A server call answered with something the client cannot use.
 */
class ApiException(message: String) : Exception(message)
