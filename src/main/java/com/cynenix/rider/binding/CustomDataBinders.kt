/*
 * Data binding adapters that let layout XML set phrases, fonts, colours, typeface styles, glyph
 * settings and asset images on custom and platform views. Each adapter returns early on a null or
 * blank value, checks the view's runtime type and leaves views of other types untouched. Colour
 * strings go through Color.parseColor, and most adapters log an unparseable colour with Timber
 * instead of throwing. Font and phrase dependencies are fetched from the application's component
 * on every call, so the RiderApp instance must exist before any binding runs.
 */
package com.cynenix.rider.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.RiderApp
import com.cynenix.rider.navigation.ui.CynenixTabLayout
import com.cynenix.ui.ClickableTextLayout
import com.cynenix.ui.CustomToolbar
import com.cynenix.ui.FullScreenGlyphMessageView
import com.cynenix.ui.customtoggle.TextViewWithCustomToggle
import com.cynenix.ui.font.FontProvider
import timber.log.Timber
import java.io.IOException
import java.io.InputStream

/**
 * Looked up on each call, with no caching in this file.
 */
private fun getFontProvider(): FontProvider {
    return RiderApp.getInstance().appComponent().fontProvider()
}

private fun getPhraseManager(): PhraseManager {
    return RiderApp.getInstance().appComponent().phraseManager()
}

@BindingAdapter("phrase")
fun setPhrase(view: View, stringRes: Int) {
    // Resolves the resource id through the phrase manager, not the view's own resources; views
    // that match neither branch keep their current text.
    when (view) {
        is TextView -> {
            view.text = getPhraseManager().get(stringRes)
        }
        is Button -> {
            view.text = getPhraseManager().get(stringRes)
        }
    }
}

@BindingAdapter("riderFont")
fun setFont(view: View, font: String?) {
    // A null font name leaves the view's typeface unchanged; the provider is asked for the
    // typeface before the view type is checked.
    font?.let {
        val typeFace: Typeface = getFontProvider().typeface(font)
        when (view) {
            is TextView -> {
                Timber.d("Setting font on textview: %s", typeFace)
                view.typeface = typeFace
            }
            is CustomToolbar -> {
                Timber.d("Setting font on toolbar: %s", typeFace)
                view.titleTypeface = typeFace
            }
        }
    }
}

/**
 * Matching is exact and case-sensitive: "bold|italic" and "italic|bold" both give BOLD_ITALIC,
 * while "Bold", "bold | italic" or null give NORMAL.
 */
private fun mapTypefaceStyle(typefaceStyle: String?): Int {
    typefaceStyle?.let {
        return when (it) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "italic|bold" -> Typeface.BOLD_ITALIC
            "bold|italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
    }
    return Typeface.NORMAL
}

@BindingAdapter("textColor")
fun setTextColor(view: View, textColor: String?) {
    if (textColor.isNullOrBlank()) return

    try {
        // Parsing happens only inside a matching branch, so an invalid colour on an unsupported
        // view is neither applied nor logged.
        when (view) {
            is TextView -> view.setTextColor(Color.parseColor(textColor))
            is CustomToolbar -> view.mvTitleTextColor = Color.parseColor(textColor)
            is TextViewWithCustomToggle -> view.setTitleTextColor(Color.parseColor(textColor))
            is ClickableTextLayout -> view.setMessageColor(Color.parseColor(textColor))
            is Button -> view.setTextColor(Color.parseColor(textColor))
        }
    } catch (iae: IllegalArgumentException) {
        // The raw string is substituted into the %s of the message, so the log shows the exact
        // value that failed.
        Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, textColor)
    }
}

@BindingAdapter("subTextColor")
fun setSubtextColor(view: View, textColor: String?) {
    if (textColor.isNullOrBlank()) return

    try {
        // Only the toggle view has a subtext colour; the type check sits inside the try, so a
        // parse failure is logged the same way.
        if (view is TextViewWithCustomToggle) {
            view.subTextColor = Color.parseColor(textColor)
        }
    } catch (iae: IllegalArgumentException) {
        Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, textColor)
    }
}

@BindingAdapter("glyphMessageBackgroundColor")
fun setGlyphMessageBackgroundColor(view: View, colorString: String?) {
    if (colorString.isNullOrBlank()) return

    // The blank check runs first, so an empty attribute never reaches the parser or the log.
    if (view is FullScreenGlyphMessageView) {
        try {
            view.layoutBackgroundColor = Color.parseColor(colorString)
        } catch (iae: IllegalArgumentException) {
            Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, colorString)
        }
    }
}

