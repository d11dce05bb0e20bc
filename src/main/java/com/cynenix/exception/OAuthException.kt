package com.cynenix.exception

import java.io.IOException

/**
 * An OAuth token could not be used or renewed; the user has to sign in again.
 */
open class OAuthException(message: String) : IOException(message)
