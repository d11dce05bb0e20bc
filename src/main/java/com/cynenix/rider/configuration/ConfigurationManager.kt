package com.cynenix.rider.configuration

import com.cynenix.configuration.model.Configuration
import io.reactivex.Completable

/**
 * Holds the app configuration in memory. get() answers synchronously; invalidate() reloads it from
 * the repository.
 */
interface ConfigurationManager {

    fun get(): Configuration

    fun invalidate(): Completable

    /**
     * The drawable resource id named by a file name from the configuration, or null when the app
     * has no such drawable.
     */
    fun drawableResource(fileName: String): Int?
}
