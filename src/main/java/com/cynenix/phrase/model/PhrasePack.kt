/*
 * Gson model holding a hash and phrase-text maps keyed by locale.
 */
package com.cynenix.phrase.model

import com.google.gson.annotations.SerializedName

data class PhrasePack(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("locales")
    val locales: Map<String, Map<String, String>>
)
