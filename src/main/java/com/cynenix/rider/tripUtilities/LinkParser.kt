package com.cynenix.rider.tripUtilities

import io.reactivex.Completable

/**
 * Fills the placeholders of configured links: "{phrase:slug}" placeholders with a phrase and
 * simple "{key}" placeholders with the app, scope and user values.
 */
interface LinkParser {
    fun supportPhraseRegularExp(url: String): Boolean

    fun supportSimpleRegularExp(url: String): Boolean

    /**
     * True when the url holds either kind of placeholder.
     */
    fun supportsRegularExp(url: String): Boolean

    fun getLinkParserUrl(url: String): String

    fun updateLinkParserVariables(): Completable

    fun getPhraseLinkParserUrl(url: String): String

    fun getContactUsLinkParserUrl(url: String): String

    fun getTermsAndConditionsLinkParserUrl(): String

    fun getFaqsLinkParserUrl(url: String): String
}
