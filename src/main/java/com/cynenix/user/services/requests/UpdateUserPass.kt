/*
 * Password-change payload holding identifying fields plus the new and old passwords; @Keep
 * preserves its members.
 */
package com.cynenix.user.services.requests

import androidx.annotation.Keep

@Keep
class UpdateUserPass(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    var newPassword: String? = null,
    var username: String? = null,
    var oldPassword: String? = null
)
