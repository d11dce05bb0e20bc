package com.cynenix.rider.common.ui

import androidx.annotation.StyleRes
import com.cynenix.rider.R

/**
 * The brand styles a configured layout element can name, each with the text style it is shown in.
 */
enum class BrandStyle(val key: String?, @StyleRes val resId: Int) {
    HEADLINE_LARGE("headlineLg", R.style.Headline_large),
    HEADLINE_MEDIUM("headlineMd", R.style.Headline_medium),
    SUBHEAD("subhead", R.style.Subheading),
    BUTTON("button", R.style.Button_PrimaryRider),
    HEADLINE("headline", R.style.Headline),
    BODY("body", R.style.Body),
    GLYPH("glyph", R.style.Glyph),
    LABEL("label", R.style.Label),
    TITLE("title", R.style.Title),
    DISPLAY_1("display1", R.style.Display_1),
    DISPLAY_2("display2", R.style.Display_2),
    CAPTION("caption", R.style.Caption),
    SUBLABEL(null, R.style.Sublabel);

    companion object {
        /**
         * Null or unrecognised names fall back to SUBLABEL, as in DefaultBrandToStyle.
         */
        fun from(key: String?): BrandStyle = values().firstOrNull { it.key != null && it.key == key } ?: SUBLABEL
    }
}
