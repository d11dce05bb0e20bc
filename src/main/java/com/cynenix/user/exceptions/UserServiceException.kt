/*
 * Exception for user service failures, with a message and an optional cause.
 */
package com.cynenix.user.exceptions

class UserServiceException(
        exceptionMessage: String,
        cause: Throwable? = null) : Exception(exceptionMessage, cause)
