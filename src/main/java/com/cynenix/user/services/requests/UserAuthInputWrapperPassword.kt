package com.cynenix.user.services.requests

/**
 * Sent as the OauthTokenInput variable to get tokens with a username and password.
 */
class UserAuthInputWrapperPassword(val username: String?, val password: String?, val scope: String)
