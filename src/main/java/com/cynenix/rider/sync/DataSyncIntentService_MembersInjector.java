/*
 * Fills the two fields of an existing DataSyncIntentService from Dagger providers. injectMembers
 * calls get() on each provider on every injection and writes the feature manager before the
 * sync-state interactor. The static inject methods assign one field directly, so a caller can also
 * set a single field with a value it already holds; both fields must be reachable from this
 * package.
 */
package com.cynenix.rider.sync;

import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.sync.interactor.SyncStateWithServer;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataSyncIntentService_MembersInjector implements MembersInjector<DataSyncIntentService> {
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SyncStateWithServer> syncStateWithServerProvider;

  public DataSyncIntentService_MembersInjector(Provider<FeatureManager> featureManagerProvider, Provider<SyncStateWithServer> syncStateWithServerProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.syncStateWithServerProvider = syncStateWithServerProvider;
  }

  public static MembersInjector<DataSyncIntentService> create(Provider<FeatureManager> featureManagerProvider, Provider<SyncStateWithServer> syncStateWithServerProvider) {
    return new DataSyncIntentService_MembersInjector(featureManagerProvider, syncStateWithServerProvider);
  }

  @Override
  public void injectMembers(DataSyncIntentService instance) {
    // Each get() is resolved per injection; whether that yields a shared instance depends on the
    // provider's scope.
    injectFeatureManager(instance, featureManagerProvider.get());
    injectSyncStateWithServer(instance, syncStateWithServerProvider.get());
  }

  public static void injectFeatureManager(DataSyncIntentService instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectSyncStateWithServer(DataSyncIntentService instance, SyncStateWithServer syncStateWithServer) {
    instance.syncStateWithServer = syncStateWithServer;
  }
}
