/*
 * Checks phrase lookup with the device locale set to Spanish and a phrase service that always
 * fails. The phrases therefore come from the bundled file or from packs the test stores on disk.
 * Each manager is built after the pack it should read is stored.
 */
package com.cynenix.phrase

import android.app.Application
import com.cynenix.network.graphql.ContentResponse
import com.cynenix.network.graphql.DataResponse
import com.cynenix.phrase.model.PhrasePack
import com.cynenix.phrase.network.PhraseRequest
import com.cynenix.phrase.network.PhraseResponse
import com.cynenix.phrase.network.PhraseService
import com.cynenix.phrase.repository.FileSystemPhraseRepository
import com.google.gson.Gson
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Phrases by key in the device's language ("es"), with English behind every missing one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "es")
class DefaultPhraseManagerTest {

    /**
     * Every locale request fails with an IOException, as it would on a device with no network.
     */
    private val offline = object : PhraseService {
        override fun getLocales(request: PhraseRequest) =
            Single.error<DataResponse<ContentResponse<PhraseResponse>>>(IOException("offline"))
    }

    @Test
    fun looksUpAPhraseByKeyWithTheDefaultLocaleFallback() {
        val context = RuntimeEnvironment.getApplication()
        val repository = FileSystemPhraseRepository(offline, Gson(), context, "json/copy.json")

        // Seeded from the bundled copy.json, which holds English only.
        assertEquals("Sign in", DefaultPhraseManager(context, repository)["ra_form_sign_in_title"])

        repository.storeOnFileSystem(
            PhrasePack("h1", mapOf(
                "en" to mapOf("greeting" to "Hello", "farewell" to "Bye", "fare" to "Ticket \${fare}"),
                "es" to mapOf("greeting" to "Hola", "farewell" to "")
            ))
        )
        val phrases = DefaultPhraseManager(context, repository)

        // Spanish wins where it has text. The empty Spanish farewell falls back to the English
        // one, so an empty value counts as missing.
        assertEquals("Hola", phrases["greeting"])
        assertEquals("Bye", phrases["farewell"])
        assertEquals("Hello", phrases.getForDefaultLanguage("greeting"))
        // The value $5 replaces the placeholder exactly as written, so a dollar sign in a
        // parameter is not read as anything special.
        assertEquals("Ticket \$5", phrases.getWithParams("fare", mapOf("fare" to "\$5")))
        assertNull(phrases["unknown"])
    }

    /** An escaped backslash in a phrase stays one backslash, even with an n or t after it. */
    @Test
    fun anEscapedBackslashBeforeNOrTStaysABackslash() {
        val context = RuntimeEnvironment.getApplication()
        val repository = FileSystemPhraseRepository(offline, Gson(), context, "json/copy.json")
        // The stored text holds C:, two backslashes, new, two backslashes, tmp, then a backslash
        // and n. The expected text has one backslash for each pair and a newline at the end.
        repository.storeOnFileSystem(PhrasePack("h2", mapOf("es" to mapOf("folder" to "C:\\\\new\\\\tmp\\n"))))

        assertEquals("C:\\new\\tmp\n", DefaultPhraseManager(context, repository)["folder"])
    }
}
