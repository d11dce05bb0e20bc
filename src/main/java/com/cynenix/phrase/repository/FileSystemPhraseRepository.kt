/*
 * Keeps a phrase pack as JSON in a file under the app's files directory and serves per-locale
 * phrase lists from it, seeding that file from a bundled asset when it is missing, empty or
 * unreadable. Construction checks the stored file and reseeds it if needed. Writes go to a
 * temporary file first, which is then copied over the stored file. update sends the stored hash to
 * the phrase service and stores the returned pack only when it has locales, while
 * getPhrasesByLocale reads the stored file and, on a read failure, deletes it, reseeds from the
 * asset and reads once more. Storing, locating the stored file and parsing it are synchronized on
 * the instance; the flows that combine them are not.
 */
package com.cynenix.phrase.repository

import android.content.Context

import com.google.gson.Gson
import com.cynenix.network.graphql.ContentResponse
import com.cynenix.phrase.model.Phrase
import com.cynenix.phrase.model.PhrasePack
import com.cynenix.phrase.network.PhraseRequest
import com.cynenix.phrase.network.PhraseResponse
import com.cynenix.phrase.network.PhraseService

import io.reactivex.Single

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

import timber.log.Timber

/**
 * [FileSystemPhraseRepository] provides a repository that does updates/queries against the Android File System
 */
