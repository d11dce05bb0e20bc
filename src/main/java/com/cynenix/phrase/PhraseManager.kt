package com.cynenix.phrase

import androidx.annotation.StringRes
import io.reactivex.Completable

/**
 * Looks up the agency's phrases (copy) by key, in the device's language with the default language
 * behind it, and the app's own strings by resource id.
 */
interface PhraseManager {

    /**
     * Reloads the phrases from the repository, e.g. after an update or a locale change.
     */
    fun invalidate(): Completable

    /**
     * The phrase for [key] in the current language, falling back to the default language; null
     * when the key is null or unknown.
     */
    operator fun get(key: String?): String?

    operator fun get(@StringRes resId: Int): String

    /**
     * The phrase for [key] with each `${name}` replaced by params[name].
     */
    fun getWithParams(key: String, params: Map<String, String>): String?

    fun getWithParams(@StringRes resId: Int, vararg params: String): String

    fun getAll(): Map<String, String>

    /**
     * The phrase for [key] in the default language only.
     */
    fun getForDefaultLanguage(key: String): String?

    fun getWithParamsForDefaultLanguage(key: String, params: Map<String, String>): String?
}
