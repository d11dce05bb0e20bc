/*
 * Keeps the configuration as an encrypted JSON file in app internal storage and serves it through
 * RxJava Singles. get reads and decrypts the saved file, falling back to a bundled asset when none
 * can be used; update fetches a config from ConfigurationService and saves it through saveToFile
 * when its hash differs. Saved data goes through the same Gson and EncryptionModule that get reads
 * it back with, so the two must stay paired.
 */
package com.cynenix.rider.configuration.repository

import android.content.Context
import com.google.gson.Gson
import com.cynenix.configuration.model.Configuration
import com.cynenix.configuration.model.ConfigurationResponse
import com.cynenix.network.graphql.ContentResponse
import com.cynenix.rider.configuration.network.ConfigurationRequest
import com.cynenix.rider.configuration.network.ConfigurationService
import com.cynenix.security.EncryptionModule
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import timber.log.Timber

class FileSystemConfigurationRepository(
    private val applicationContext: Context,
    private val resourceFileLocation: String,
    private val configurationService: ConfigurationService,
    private val encryptionModule: EncryptionModule,
    private val gson: Gson
): ConfigurationRepository {

    companion object {
        private const val CONFIG_JSON_FILE_NAME = "config.json"
        private const val CYNENIX_CONFIG_PATH = "cynenix_config"
    }

    /**
     * The lock covers only building the Single; the work inside create runs later, on each
     * subscription, outside it.
     */
    @Synchronized
    override fun get(): Single<Configuration> {
        return Single.create { emitter ->
            // This is the location of the saved config
            val directory : File? = ensureConfigurationDirectory()

            var returnConfig: Configuration? = null
            if (null != directory) {
                // First, check application internal storage for a config.json file
                val file = File(directory, CONFIG_JSON_FILE_NAME)

                // A missing or zero-length file skips straight to the bundled default.
                if (file.exists() && file.length() > 0) {
                    var json: String = ""
                    try {
                        FileInputStream(file).reader().use { stream -> json = stream.readText() }
                    } catch (ioe: IOException) {
                        Timber.e(ioe, "Unable to read json from file %s", file.path)
                    }

                    // If the read failed, decrypting and parsing are still attempted; any
                    // Throwable is caught, leaving returnConfig null so the default is used.
                    try {
                        returnConfig = gson.fromJson(json.decrypt(encryptionModule), Configuration::class.java)
                    } catch (e: Throwable) {
                        Timber.e(e, "Unable to decrypt and parse configuration")
                    }
                }
            }

            // Finally, fall back to the bundled default configuration
            emitter.onSuccess(returnConfig ?: useDefaultConfig())
        }
    }

    @Synchronized
    override fun update(agencyScope: String, configHash: String?): Single<Boolean> {
        return Single.create { emitter ->
            try {
                // configHash is not sent; the request carries null there, and the comparison
                // happens below after the download.
                val response = configurationService.getConfig(ConfigurationRequest(agencyScope, null)).execute()
                val data = response.body()
                // A failed status or a body with GraphQL errors fails the Single; a null body with
                // a successful status passes and counts as no update below.
                if (!response.isSuccessful || data?.errors != null) {
                    Timber.tag("REPORT_TAG").e("Unable to successfully fetch the configuration for $agencyScope")
                    val ex = RuntimeException("Error in network request: ${response.code()} ${response.errorBody()?.string()}")
                    emitter.onError(ex)
                    return@create
                }

                var returnConfig = (data?.data as ContentResponse<ConfigurationResponse>?)?.content?.config
                // The hash match ignores case: a fetched "abc1" against a configHash of "ABC1"
                // counts as unchanged, so nothing is written.
                if (null == returnConfig || returnConfig.hash.equals(configHash, true)) {
                    Timber.d("Ignoring update since config hasn't changed.")
                    emitter.onSuccess(false)
                    return@create
                }
                Timber.d("Config is valid; saving.")

                // The emitted value is saveToFile's result, so true means the new config reached
                // disk.
                returnConfig?.let { configToSave ->
                    emitter.onSuccess(saveToFile(configToSave))
                }

            } catch (e: IOException) {
                Timber.tag("FileSystemConfigurationRepository").w("Unable to get the agency config for $agencyScope")
                emitter.onSuccess(false)
            }

            // A Single emits once, so this only matters when no branch above has emitted.
            emitter.onSuccess(false)
        }
    }

    override fun loadResource(fileName: String, defType: String) : Int? {
        val result = applicationContext.resources.getIdentifier(fileName, defType, applicationContext.packageName)
        // getIdentifier returns 0 when no resource of that name and type exists.
        if (0 == result) {
            Timber.e("There is no %s resource with the name %s", defType, fileName)
            return null
        }
        return result
    }

    /**
     * Returns null only when filesDir is missing; a failed mkdir is logged, but the path is still
     * returned.
     */
    private fun ensureConfigurationDirectory(): File? {
        // The config directory lives in the app's internal files directory
        var directory : File? = null
        val preferredConfigDirectory = applicationContext.filesDir
        if (preferredConfigDirectory.exists()) {
            directory = File(preferredConfigDirectory, CYNENIX_CONFIG_PATH)
            if (!directory.exists()) {
                if (!directory.mkdir()) {
                    Timber.e("Unable to make directory: %s ", directory.absolutePath)
                }
            }
        }

        return directory
    }

    /**
     * Returns false when no directory is available, the file cannot be created, or writing throws
     * an IOException.
     */
    fun saveToFile(modelToSave: Configuration): Boolean {
        val directory = ensureConfigurationDirectory()
        if (null != directory) {
            try {
                val file = File(directory, CONFIG_JSON_FILE_NAME)
                var fileExists = file.exists()
                Timber.d("Looking to see if %s exists %s", file.path, fileExists)
                if (!fileExists) {
                    fileExists = file.createNewFile()
                    Timber.d("Creating file %s", file.path)
                }
                if (fileExists) {
                    encryptAndWriteConfiguration(file, modelToSave, gson, encryptionModule)
                    Timber.d("Configuration written to %s", file.path)
                    return true
                } else {
                    Timber.e("Configuration file did not exist and creating new file failed, no Configuration stored.")
                }
            } catch (ioe: IOException) {
                Timber.e(ioe, "Unable to store configuration")
            }
        }
        return false
    }

    private fun encryptAndWriteConfiguration(file: File, configuration: Configuration, gson: Gson, encryptionModule: EncryptionModule) {
        // The writer replaces any earlier content, and use closes it even when encrypting or
        // writing throws.
        file.writer().use{
            gson.toJson(configuration).encrypt(encryptionModule).write(it)
        }
    }

    private fun useDefaultConfig(): Configuration {
        try {
            // Only an IOException is rethrown as an Exception; thrown inside get's Single.create,
            // it fails that Single.
            applicationContext.assets.open(resourceFileLocation).reader().use {
                return gson.fromJson(it, Configuration::class.java)
            }
        } catch (e: IOException) {
            Timber.tag("REPORT_TAG").e(e, "Cannot load default configuration; bailing")
            throw Exception("Cannot load default configuration; bailing", e)
        }
    }

    /**
     * Removes only config.json; get then uses the bundled default until update saves again.
     */
    fun deleteConfigFiles() {
        val directory : File? = ensureConfigurationDirectory()
        if (null != directory) {
            val file = File(directory, CONFIG_JSON_FILE_NAME)
            if (file.exists()) {
                if (file.delete()) {
                    Timber.w("This is a debug operation....are you sure you meant to delete file?")
                }
            }
        }
    }

}
