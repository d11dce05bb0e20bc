/*
 * Wraps a Colors configuration so views can use each of its twelve colors in two forms: the
 * original string, or the packed Int that Android color setters take.
 */
package com.cynenix.ui.model

import android.graphics.Color

import com.cynenix.configuration.model.Colors

class UiColors(colors: Colors) {

    val primary: String = colors.primary
    val warningDark: String = colors.warningDark
    val warningBright: String = colors.warningBright
    val error: String = colors.error
    val confirmation: String = colors.confirmation
    val black: String = colors.black
    val midGray: String = colors.midGray
    val darkGray: String = colors.darkGray
    val lightGray1: String = colors.lightGray1
    val lightGray2: String = colors.lightGray2
    val white: String = colors.white
    val white2: String = colors.white2

    /**
     * Every Int below is parsed once, eagerly, by Color.parseColor. If any configured string
     * cannot be parsed, it throws IllegalArgumentException and construction fails.
     */
    val primaryColor: Int = Color.parseColor(colors.primary)
    val warningDarkColor: Int = Color.parseColor(colors.warningDark)
    val warningBrightColor: Int = Color.parseColor(colors.warningBright)
    val errorColor: Int = Color.parseColor(colors.error)
    val confirmationColor: Int = Color.parseColor(colors.confirmation)
    val blackColor: Int = Color.parseColor(colors.black)
    val darkGrayColor: Int = Color.parseColor(colors.darkGray)
    val midGrayColor: Int = Color.parseColor(colors.midGray)
    val lightGray1Color: Int = Color.parseColor(colors.lightGray1)
    val lightGray2Color: Int = Color.parseColor(colors.lightGray2)
    val whiteColor: Int = Color.parseColor(colors.white)
    val white2Color: Int = Color.parseColor(colors.white2)

}
