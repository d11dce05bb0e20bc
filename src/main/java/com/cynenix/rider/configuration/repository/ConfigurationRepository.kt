package com.cynenix.rider.configuration.repository

import com.cynenix.configuration.model.Configuration
import io.reactivex.Single

interface ConfigurationRepository {

    /**
     * The saved configuration, or the bundled default when none is saved.
     */
    fun get(): Single<Configuration>

    /**
     * Fetches the configuration of the agency scope and saves it when its hash differs from
     * configHash. Emits whether a new configuration was saved.
     */
    fun update(agencyScope: String, configHash: String?): Single<Boolean>

    /**
     * The id of the resource of type defType named fileName, or null when there is none.
     */
    fun loadResource(fileName: String, defType: String): Int?
}
