/*
 * Carries only the reduced-fare id sent with a profile update.
 */
package com.cynenix.user.services.requests

import androidx.annotation.Keep

@Keep
data class UpdateUserReducedFare(val id: String? = null)
