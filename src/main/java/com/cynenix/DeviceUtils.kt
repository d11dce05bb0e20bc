package com.cynenix

import android.content.Context
import android.graphics.Point
import android.view.Window

import com.cynenix.models.DeviceDetail

/**
 * Device facts for support messages, screen sizes for codes drawn on screen, and screen brightness.
 */
interface DeviceUtils {
    fun generateDeviceDetails(): List<DeviceDetail>

    /** Sets the window's brightness, from 0 (darkest) to 1 (full). */
    fun adjustBrightness(window: Window, brightness: Float)

    /** The screen size divided by the given factor, in dp. */
    fun getTVURequiredScreenSizeInDp(context: Context, divisor: Double): Point

    /** The screen size in pixels. */
    fun getScreenSize(context: Context): Point
}
