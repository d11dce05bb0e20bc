package com.cynenix.user.services.requests

/**
 * Sent as the ForgotPasswordInput variable: the scope and the email to send the reset link to.
 */
class ForgotPasswordInput(val scope: String, val email: String)
