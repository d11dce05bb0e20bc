package com.cynenix.user.services.responses

/**
 * Response from verifying password
 */
data class VerifyPasswordInfo (
        /**
         * Flag indicating whether verifying password succeed
         */
        val verifyPassword: Boolean
)
