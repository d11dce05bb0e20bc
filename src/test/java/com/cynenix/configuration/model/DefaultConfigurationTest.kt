/*
 * Reads the shipped config.json from the source tree and parses it with Gson into Configuration.
 * Each case then runs validateModel(), first on the file as shipped and then with one field taken
 * out. tree() parses the text anew on every call, so each case edits its own copy. The shared text
 * is never changed.
 */
package com.cynenix.configuration.model

import com.cynenix.validatedmodel.ValidatedModelChildInIllegalStateException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The shipped default configuration (assets/json/config.json) parses and passes its validators. */
class DefaultConfigurationTest {

    /**
     * The path is relative to the working directory, so the test must run from the module root.
     */
    private val json = File("src/main/assets/json/config.json").readText()

    private fun parse(tree: JsonObject) = Gson().fromJson(tree, Configuration::class.java)

    private fun tree() = JsonParser.parseString(json).asJsonObject

    @Test
    fun defaultConfigurationLoadsAndValidates() {
        val config = parse(tree())
        config.validateModel()

        assertEquals(
            listOf("ticketing", "transitCard", "tripUtilities", "accountManagement"),
            config.riderApp.features?.config?.navBar?.order
        )
        assertNotNull(config.riderApp.layouts?.forms?.firstOrNull { it.id == "sign_in" })
        assertEquals("USD", config.riderApp.features?.config?.payment?.currency?.currencyCode)
    }

    @Test
    fun validatorsRejectAMissingField() {
        val noScope = tree().apply { remove("scope") }
        val scopeError = assertThrows(IllegalStateException::class.java) { parse(noScope).validateModel() }
        // The message is built from the model path ending at the field, so renaming a model or
        // field changes it.
        assertEquals("configuration.configuration.scope value was null or empty.", scopeError.message)

        // A nested failure comes back wrapped, keeping the innermost message.
        val noPrimary = tree()
        // Removes a field three objects deep, so the failure has to climb through nested
        // validators.
        noPrimary.getAsJsonObject("riderApp").getAsJsonObject("style").getAsJsonObject("colors").remove("primary")
        val colorError = assertThrows(IllegalStateException::class.java) { parse(noPrimary).validateModel() }
        // The wrapper type shows the error came from a child model; its message is the innermost
        // one because the wrapper keeps its cause's message.
        assertTrue(colorError is ValidatedModelChildInIllegalStateException)
        assertEquals("configuration.colors.primary value was null or empty.", colorError.message)
    }
}
