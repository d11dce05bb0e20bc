/*
 * Profile-update payload for UpdateAccountRequest; @Keep stops code shrinking from removing or
 * renaming its properties.
 */
package com.cynenix.user.services.requests

import androidx.annotation.Keep

@Keep
data class UpdateUser(val firstName: String? = null, val lastName: String? = null, val email: String? = null, var username: String? = null, var phone: String? = null, var details: Map<String, Any>? = null, var reducedFare: UpdateUserReducedFare? = null)
