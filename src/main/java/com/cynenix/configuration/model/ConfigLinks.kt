/*
 * Holds the optional web links from the configuration, one nullable string per link. Each
 * @SerializedName fixes the JSON key, so renaming a property leaves the parsed key unchanged. A
 * JSON object with a key missing gives null for that link.
 */
package com.cynenix.configuration.model

import com.google.gson.annotations.SerializedName

data class ConfigLinks(
    @SerializedName("faqs") val faqs: String?,
    @SerializedName("contactUs") val contactUs: String?,
    @SerializedName("termsAndConditions") val termsAndConditions: String?,
    @SerializedName("howToUseApp") val howToUseApp: String?,
    @SerializedName("accountCustomLink") val accountCustomLink: String?,
    @SerializedName("forgotPasswordLink") val forgotPasswordLink: String?,
    @SerializedName("transitCardRegistration") val transitCardRegistration: String?,
    @SerializedName("accountDeletionRequest") val accountDeletionRequest: String?,
)
