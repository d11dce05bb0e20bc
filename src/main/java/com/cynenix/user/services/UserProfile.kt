/*
 * Holds the non-null User found under an account's profile field.
 */
package com.cynenix.user.services

import com.cynenix.user.model.User

data class UserProfile(val profile: User)
