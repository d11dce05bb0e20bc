/*
 * DisplayItemModule that builds a new DisplayItemCache on every call, from the DAO's current
 * display items and the PhraseManager. Each lookup therefore reflects the catalog stored at that
 * moment.
 */
package com.cynenix.ticketing.menu

import com.cynenix.phrase.PhraseManager
import com.cynenix.ticketing.persistence.CatalogDao
import javax.inject.Inject

/**
 * Reads the stored catalog's display items on each call.
 */
class DefaultDisplayItemModule @Inject constructor(
    private val catalogDao: CatalogDao,
    private val phraseManager: PhraseManager
) : DisplayItemModule {

    override fun generateDisplayItemDataLookup(): DisplayItemCache =
        DisplayItemCache(catalogDao.getDisplayItems(), phraseManager)
}
