/*
 * Keeps the latest Configuration in memory so get() can return it without waiting. The constructor
 * blocks on the repository's first load. invalidate() reloads only when its Completable is
 * subscribed. Both paths call setRowHints on the layouts before the configuration is stored.
 */
package com.cynenix.rider.configuration

import com.cynenix.configuration.model.Configuration
import com.cynenix.rider.configuration.repository.ConfigurationRepository
import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicReference

class InMemoryConfigurationManager(private val configurationRepository: ConfigurationRepository) : ConfigurationManager {

    /**
     * An AtomicReference lets a reload on another thread publish the new configuration to readers
     * without locking.
     */
    private val cachedConfiguration: AtomicReference<Configuration> = AtomicReference()

    init {
        // Load the configuration synchronously
        val configuration = configurationRepository.get().blockingGet()
        configuration.riderApp.layouts?.setRowHints()
        cachedConfiguration.set(configuration)
    }

    override fun invalidate(): Completable {
        // If the load fails, set is never reached, so the previous configuration stays cached.
        return configurationRepository.get().map { configuration ->
            cachedConfiguration.set(configuration.also {
                it.riderApp.layouts?.setRowHints()
            })
        }.ignoreElement()
    }

    override fun get(): Configuration {
        return cachedConfiguration.get()
    }

    override fun drawableResource(fileName: String): Int? {
        return configurationRepository.loadResource(fileName, "drawable")
    }
}
