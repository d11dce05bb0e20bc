/*
 * Wraps Android APIs whose usage differs by platform level so that callers need no version checks
 * of their own. Most methods compare Build.VERSION.SDK_INT against a cutoff, then either call the
 * newer API or a deprecated fallback. The object holds no state, so its methods are independent
 * and can be called in any order.
 */
package com.cynenix.ui.util

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object CynenixCompat {

    fun setStatusBarColorIfPossible(window: Window?, color: String) {
        // A null window makes this a no-op. Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse, such as an unknown color name.
        window?.let { it.statusBarColor = Color.parseColor(color) }
    }

    fun setForegroundIfPossible(view: View, context: Context, @DrawableRes drawableId: Int) {
        view.foreground = ContextCompat.getDrawable(context, drawableId)
    }

    fun setTextAppearance(view: TextView, style: Int) {
        view.setTextAppearance(style)
    }

    fun vibrate(context: Context, duration: Long) {
        // The safe cast yields null instead of throwing when the service is missing, and the null
        // check below then skips vibration, as it does on hardware without a vibrator.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

        if(vibrator != null && vibrator.hasVibrator()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Duration is in milliseconds on both paths, and the newer path uses the device's
                // default strength.
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        duration,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                //deprecated in API 26
                @Suppress("deprecation")
                vibrator.vibrate(duration)
            }
        }
    }

    fun setColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and up the PorterDuff mode is translated one to one into the matching
            // BlendMode; note that ADD becomes PLUS, the only name that differs.
            drawable.colorFilter = BlendModeColorFilter(color, when (mode) {
                PorterDuff.Mode.CLEAR -> BlendMode.CLEAR
                PorterDuff.Mode.SRC -> BlendMode.SRC
                PorterDuff.Mode.DST -> BlendMode.DST
                PorterDuff.Mode.SRC_OVER -> BlendMode.SRC_OVER
                PorterDuff.Mode.DST_OVER -> BlendMode.DST_OVER
                PorterDuff.Mode.SRC_IN -> BlendMode.SRC_IN
                PorterDuff.Mode.DST_IN -> BlendMode.DST_IN
                PorterDuff.Mode.SRC_OUT -> BlendMode.SRC_OUT
                PorterDuff.Mode.DST_OUT -> BlendMode.DST_OUT
                PorterDuff.Mode.SRC_ATOP -> BlendMode.SRC_ATOP
                PorterDuff.Mode.DST_ATOP -> BlendMode.DST_ATOP
                PorterDuff.Mode.XOR -> BlendMode.XOR
                PorterDuff.Mode.DARKEN -> BlendMode.DARKEN
                PorterDuff.Mode.LIGHTEN -> BlendMode.LIGHTEN
                PorterDuff.Mode.MULTIPLY -> BlendMode.MULTIPLY
                PorterDuff.Mode.SCREEN -> BlendMode.SCREEN
                PorterDuff.Mode.ADD -> BlendMode.PLUS
                PorterDuff.Mode.OVERLAY -> BlendMode.OVERLAY
            })
        } else {
            //deprecated in API 29
            @Suppress("deprecation")
            drawable.setColorFilter(color, mode)
        }
    }

    /**
     * Check if the device is currently connected to a network
     * @param connectivityManager the manager to check the connections
     * @return {@literal true} if data connection is enabled
     */
    fun isConnectedToNetwork(connectivityManager: ConnectivityManager): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With no active network, or no capabilities for it, the device counts as offline.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            // Both capabilities are required, so a network that claims internet access but has not
            // been validated by the system is reported as not connected.
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            //deprecated in API 29
            @Suppress("deprecation")
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * Check if the device is currently in power-saving mode.
     */
    fun isPowerSaveModeOnCompat(context: Context): Boolean {
        // This is a plain cast, unlike the safe cast in vibrate, so a missing power service raises
        // an exception instead of returning false.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isPowerSaveMode
    }

    /**
     * Below API 26 the agency logo is used as notification icon, otherwise the application icon.
     */
    fun getNotificationIcon(context: Context, agencyLogoDrawableId: Int): Int {
        // Either branch returns a drawable resource id; the logo id is passed through unchanged
        // below API 26.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            agencyLogoDrawableId
        } else {
            context.applicationInfo.icon // from our manifest
        }
    }
}
