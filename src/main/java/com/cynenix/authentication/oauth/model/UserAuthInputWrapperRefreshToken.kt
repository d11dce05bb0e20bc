package com.cynenix.authentication.oauth.model

/**
 * The OauthTokenInput of a refresh: the refresh token and the agency scope.
 */
data class UserAuthInputWrapperRefreshToken(
    val refreshToken: String,
    val scope: String
)
