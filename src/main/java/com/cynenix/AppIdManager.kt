package com.cynenix

/**
 * Holds the id that names this app install.
 */
interface AppIdManager {
    fun getAppId(): String

    fun setAppId(value: String)
}
