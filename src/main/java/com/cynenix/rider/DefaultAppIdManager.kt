package com.cynenix.rider

import android.content.Context
import android.content.SharedPreferences

import com.cynenix.AppIdManager

import java.util.UUID

import javax.inject.Inject

class DefaultAppIdManager @Inject constructor(context: Context) : AppIdManager {

    private val sharedPrefs: SharedPreferences = context.getSharedPreferences("cynenix.riderapp.sharedPrefs", Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor = sharedPrefs.edit()

    // Fallback id that is stored the first time no app id is found
    internal var randomAppId = UUID.randomUUID().toString()

    override fun getAppId(): String {
        // A stored empty string is treated the same as no stored id, so the fallback replaces it.
        val appId = sharedPrefs.getString(".appId", "") ?: ""
        if (appId.isEmpty()) {
            // The fallback is created once per instance, so repeated calls on one instance return
            // and store the same id.
            return randomAppId.apply {
                editor.putString(".appId", this).commit()
            }
        }
        return appId
    }

    override fun setAppId(value: String) {
        // If this has already been set, do not set again
        if (!sharedPrefs.contains(".appId")) {
            editor.putString(".appId", value).commit()
        }
    }
}
