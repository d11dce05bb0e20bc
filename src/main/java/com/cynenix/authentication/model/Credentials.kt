/*
 * Mutable holder for a stored access token and refresh token pair.
 */
package com.cynenix.authentication.model

data class Credentials(var accessToken: String? = "", var refreshToken: String? = "")
