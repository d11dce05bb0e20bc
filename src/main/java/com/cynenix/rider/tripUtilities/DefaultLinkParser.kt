/*
 * Fills in placeholder tokens in link URLs. updateLinkParserVariables loads the current user and
 * writes app id, scope, host, user id and phrase-based link values into the shared variables map.
 * getLinkParserUrl then replaces each {key} in a URL from that map, so it can only expand what has
 * already been loaded. Phrase links work differently: regexPattern picks a phrase key out of the
 * URL, and the whole URL is replaced by that phrase.
 */
package com.cynenix.rider.tripUtilities

import android.net.Uri
import com.cynenix.AppIdManager
import com.cynenix.SchedulerProvider
import com.cynenix.ScopeProvider
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.user.model.User
import com.cynenix.user.model.UserResult
import com.cynenix.user.module.UserModule
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

class DefaultLinkParser(
    private val phraseManager: PhraseManager,
    private val appIdManager: AppIdManager,
    private val scopeProvider: ScopeProvider,
    private val userModule: UserModule,
    private val riderWebUrl: String,
    private var regexPattern: Regex,
    private var schedulerProvider: SchedulerProvider
) : LinkParser {
    // Matches simple placeholders such as "{appId}"
    private val simpleRegex = Regex("\\{([a-zA-Z]+)\\}")

    /**
     * Written by updateLinkParserVariables and read by getLinkParserUrl. Keys are placeholder
     * names without braces. putAll overwrites keys that match and keeps all other keys.
     */
    var variables: MutableMap<String, String> = mutableMapOf()

    override fun supportPhraseRegularExp(url: String): Boolean = url.contains(regexPattern)

    /**
     * Only ASCII letters inside braces match, so "{appId}" matches but "{app_id}" and "{}" do not.
     */
    override fun supportSimpleRegularExp(url: String): Boolean = url.contains(simpleRegex)

    override fun supportsRegularExp(url: String): Boolean =
        supportPhraseRegularExp(url) || supportSimpleRegularExp(url)

    /**
     * For example, with appId mapped to a1, "/x/{appId}" becomes "/x/a1". Placeholders with no
     * entry stay unchanged, and so does every placeholder before the variables are loaded.
     */
    override fun getLinkParserUrl(url: String): String {
        var parsedUrl = url

        variables.forEach {
            parsedUrl = parsedUrl.replace("{${it.key}}", it.value)
        }

        return parsedUrl
    }

    /**
     * The map is filled only when the returned Completable is subscribed and getUser succeeds. If
     * getUser fails, the Completable ends in error and the variables are left unchanged.
     */
    override fun updateLinkParserVariables(): Completable {
        return userModule.getUser()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .flatMapCompletable { result ->
                val user = when (result) {
                    is UserResult.LoggedIn -> {
                        // Any result other than LoggedIn uses a User built from nulls and one
                        // fixed string, so a userId entry is still written.
                        result.user
                    }
                    else -> User(null, null, null, null, null, null, null,
                        null, null, null, null, null,null,
                        null, null,null,null, null,
                        null, "0", null)
                }

                CompletableSource { emitter: CompletableObserver ->
                    variables.putAll(mapOf(
                        "appId" to appIdManager.getAppId(),
                        "scope" to scopeProvider.scope(),
                        "riderWebHost" to (Uri.parse(riderWebUrl).authority ?: ""),
                        "userId" to user.userId.toString(),
                        "termsAndConditionsLink" to getTermsAndConditionsLinkParserUrl(),
                        "accountDeletionLink" to getAccountDeletionLinkParserUrl()
                    ))

                    emitter.onComplete()
                }
            }
    }

    override fun getPhraseLinkParserUrl(url: String): String {
        // Only the first match is used, and regexPattern needs a first capture group. The whole
        // URL is replaced by that phrase, not just the matched part. If there is no match, the URL
        // is returned as it is.
        return regexPattern.find(url)?.let {
            phraseManager.get(it.groupValues[1])
        } ?: url
    }

    override fun getContactUsLinkParserUrl(url: String): String {
        return url.replace("{contactUsLink}", phraseManager.get(R.string.ra_contact_us_link))
    }

    override fun getTermsAndConditionsLinkParserUrl(): String {
        return phraseManager.get(R.string.ra_terms_and_conditions_url)
    }

    override fun getFaqsLinkParserUrl(url: String): String {
        return url.replace("{faqsLink}", phraseManager.get(R.string.ra_faq_link))
    }

    private fun getAccountDeletionLinkParserUrl(): String {
        return phraseManager.get(R.string.ra_account_deletion_link)
    }
}
