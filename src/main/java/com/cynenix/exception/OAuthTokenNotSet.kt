package com.cynenix.exception

/**
 * A request needs an OAuth token that is not stored.
 */
class OAuthTokenNotSet(message: String) : OAuthException(message)
