package com.cynenix.phrase.network

import com.cynenix.phrase.model.PhrasePack
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * The `locales` object of the server (and of the default copy.json): the pack's "hash" and, under
 * each locale name, that locale's phrases keyed by phrase key.
 */
data class PhraseResponse(
    @SerializedName("locales")
    val localesAndHash: Map<String, Any>
) {

    /**
     * Splits the hash from the locales; a locale whose value is no object of phrases is left out.
     */
    fun toPhrasePack(gson: Gson): PhrasePack {
        val source: Map<String, Any>? = localesAndHash
        val hash = source?.get(HASH_KEY) as? String ?: ""
        val phrasesType = object : TypeToken<Map<String, String>>() {}.type
        val locales = source.orEmpty()
            .filter { it.key != HASH_KEY && it.value is Map<*, *> }
            .mapValues { gson.fromJson<Map<String, String>>(gson.toJsonTree(it.value), phrasesType) }
        return PhrasePack(hash, locales)
    }

    companion object {
        private const val HASH_KEY = "hash"
    }
}
