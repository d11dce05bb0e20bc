/*
 * Supplies a FirstLaunchSetupModule by passing seven collaborators to
 * FirstLaunchDaggerModule.providesFirstLaunchSetupRepository: the configuration repository and
 * manager, the phrase repository and manager, the feature manager, the catalog repository and a
 * key-value store. The constructor only stores the module and the seven providers, so nothing is
 * resolved until get runs. get pulls one value from each provider and hands them to the static
 * method, which calls the module and rejects a null result. Callers that already hold resolved
 * objects can call that static method directly and skip the providers.
 */
package com.cynenix.rider.ftux.di;

import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.phrase.repository.PhraseRepository;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.configuration.repository.ConfigurationRepository;
import com.cynenix.rider.ftux.FirstLaunchSetupModule;
import com.cynenix.ticketing.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory implements Factory<FirstLaunchSetupModule> {
  private final FirstLaunchDaggerModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PhraseRepository> phraseRepositoryProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  /**
   * The providers are only stored here, and none is called or checked. A null provider therefore
   * surfaces only when get tries to use it.
   */
  public FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory(
      FirstLaunchDaggerModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PhraseRepository> phraseRepositoryProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.phraseRepositoryProvider = phraseRepositoryProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public FirstLaunchSetupModule get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the configuration repository first to the key-value store last. If one provider throws, the
    // providers after it are never asked, and no module is built.
    return providesFirstLaunchSetupRepository(module, configurationRepositoryProvider.get(), phraseRepositoryProvider.get(), phraseManagerProvider.get(), configurationManagerProvider.get(), featureManagerProvider.get(), catalogRepositoryProvider.get(), keyValueStoreProvider.get());
  }

  public static FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory create(
      FirstLaunchDaggerModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PhraseRepository> phraseRepositoryProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new FirstLaunchDaggerModule_ProvidesFirstLaunchSetupRepositoryFactory(module, configurationRepositoryProvider, phraseRepositoryProvider, phraseManagerProvider, configurationManagerProvider, featureManagerProvider, catalogRepositoryProvider, keyValueStoreProvider);
  }

  /**
   * Runs the provision with arguments that are already resolved. They are passed to the module
   * method in the same order this method receives them.
   */
  public static FirstLaunchSetupModule providesFirstLaunchSetupRepository(
      FirstLaunchDaggerModule instance, ConfigurationRepository configurationRepository,
      PhraseRepository phraseRepository, PhraseManager phraseManager,
      ConfigurationManager configurationManager, FeatureManager featureManager,
      CatalogRepository catalogRepository, KeyValueStore keyValueStore) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // FirstLaunchSetupModule obtained through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirstLaunchSetupRepository(configurationRepository, phraseRepository, phraseManager, configurationManager, featureManager, catalogRepository, keyValueStore));
  }
}
