/*
 * Wraps the possibly absent token pair returned by authentication.
 */
package com.cynenix.authentication.oauth.model

data class AuthenticationResponse(val oauthToken: OAuthToken?)
