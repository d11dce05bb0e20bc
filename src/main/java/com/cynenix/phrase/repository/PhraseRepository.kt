package com.cynenix.phrase.repository

import com.cynenix.phrase.model.Phrase
import io.reactivex.Single

/**
 * Stores the phrase packs and serves the phrases of one locale.
 */
interface PhraseRepository {

    /**
     * The phrases stored for [locale]; empty when the locale has none.
     */
    fun getPhrasesByLocale(locale: String): Single<List<Phrase>>

    /**
     * Fetches the agency's phrases from the server and stores them; true when new phrases were
     * stored.
     */
    fun update(agencyScope: String): Single<Boolean>
}
