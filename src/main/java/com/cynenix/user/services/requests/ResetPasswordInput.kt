package com.cynenix.user.services.requests

/**
 * Sent as the ResetPasswordInput variable: the new password, the scope and the reset token from
 * the emailed link.
 */
class ResetPasswordInput(val password: String, val scope: String, val token: String)
