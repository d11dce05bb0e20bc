/*
 * Supplies device facts and display helpers to the app through DeviceUtils: details for support,
 * the window brightness, and the screen size in pixels or in scaled dp.
 */
package com.cynenix.rider.common

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Window
import android.view.WindowManager
import com.cynenix.AppIdManager
import com.cynenix.DeviceUtils
import com.cynenix.models.DeviceDetail
import com.cynenix.rider.BuildConfig

class DefaultDeviceUtils(
    private val appIdManager: AppIdManager,
    private val context: Context
) : DeviceUtils {

    /**
     * The facts a rider quotes to support: app id, app version, OS version and device model.
     */
    override fun generateDeviceDetails(): List<DeviceDetail> {
        return listOf(
            DeviceDetail("App ID", appIdManager.getAppId()),
            DeviceDetail("App Version", BuildConfig.VERSION_NAME),
            DeviceDetail("OS Version", "Android ${Build.VERSION.RELEASE}"),
            DeviceDetail("Device", "${Build.MANUFACTURER} ${Build.MODEL}")
        )
    }

    override fun adjustBrightness(window: Window, brightness: Float) {
        // Setting the attributes back on the window is what applies the change. By Android's
        // rules, a value from 0 to 1 overrides the screen brightness, and a negative value returns
        // to the user's setting.
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.screenBrightness = brightness
        window.attributes = attributes
    }

    /**
     * Converts pixels to dp by dividing by the density, then by divisor, and truncates. For
     * example, 1080x2160 px at density 3.0 with divisor 2.0 gives 180x360.
     */
    override fun getTVURequiredScreenSizeInDp(context: Context, divisor: Double): Point {
        val size = getScreenSize(context)
        val density = context.resources.displayMetrics.density
        return Point((size.x / density / divisor).toInt(), (size.y / density / divisor).toInt())
    }

    override fun getScreenSize(context: Context): Point {
        // Width and height in pixels, taken from the display metrics of the given context.
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
