/*
 * Turns a KeyValueStore into a NewFeatureOnboardingRepository by passing it to
 * AppModule.provideNewFeatureOnboarding. The store is fetched from keyValueStoreProvider each time
 * get() is called, so which store backs the repository is decided by how that provider is bound.
 */
package com.cynenix.rider.di.app;

import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.rider.account.repository.NewFeatureOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewFeatureOnboardingFactory implements Factory<NewFeatureOnboardingRepository> {
  private final AppModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public AppModule_ProvideNewFeatureOnboardingFactory(AppModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public NewFeatureOnboardingRepository get() {
    // The store is resolved here, at call time, so building the factory does not create a store.
    return provideNewFeatureOnboarding(module, keyValueStoreProvider.get());
  }

  public static AppModule_ProvideNewFeatureOnboardingFactory create(AppModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new AppModule_ProvideNewFeatureOnboardingFactory(module, keyValueStoreProvider);
  }

  public static NewFeatureOnboardingRepository provideNewFeatureOnboarding(AppModule module,
      KeyValueStore keyValueStore) {
    // This throws a NullPointerException if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(module.provideNewFeatureOnboarding(keyValueStore));
  }
}