@BindingAdapter("glyphMessageTitleTextColor")
fun setGlyphMessageTitleTextColor(view: View, color: String?) {
    if (color.isNullOrBlank()) return

    if (view is FullScreenGlyphMessageView) {
        try {
            view.titleTextColor = Color.parseColor(color)
        } catch (iae: IllegalArgumentException) {
            Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, color)
        }
    }
}

@BindingAdapter("glyphMessageDescriptionTextColor")
fun setGlyphMessageDescriptionTextColor(view: View, color: String?) {
    if (color.isNullOrBlank()) return

    if (view is FullScreenGlyphMessageView) {
        try {
            // One attribute drives two properties: the description and the change log text share
            // this colour.
            view.descriptionTextColor = Color.parseColor(color)
            view.changeLogTextColor = Color.parseColor(color)
        } catch (iae: IllegalArgumentException) {
            Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, color)
        }
    }
}

@BindingAdapter("glyphMessagePrimaryActionButtonTypefaceStyle")
fun setGlyphMessagePrimaryActionButtonTypefaceStyle(
    view: View,
    typefaceStyle: String?
) {
    if (typefaceStyle.isNullOrBlank()) return

    // Mapped before the type check; an unrecognised style string becomes NORMAL rather than being
    // ignored.
    val actualTypefaceStyle = mapTypefaceStyle(typefaceStyle)

    if (view is FullScreenGlyphMessageView) {
        view.primaryActionButtonTypefaceStyle = actualTypefaceStyle
    }
}

@BindingAdapter("glyphMessagePrimaryActionButtonTextColor")
fun setGlyphMessagePrimaryActionButtonTextColor(view: View, color: String?) {
    if (color.isNullOrBlank()) return

    if (view is FullScreenGlyphMessageView) {
        try {
            view.primaryActionButtonTextColor = Color.parseColor(color)
        } catch (iae: IllegalArgumentException) {
            Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, color)
        }
    }
}

@BindingAdapter("glyphMessageSecondaryActionButtonTypefaceStyle")
fun setGlyphMessageSecondaryActionButtonTypefaceStyle(
    view: View,
    typefaceStyle: String?
) {
    if (typefaceStyle.isNullOrBlank()) return

    val actualTypefaceStyle = mapTypefaceStyle(typefaceStyle)

    if (view is FullScreenGlyphMessageView) {
        // The secondary attribute also styles the tertiary button, so both always share a typeface
        // style.
        view.secondaryActionButtonTypefaceStyle = actualTypefaceStyle
        view.tertiaryActionButtonTypefaceStyle = actualTypefaceStyle
    }
}

@BindingAdapter("glyphMessageSecondaryActionButtonTextColor")
fun setGlyphMessageSecondaryActionButtonTextColor(view: View, color: String?) {
    if (color.isNullOrBlank()) return

    if (view is FullScreenGlyphMessageView) {
        try {
            // Both properties are parsed separately from the same string; if the string is invalid
            // the first parse throws and neither is set.
            view.secondaryActionButtonTextColor = Color.parseColor(color)
            view.tertiaryActionButtonTextColor = Color.parseColor(color)
        } catch (iae: IllegalArgumentException) {
            Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, color)
        }
    }
}

@BindingAdapter("glyphMessageSecondaryActionButtonGlyphString")
fun setGlyphMessageSecondaryActionButtonGlyphString(view: View, glyphString: String?) {
    if (glyphString.isNullOrBlank()) return

    if (view is FullScreenGlyphMessageView) {
        // Assigned as given, after the blank check, with no parsing or lookup.
        view.secondaryActionButtonGlyphString = glyphString
    }
}

@BindingAdapter("glyphMessageSecondaryActionButtonGlyphTypeface")
fun setGlyphMessageSecondaryActionButtonGlyphTypeface(view: View, typefaceString: String?) {
    if (typefaceString.isNullOrBlank()) return

    // The font lookup happens even when the view is not a FullScreenGlyphMessageView.
    val typeface = getFontProvider().typeface(typefaceString)

    if (view is FullScreenGlyphMessageView) {
        view.secondaryActionButtonGlyphTypeface = typeface
    }
}

@BindingAdapter("glyphMessageSecondaryActionButtonGlyphColor")
fun setGlyphMessageSecondaryActionButtonGlyphColor(view: View, glyphColor: String?) {
    if (glyphColor.isNullOrBlank()) return

    if (view is FullScreenGlyphMessageView) {
        // Unlike the neighbouring colour adapters, this assignment has no try block around it.
        view.secondaryActionButtonGlyphColor = Color.parseColor(glyphColor)
    }
}