class FileSystemPhraseRepository(
    private val phraseService: PhraseService,
    private val gson: Gson,
    applicationContext: Context,
    private val defaultAssetPath: String
) : PhraseRepository {

    /**
     * Holding the application context rather than the passed one avoids keeping a shorter-lived
     * context, such as an activity, alive.
     */
    private val applicationContext = applicationContext.applicationContext

    /**
     * Set while storeOnFileSystem reseeds from the asset, so a failing write reseeds only once.
     */
    private var reseedingFromStore = false

    init {
        Timber.d(
            "Default asset path found, trying to seed phrase data from %s",
            defaultAssetPath
        )
        // Construction therefore does file I/O, and possibly asset parsing, on the constructing
        // thread.
        validateCopyFile()
    }

    /**
     * Reseeds from the asset in three cases: a non-empty file whose pack has a non-null but empty
     * locales map, a file whose parsing throws, and an empty file.
     */
    private fun validateCopyFile() {
        val copyFile = ensureCopyFile()
        // ensureCopyFile creates an empty file when none exists, so a first run reaches the else
        // branch with length 0.
        if (copyFile != null && copyFile.exists() && copyFile.length() > 0) {

            try {
                val phrasePack = loadPhrasePackFromFile(copyFile)
                if (phrasePack != null && phrasePack.locales != null && phrasePack.locales.isEmpty()) {
                    // Deleting first is required because initializeDataFromDefaultAsset only seeds
                    // when the copy file is missing or empty.
                    deleteCopyFiles()
                    initializeDataFromDefaultAsset()
                }
            } catch (e: Exception) {
                deleteCopyFiles()
                initializeDataFromDefaultAsset()
            }
        } else if (copyFile != null) {
            deleteCopyFiles()
            initializeDataFromDefaultAsset()
        }
    }

    /**
     * Attempts to load the default phrase packs from the asset at [defaultAssetPath]
     * when the copy file is missing or empty
     */
    fun initializeDataFromDefaultAsset() {
        val copyFile = ensureCopyFile()
        // A non-empty copy file is never overwritten here, so callers that want a reseed delete it
        // beforehand.
        if (copyFile != null && (!copyFile.exists() || copyFile.length() <= 0)) {
            try {
                val localesResponse = InputStreamReader(
                    applicationContext.assets.open(defaultAssetPath),
                    Charsets.UTF_8
                ).use { isr ->
                    gson.fromJson(isr, PhraseResponse::class.java)
                }
                // When the asset yields no localesAndHash, nothing is stored and the copy file
                // stays empty.
                if (localesResponse?.localesAndHash != null) {
                    // Defensively add `en` as an option if `default` exists in phrases
                    val en = "en"
                    // For example, an asset with keys default and fr gains an en key holding the
                    // same value as default; when en is already present, the response is used
                    // unchanged.
                    val phraseResponse =
                        if (!localesResponse.localesAndHash.keys.contains(en)
                            && localesResponse.localesAndHash["default"] != null) {
                                val map = localesResponse.localesAndHash.toMutableMap().apply {
                                    this[en] = this["default"]!!
                                }
                                PhraseResponse(map)
                        } else {
                            localesResponse
                        }
                    storeOnFileSystem(phraseResponse.toPhrasePack(gson))
                }
            } catch (e: Exception) {
                Timber.tag("REPORT_TAG").e(e, "Unable to initialize from file System")
                // Removing the file makes the next check see it as missing, so a later call
                // retries the seed.
                deleteCopyFiles()
            }
        }
    }

    /**
     * *thread safe*
     * Stores the [phrasePack] on the filesystem
     */
    @Synchronized
    fun storeOnFileSystem(phrasePack: PhrasePack) {
        // get temporary file
        val mooveleFile = generateAssetFile(
            filename = TMP_COPY_JSON_FILE_NAME,
            deleteIfExists = true
        )
        // The temporary file was just recreated empty, and the finally block deletes it on every
        // path, so only the copy file persists.
        try {
            // validate file exists
            if (mooveleFile != null && mooveleFile.exists()) {
                // store phrases there
                try {
                    OutputStreamWriter(
                        FileOutputStream(mooveleFile),
                        Charsets.UTF_8

                    ).use { writer ->
                        gson.toJson(phrasePack, writer)
                    }

                    Timber.d("Phrases written to %s", mooveleFile.path)
                    // copy the written temporary file over the copy file
                    val copyFile = ensureCopyFile()
                    if (copyFile != null) {
                        // The copy file is replaced only after the whole JSON has been written to
                        // the temporary file, so a failed write never leaves a half-written copy
                        // file.
                        mooveleFile.copyTo(copyFile, overwrite = true)
                    }
                } catch (e: Exception) {
                    Timber.tag("REPORT_TAG").e(
                        e,
                        "Unable to store to the file system"
                    )
                    deleteCopyFiles()
                    // initializeDataFromDefaultAsset calls back into this method; the flag lets a
                    // nested failure just delete the file and return instead of reseeding again.
                    // The nested call runs on the same thread and re-enters the instance monitor,
                    // which JVM monitors allow.
                    if (!reseedingFromStore) {
                        reseedingFromStore = true
                        try {
                            initializeDataFromDefaultAsset()
                        } finally {
                            reseedingFromStore = false
                        }
                    }
                }
            } else {
                // Here the existing copy file is left untouched.
                Timber.d("Unable to store phrase response to the file system because file does not exist")
            }
        } finally {
            mooveleFile?.delete()
        }
    }

    /**
     * Thread safe lookup of the copy file on the filesystem
     * String format:
     * ${filesDir}/${CYNENIX_CONFIG_PATH}/${COPY_JSON_FILE_NAME}
     */
    @Synchronized
    fun ensureCopyFile(): File? = generateAssetFile(filename = COPY_JSON_FILE_NAME)

    /**
     * Reusable function for generating and ensuring directory path existence
     */
    fun generateAssetFile(filename: String, deleteIfExists: Boolean = false): File? {
        // Stays null only when filesDir does not exist; otherwise a File is returned even if
        // creating the directory or file failed, so callers check exists() or length.
        var file: File? = null
        val rootDir = applicationContext.filesDir
        if (rootDir.exists()) {
            val mooveleDir = File(rootDir, CYNENIX_CONFIG_PATH)
            if (!mooveleDir.exists()) {
                // mkdir creates a single level, which is enough because filesDir was just
                // confirmed to exist.
                if (!mooveleDir.mkdir()) {
                    Timber.e("Unable to make directory: %s ", mooveleDir.absolutePath)
                }
            }
            file = File(mooveleDir, filename)
            if (deleteIfExists && file.exists()) {
                file.delete()
                // A fresh File for the same path, created empty below, gives storeOnFileSystem an
                // empty temporary file.
                file = File(mooveleDir, filename)
            }
            if (!file.exists()) {
                try {
                    if (!file.createNewFile()) {
                        Timber.e("Unable to create file at %s", file.path)
                    }
                } catch (e: IOException) {
                    Timber.tag("REPORT_TAG").e(e, "Unable to create file at %s", file.path)
                }
            }
        }
        return file
    }

    /**
     * Attempts to lookup phrases by [locale] from the copy file on the file system
     */
    override fun getPhrasesByLocale(locale: String): Single<List<Phrase>> {
        // The file is read when the Single is subscribed, on the subscribing thread.
        return Single.create<List<Phrase>> { subscriber ->
            val copyFile = ensureCopyFile()
            if (copyFile != null) {
                try {
                    // With tryAgain set, a pack that parses to null is reseeded and read once more
                    // inside lookupPhrasesByLocale.
                    subscriber.onSuccess(lookupPhrasesByLocale(copyFile, locale, true))
                } catch (e: Exception) {
                    Timber.tag("REPORT_TAG").e(e, "Unable to find file %s", copyFile.path)
                    deleteCopyFiles()
                    initializeDataFromDefaultAsset()
                    try {
                        // After the reseed, the read passes tryAgain false, so at most one further
                        // reseed happens on this path.
                        val retryFile = ensureCopyFile()
                        if (retryFile != null) {
                            subscriber.onSuccess(
                                lookupPhrasesByLocale(
                                    retryFile,
                                    locale, false
                                )
                            )
                        } else {
                            subscriber.onSuccess(emptyList())
                        }
                    } catch (e: Exception) {
                        Timber.tag("REPORT_TAG")
                            .e("PhrasePack failed parsing when falling back to reading from initialized data")
                        subscriber.onError(e)
                    }
                }
            }
            // When ensureCopyFile returns null this is the only emission; on the other paths a
            // value or error was already emitted, and the emitter ignores this later call.
            subscriber.onSuccess(emptyList())
        }
    }

    /**
     * Gson returns null for an empty file and throws for malformed JSON, and FileInputStream
     * throws when the file is missing; callers handle the null and exception cases differently.
     */
    @Synchronized
    private fun loadPhrasePackFromFile(copyFile: File): PhrasePack? {
        return InputStreamReader(FileInputStream(copyFile), Charsets.UTF_8).use { isr ->
            gson.fromJson(isr, PhrasePack::class.java)
        }
    }

    private fun lookupPhrasesByLocale(
        copyFile: File,
        locale: String,
        tryAgain: Boolean
    ): List<Phrase> {
        val copyJson = loadPhrasePackFromFile(copyFile)
        // For example, an empty copy file parses to null; with tryAgain the file is deleted,
        // reseeded and looked up once with tryAgain false, otherwise an empty list is returned.
        if (copyJson == null) {
            Timber.tag("REPORT_TAG")
                .e("PhrasePack unable to be parsed from copy.json file, should request update again")
            return if (tryAgain) {
                deleteCopyFiles()
                initializeDataFromDefaultAsset()
                ensureCopyFile()?.let {
                    lookupPhrasesByLocale(it, locale, false)
                } ?: emptyList()
            } else {
                emptyList()
            }
        }
        // An unknown locale or null locales gives an empty list; each entry becomes a Phrase of
        // its key and its unescaped value.
        return copyJson.locales?.get(locale)?.map {
            Phrase(
                it.key,
                it.value.replaceEscapes()
            )
        } ?: emptyList()
    }

    /**
     * Takes a string and searches for pieces of the string that need to be replaced
     * These items are set by the `ESCAPED_CHARACTERS` Map that is private to the class
     */
    private fun String.replaceEscapes(): String {
        // Replacements run in a single left-to-right pass, each sequence replaced once; for
        // example the two characters backslash and n become a newline, and backslash plus quote
        // becomes a quote.
        return ESCAPE_PATTERN.replace(this) { ESCAPED_CHARACTERS.getValue(it.value) }
    }

    /**
     * Updates the phrasePack to the latest update from the [agencyScope]
     */
    override fun update(agencyScope: String): Single<Boolean> {
        // The stored hash is read when update is called, not when the returned Single is
        // subscribed.
        var existingFileHash: String? = null
        try {
            val copyFile = ensureCopyFile()
            if (copyFile != null) {
                loadPhrasePackFromFile(copyFile)?.let {
                    existingFileHash = it.hash
                }
            }
        } catch (e: Exception) {
            // A read failure is only logged, and the request then goes out with an empty hash.
            Timber.tag("REPORT_TAG")
                .e(e, "Was unable to read existing hash from stored phrasePack")
        }

        val localeRequest = PhraseRequest(
            agencyScope = agencyScope,
            hash = existingFileHash ?: ""
        )

        return phraseService.getLocales(localeRequest)
            .map { response ->
                val phraseResponse: PhraseResponse =
                    (response.data as ContentResponse).content as PhraseResponse
                val phrasePack: PhrasePack = phraseResponse.toPhrasePack(gson)
                // A pack with null or empty locales is not stored, leaving the copy file as it
                // was, and the Single emits false.
                val couldUpdateData: Boolean =
                    phrasePack.locales != null && phrasePack.locales.isNotEmpty()
                if (couldUpdateData) storeOnFileSystem(phrasePack)
                couldUpdateData
            }
    }

    /**
     * ensureCopyFile creates the file if it is absent, and the delete removes it, so afterwards
     * the copy file does not exist.
     */
    internal fun deleteCopyFiles() {
        ensureCopyFile()?.let {
            if (it.exists()) {
                it.delete()
            }
        }
    }

    companion object {
        /**
         * The copy and temporary files share this directory under filesDir.
         */
        private const val CYNENIX_CONFIG_PATH = "cynenix_config"
        private const val COPY_JSON_FILE_NAME = "copy-v2.json"
        private const val TMP_COPY_JSON_FILE_NAME = "tmp-copy.json"

        /**
         * Each key is a backslash followed by one character, mapped to the character it stands
         * for.
         */
        private val ESCAPED_CHARACTERS = mapOf(
            "\\\\" to "\\",
            "\\\"" to "\"",
            "\\n" to "\n",
            "\\r" to "\r",
            "\\b" to "\b",
            "\\f" to "\u000C",
            "\\t" to "\t"
        )

        /**
         * An alternation of the quoted keys. Matching scans left to right, so backslash,
         * backslash, n becomes one backslash followed by a literal n rather than a backslash and a
         * newline.
         */
        private val ESCAPE_PATTERN =
            Regex(ESCAPED_CHARACTERS.keys.joinToString("|") { Regex.escape(it) })
    }
}
