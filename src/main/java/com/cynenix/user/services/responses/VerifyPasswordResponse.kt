package com.cynenix.user.services.responses

/**
 * Response from verifying password
 */
data class VerifyPasswordResponse (
        /**
         * VerifyPasswordInfo object indicating the result of
         * verifying password
         */
        val account: VerifyPasswordInfo?
)
