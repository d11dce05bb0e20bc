package com.cynenix.authentication.oauth.model

/**
 * The OauthTokenInput that trades an older app's session cookie for OAuth tokens.
 */
data class UserAuthInputWrapperExchangeSession(
    val session: String,
    val scope: String
)
