/*
 * Pairs the registerAccount and oauthToken results that RegisterAndAuthRequest selects together.
 */
package com.cynenix.user.services

import com.cynenix.authentication.oauth.model.OAuthToken

data class RegisterAndAuthResponse(val registerAccount: AccountInformation?,
                                   val oauthToken: OAuthToken?)
