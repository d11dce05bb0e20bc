package com.cynenix.ui

import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.StringRes
import com.cynenix.ui.util.CynenixCompat

/**
 * Same as [TopLevelFunctions.performAccessibilityAnnouncementIfEnabled], for callers that import it
 * from this package.
 */
fun performAccessibilityAnnouncementIfEnabled(accessibilityText: String?, view: View?, context: Context?) =
    TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(accessibilityText, view, context)

/**
 * Helper functions that don't fit into any categories.
 */
object TopLevelFunctions {

    const val PAUSE_FAKE_RESOURCE_ID = -2
    const val VOICE_PAUSE = "."
    const val NO_OP_ACTIVITY_RESULT_CODE = 0

    /**
     * Creates an Accessibility Announcement to be received by the
     * [android.accessibilityservice.AccessibilityService] of the [context], but only
     * if device [AccessibilityManager.isEnabled] */
    @JvmStatic
    fun performAccessibilityAnnouncementIfEnabled(
        accessibilityText: String?,
        view: View?,
        context: Context?
    ) {
        if (context != null && accessibilityEnabled(context)) {
            // On API 33 and up the public constructor is used because obtain() is deprecated
            // there.
            val accessibilityEvent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    AccessibilityEvent()
                else AccessibilityEvent.obtain()
            with(accessibilityEvent) {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                contentDescription = accessibilityText
                setSource(view)
                // The event is delivered only through the view's parent. With a null view or a
                // view that has no parent, nothing is announced.
                view?.parent?.requestSendAccessibilityEvent(view, accessibilityEvent)
            }
        }
    }

    /**
     * Creates an Accessibility Announcement with a pause between the end of each String resource,
     * to be received by the [android.accessibilityservice.AccessibilityService] of the [context],
     * but only if device [AccessibilityManager.isEnabled]. Use [PAUSE_FAKE_RESOURCE_ID] as needed
     * for the pauses between announcements.
     * @param optionalFinalPhrase: Add your String of the final announcement using a String, not a String Resource -
     * for example, interpolation happens before it's passed in. Consider the length of your sentence
     * to accomplish the length of your pause you want here.
     * The longer you want the pause, the greater the length of the String should be.
     * */
    fun performAccessibilityAnnouncementIfEnabled(
        @StringRes accessibilityPhrases: List<Int>,
        view: View?,
        context: Context?,
        optionalFinalPhrase: String? = null
    ) {
        // A null context means nothing is announced.
        context?.let {
            val accessibilityAnnouncement = (accessibilityPhrases.map {
                // PAUSE_FAKE_RESOURCE_ID is not a real resource and is never passed to getString.
                // It becomes "." so the screen reader pauses. Example: [a, -2, b] with final
                // phrase "Done" gives "A . B Done".
                if (it == PAUSE_FAKE_RESOURCE_ID) VOICE_PAUSE else context.getString(it)
            } + listOfNotNull(optionalFinalPhrase)).joinToString(separator = " ")
            performAccessibilityAnnouncementIfEnabled(accessibilityAnnouncement, view, context)
        }
    }

    /**
     * @return true if the [AccessibilityManager.isEnabled]
     * */
    fun accessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled ?: false

    /**
     * Kotlin function to add/update the contentDescription of a View
     *
     * @param[clickable] calls view.setClickable
     * */
    fun toggleContentDescription(view: View,
                                 contentDescription: String?,
                                 clickable: Boolean) {
        view.contentDescription = contentDescription
        view.isClickable = clickable
    }

    /**
     * Provide a simple API for triggering standard haptic feedback.
     */
    fun hapticEvent(context: Context) {
        CynenixCompat.vibrate(context, VIBRATE_DURATION_IN_MS)
    }

  /**
   * Duration passed to CynenixCompat.vibrate for every hapticEvent call.
   */
  private const val VIBRATE_DURATION_IN_MS = 10L
}
