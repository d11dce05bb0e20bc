/*
 * Runs the one-time setup on first launch and records in the key-value store that it succeeded.
 * performFirstLaunchSetup reads the current configuration, merges the configuration, phrase and
 * catalog updates, and sets the completion flag only after all three complete. An error from any
 * of them skips the flag, so wasFirstLaunchSetupEverSuccessful keeps reporting false and setup can
 * run again.
 */
package com.cynenix.rider.ftux

import com.cynenix.configuration.model.Configuration
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.phrase.PhraseManager
import com.cynenix.phrase.repository.PhraseRepository
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.configuration.repository.ConfigurationRepository
import com.cynenix.ticketing.repository.CatalogRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class DefaultFirstLaunchSetupModule @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val phraseRepository: PhraseRepository,
    private val phraseManager: PhraseManager,
    private val configurationManager: ConfigurationManager,
    private val catalogRepository: CatalogRepository,
    private val featureManager: FeatureManager,
    private val keyValueStore: KeyValueStore) : FirstLaunchSetupModule {

    companion object {
        /**
         * Key of the completion flag; setFirstLaunchComplete is the only writer.
         */
        private const val FIRST_LAUNCH_SYNC_COMPLETED = "first_launch_sync_completed"
    }

    /**
     * Emits true if the first launch setup has been completed before, false otherwise.
     */
    override fun wasFirstLaunchSetupEverSuccessful(): Single<Boolean> {
        // An absent key maps to false, so a fresh install reports false.
        return keyValueStore.getBoolean(FIRST_LAUNCH_SYNC_COMPLETED)
                .switchIfEmpty(Single.just(false))
    }

    override fun performFirstLaunchSetup(): Completable {
        // The configuration is read once before any update, so scope, hash and the phrase decision
        // all come from the configuration held before this setup.
        val config: Configuration = configurationManager.get()
        // Merge subscribes to all three sources at once rather than one after another, and fails
        // as soon as any of them fails.
        return Completable.merge(listOf(
                forceInitialConfigUpdate(config.scope, config.hash),
                forceInitialPhraseUpdate(config.scope, downloadedConfig = config.hash != null),
                forceInitialCatalogUpdate(config.scope)
        )).andThen(setFirstLaunchComplete())
    }

    /**
     * Updates the phrases only when no configuration hash is present;
     * otherwise completes immediately.
     */
    private fun forceInitialPhraseUpdate(scope: String, downloadedConfig: Boolean): Completable {
        // The phrase manager is invalidated only after the repository update finishes, so it
        // reloads after the new phrases are stored.
        val assetsUpdate = if (!downloadedConfig) phraseRepository.update(scope).ignoreElement()
                .andThen(phraseManager.invalidate()) else Completable.complete()
        return assetsUpdate
    }

    private fun forceInitialConfigUpdate(scope: String, configHash: String?): Completable {
        // When the repository reports a change, this blocks until the configuration manager
        // reloads; the feature manager is invalidated in both cases.
        return configurationRepository.update(scope, configHash).map { wasUpdated ->
            if (wasUpdated) {
                //Reload the configuration
                configurationManager.invalidate().blockingAwait()
            }
            //In addition invalidate feature manager.
            featureManager.invalidate()
        }
            .ignoreElement()
    }

    private fun forceInitialCatalogUpdate(scope: String): Completable {
        // Wraps the blocking catalog sync so that any exception reaches the merged Completable as
        // an error instead of being thrown.
        return Completable.create { emitter ->
            try {
                val catalog = catalogRepository.syncCatalog(scope, false).blockingGet()
                timber.log.Timber.d("Catalog downloaded from ${javaClass.simpleName} has size ${catalog.size}")
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    private fun setFirstLaunchComplete(): Completable {
        return keyValueStore.put(FIRST_LAUNCH_SYNC_COMPLETED, true)
    }
}
