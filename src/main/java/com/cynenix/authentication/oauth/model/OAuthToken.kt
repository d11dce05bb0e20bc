/*
 * Access and refresh token pair; either value may be null.
 */
package com.cynenix.authentication.oauth.model

data class OAuthToken (
        val accessToken: String?,
        val refreshToken: String?
)
