package com.cynenix.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The rider's account profile, as the server's profile query returns it, as the account forms fill
 * it and as the user table stores it. It is also sent whole as the registration input.
 */
@Parcelize
data class User(
    var username: String? = null,
    val password: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birth: String? = null,
    val phone: String? = null,
    val pin: String? = null,
    val securityQuestionId: Int? = null,
    val securityQuestion: String? = null,
    val securityAnswer: String? = null,
    val terms: Boolean? = null,
    val riderType: String? = null,
    val address: UserAddress? = null,
    /**
     * Free-form values kept with the account, e.g. the trip tools favourites as JSON text.
     */
    var details: @RawValue Map<String, Any>? = null,
    /**
     * Form fields that have no property of their own.
     */
    val additionalInfo: Map<String, String>? = null,
    @SerializedName("externalId")
    val externalUserId: String? = null,
    @SerializedName("externalUserName")
    val externalUsername: String? = null,
    val externalAccountId: String? = null,
    val userId: String? = null,
    val reducedFare: ReducedFare? = null
) : Parcelable {

    /**
     * The scope the account is registered in; set before registering.
     */
    @IgnoredOnParcel
    var scope: String? = null

    /**
     * The name the account signs in with and is stored under: the username, or the email when
     * there is no username.
     */
    val userIdentifier: String
        get() = username?.takeIf { it.isNotBlank() } ?: email ?: ""
}
