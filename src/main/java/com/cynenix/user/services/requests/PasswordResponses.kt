package com.cynenix.user.services.requests

/**
 * success of a forgotPassword or resetPassword mutation.
 */
data class PasswordResult(val success: Boolean)

/**
 * Data of the ForgotPassword mutation; forgotPassword is null when the server sends none.
 */
data class ForgotPasswordResponse(val forgotPassword: PasswordResult?)

/**
 * Data of the ResetPassword mutation.
 */
data class ResetPasswordResponse(val resetPassword: PasswordResult)
