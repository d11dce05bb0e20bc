/*
 * Pairs a contact-us string with an optional user, which defaults to null.
 */
package com.cynenix.rider.accountManagement.model

import com.cynenix.user.model.User

data class ContactUsLink(
        val contactUs: String,
        val user : User? = null
)
