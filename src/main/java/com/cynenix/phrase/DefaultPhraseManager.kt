/*
 * Holds the app's phrase strings in memory, loaded from a PhraseRepository for the language named
 * in a string resource. invalidate rebuilds two maps: English phrases fill a fallback map and the
 * main map, then any other language's phrases are laid over the main map. Missing or empty
 * translations therefore keep their English text. Key lookups read these maps, while resource id
 * lookups go straight to Android resources.
 */
package com.cynenix.phrase

import android.content.Context
import com.cynenix.phrase.model.Phrase
import com.cynenix.phrase.repository.PhraseRepository
import com.cynenix.rider.R
import io.reactivex.Completable
import timber.log.Timber

/**
 * Default implementation of a PhraseManager.
 *
 * Always set default values from default locale first before adding localized ones.
 */
class DefaultPhraseManager(
    private val applicationContext: Context,
    private val phraseRepository: PhraseRepository
) : PhraseManager {

    /**
     * Main lookup map: English phrases overwritten by the current language's ones.
     */
    private var phrases = HashMap<String, String>()
    /**
     * English-only phrases, filled whatever the locale, for the ForDefaultLanguage lookups.
     */
    private val defaultLanguagePhrases = HashMap<String, String>()

    init {
        // Blocks the constructing thread until the repository answers, so lookups work as soon as
        // the object exists.
        invalidate().blockingAwait()
    }

    override fun invalidate() : Completable {
        // Both maps are cleared when invalidate is called, not when the Completable is subscribed,
        // so key lookups return null until loading completes.
        defaultLanguagePhrases.clear()
        phrases.clear()

        val localeLanguage = applicationContext.getString(R.string.locale_to_phrase_mapping)

        Timber.d("Current language $localeLanguage")

        // English loads first in both branches so addLocaleToPhrases can overwrite it; reversing
        // the order would let English text win.
        return if (ENGLISH_LANGUAGE != localeLanguage) {
            addDefaultLanguagePhrases().andThen(addLocaleToPhrases(localeLanguage))
        } else {
            addDefaultLanguagePhrases()
        }
    }

    override fun get(key: String?): String? {
        return if (key == null) null else phrases[key]
    }

    override fun get(resId: Int): String = applicationContext.getString(resId)

    override fun getWithParams(key: String, params: Map<String, String>) =
        get(key)?.resolvePhraseWithVariables(params)

    override fun getWithParams(resId: Int, vararg params: String): String =
            applicationContext.getString(resId, *params)

    /**
     * Returns the internal map itself, so its contents change on the next invalidate.
     */
    override fun getAll(): Map<String, String> = phrases

    override fun getForDefaultLanguage(key: String) =
            defaultLanguagePhrases[key]

    override fun getWithParamsForDefaultLanguage(key: String, params: Map<String, String>) =
            getForDefaultLanguage(key)?.resolvePhraseWithVariables(params)

    private fun addDefaultLanguagePhrases(): Completable {
        return phraseRepository.getPhrasesByLocale(ENGLISH_LANGUAGE).map { phrases ->
            addPhrasesToMap(phrases, defaultLanguagePhrases)
            // The this qualifier is needed because the lambda parameter shadows the field.
            addPhrasesToMap(phrases, this.phrases)
        }.ignoreElement()
    }

    private fun addLocaleToPhrases(locale: String): Completable {
        return phraseRepository.getPhrasesByLocale(locale).map { phrases ->
            addPhrasesToMap(phrases, this.phrases)
        }.ignoreElement()
    }

    private fun addPhrasesToMap(phrasesByLocale: List<Phrase>, phraseMap: HashMap<String, String>) {
        phrasesByLocale.forEach {
            // Empty values are skipped so they never replace an existing phrase, e.g. an empty
            // German value keeps the English text.
            if (it.value.isNotEmpty()) {
                phraseMap[it.key] = it.value
            }
        }
    }

    private fun String.resolvePhraseWithVariables(params: Map<String, String>): String {
        var resolved = this
        for ((key, value) in params) {
            // Replaces each ${key} placeholder with its value, and escapeReplacement keeps $ and
            // backslash in values literal. For example, "Hi ${name}" with name=Ann gives "Hi Ann",
            // and placeholders with no matching param stay as they are.
            resolved = resolved.replace("""\$\{${key}\}""".toRegex(), value?.let { Regex.escapeReplacement(it) } ?: "")
        }
        return resolved
    }

    companion object {
        private const val ENGLISH_LANGUAGE = "en"
    }
}