@BindingAdapter("activeColor")
fun setActiveColor(view: View, activeColor: String?) {
    if (activeColor.isNullOrBlank()) return

    try {
        if (view is TextViewWithCustomToggle) {
            view.activeColor = Color.parseColor(activeColor)
        }
    } catch (iae: IllegalArgumentException) {
        Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, activeColor)
    }
}

@BindingAdapter("activeIconColor")
fun setActiveIconColor(view: View, activeIconColor: String?) {
    if (activeIconColor.isNullOrBlank()) return

    try {
        if (view is TextViewWithCustomToggle) {
            view.activeIconColor = Color.parseColor(activeIconColor)
        }
    } catch (iae: IllegalArgumentException) {
        Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, activeIconColor)
    }
}

@BindingAdapter("inactiveIconColor")
fun setInactiveIconColor(view: View, inactiveIconColor: String?) {
    if (inactiveIconColor.isNullOrBlank()) return

    try {
        if (view is TextViewWithCustomToggle) {
            view.inactiveIconColor = Color.parseColor(inactiveIconColor)
        }
    } catch (iae: IllegalArgumentException) {
        Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, inactiveIconColor)
    }
}

@BindingAdapter("inactiveColor")
fun setInactiveColor(view: View, inactiveColor: String?) {
    if (inactiveColor.isNullOrBlank()) return

    try {
        if (view is TextViewWithCustomToggle) {
            view.inactiveColor = Color.parseColor(inactiveColor)
        }
    } catch (iae: IllegalArgumentException) {
        Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, inactiveColor)
    }
}

@BindingAdapter("selectedColor")
fun setSelectedColor(view: View, selectedColor: String?) {
    if (selectedColor.isNullOrBlank()) return

    try {
        // Tab layout colours are passed through setter methods rather than assigned as properties.
        if (view is CynenixTabLayout) {
            view.setSelectedColor(Color.parseColor(selectedColor))
        }
    } catch (iae: IllegalArgumentException) {
        Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, selectedColor)
    }
}

@BindingAdapter("unselectedColor")
fun setUnselectedColor(view: View, unselectedColor: String?) {
    if (unselectedColor.isNullOrBlank()) return

    try {
        if (view is CynenixTabLayout) {
            view.setUnselectedColor(Color.parseColor(unselectedColor))
        }
    } catch (iae: IllegalArgumentException) {
        Timber.e(iae, UNABLE_TO_SHOW_COLOR_ERROR, unselectedColor)
    }
}

/**
 * Applies a solid colour to any View type, with no view type check.
 */
@BindingAdapter("background")
fun setBackgroundColor(view: View, backgroundColor: String?) {
    if (backgroundColor.isNullOrBlank()) return

    view.setBackgroundColor(Color.parseColor(backgroundColor))
}

@BindingAdapter("backgroundColor")
fun setBackground(view: View, backgroundColor: String?) {
    // Shares its body with the "background" adapter; both attribute names give the same solid
    // colour.
    if (backgroundColor.isNullOrBlank()) return

    view.setBackgroundColor(Color.parseColor(backgroundColor))
}

@BindingAdapter("image")
fun setBackground(view: ImageView, image: String?) {
    if (image.isNullOrBlank()) return
    // Declared outside the try so the finally block can close whatever was opened, including when
    // decoding fails.
    var stream: InputStream? = null
    try {
        // The string is a path inside the app's assets folder, such as "images/logo.png", not a
        // resource name or URL.
        stream = view.context.assets.open(image)
        view.setImageDrawable(Drawable.createFromStream(stream, null))
    } catch (e: IOException) {
        Timber.e(e, "Unable to set the image to the view")
    } finally {
        // Close errors get their own catch so they don't mask the outcome of loading the image.
        try {
            stream?.close()
        } catch (e: IOException) {
            Timber.e(e, "Unable to close stream")
        }
    }
}

@BindingAdapter("backgroundTint")
fun setBackgroundTint(view: View, color: String?) {
    if (color.isNullOrBlank()) return

    // valueOf builds a single-colour list, so the tint is the same in every view state.
    ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor(color)))
}

/**
 * Top-level private constant shared by every colour adapter's error log; its %s receives the
 * rejected string.
 */
private const val UNABLE_TO_SHOW_COLOR_ERROR = "Unable to show color %s"
