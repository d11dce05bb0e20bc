/*
 * Supplies icon strings and typefaces, reading each font from the app's fonts asset folder once
 * and then reusing it from a map keyed by name; resource ids are resolved to names first.
 */
package com.cynenix.ui.font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.StringRes

class DefaultFontProvider(private val applicationContext: Context) : FontProvider {

    private val fontCache = mutableMapOf<String?, Typeface>()

    /**
     * Names matching no IconType key give an empty string.
     */
    override fun icon(iconName: String): String =
        IconType.values().find { it.key == iconName }?.defaultValue ?: ""

    override fun typeface(typefaceName: String?): Typeface {
        if (fontCache[typefaceName] == null) {
            // For example, the name "x.ttf" loads the asset path "fonts/x.ttf".
            val typeface = Typeface.createFromAsset(
                applicationContext.assets,
                "$FONT_DIR/$typefaceName"
            )
            fontCache[typefaceName] = typeface
        }
        return requireNotNull(fontCache[typefaceName])
    }

    override fun typeface(@StringRes stringResId: Int): Typeface =
        typeface(applicationContext.getString(stringResId))

    companion object {
        private const val FONT_DIR = "fonts"
    }
}
