/*
 * Holds a theme palette of fourteen named color strings and resolves a color name to its value.
 * The short constructor sets primary, black, midGray and error and fills the rest with "#FFFFFF".
 * getColorFromKey maps the key names in the private constants to the matching field and otherwise
 * falls back to a default. The class is Serializable and is validated by the generated validator.
 */
package com.cynenix.configuration.model

import java.io.Serializable
import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

/**
 * Each key equals the name of the field it selects in getColorFromKey.
 */
private const val PRIMARY = "primary"
private const val WARNING_DARK = "warningDark"
private const val WARNING_BRIGHT = "warningBright"
private const val ERROR = "error"
private const val CONFIRMATION = "confirmation"
private const val BLACK = "black"
private const val MID_GRAY = "midGray"
private const val LIGHT_GRAY1 = "lightGray1"
private const val LIGHT_GRAY2 = "lightGray2"
private const val WHITE = "white"
private const val WHITE2 = "white2"
private const val DARK_GRAY = "darkGray"
private const val TEAL = "teal"
private const val RED = "red"

data class Colors(
    val primary: String,
    val warningDark: String,
    val warningBright: String,
    val error: String,
    val confirmation: String,
    val black: String,
    val midGray: String,
    val lightGray1: String,
    val lightGray2: String,
    val white: String,
    val white2: String,
    val darkGray: String,
    val teal: String,
    val red: String,
) : Serializable, ValidatedModel {

    @Throws(IllegalStateException::class)
    override fun validateModel(loggingJsonPath: String?) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }

    /**
     * Only four colors are given; every other field, white included, becomes "#FFFFFF", so the
     * default of getColorFromKey is then "#FFFFFF" as well.
     */
    constructor(
        primary: String,
        black: String,
        midGray: String,
        error: String,
    ) : this(
        primary = primary,
        warningDark = "#FFFFFF",
        warningBright = "#FFFFFF",
        error = error,
        confirmation = "#FFFFFF",
        black = black,
        midGray = midGray,
        lightGray1 = "#FFFFFF",
        lightGray2 = "#FFFFFF",
        white = "#FFFFFF",
        white2 = "#FFFFFF",
        darkGray = "#FFFFFF",
        teal = "#FFFFFF",
        red = "#FFFFFF",
    )

    /**
     * Returns default for a null key or an unknown name. The match is exact and case-sensitive, so
     * "teal" gives teal but "Teal" gives default, and default itself falls back to white.
     */
    fun getColorFromKey(colorLookup: String?, default: String = white): String {
        return colorLookup?.let {
            when (it) {
                PRIMARY -> primary
                WARNING_DARK -> warningDark
                WARNING_BRIGHT -> warningBright
                ERROR -> error
                CONFIRMATION -> confirmation
                BLACK -> black
                MID_GRAY -> midGray
                LIGHT_GRAY1 -> lightGray1
                LIGHT_GRAY2 -> lightGray2
                WHITE -> white
                WHITE2 -> white2
                DARK_GRAY -> darkGray
                TEAL -> teal
                RED -> red
                else -> default
            }
        } ?: default
    }

}
