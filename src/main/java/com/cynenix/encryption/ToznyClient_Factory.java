/*
 * Supplies ToznyClient to Dagger. get() reads the context, insecure store, setup orchestrator and
 * scheduler provider from their providers and passes them to newInstance in that order, which
 * matches the constructor's parameters.
 */
package com.cynenix.encryption;

import android.content.Context;

import com.cynenix.SchedulerProvider;
import com.cynenix.encryption.tozny.InsecureStore;
import com.cynenix.encryption.tozny.SetupOrchestrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToznyClient_Factory implements Factory<ToznyClient> {
  private final Provider<Context> contextProvider;

  private final Provider<InsecureStore> insecureStoreProvider;

  private final Provider<SetupOrchestrator> setupOrchestratorProvider;

  /**
   * Named like the other fields, but it holds a Provider of SchedulerProvider, so get() is needed
   * before the schedulers can be reached.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ToznyClient_Factory(Provider<Context> contextProvider,
      Provider<InsecureStore> insecureStoreProvider,
      Provider<SetupOrchestrator> setupOrchestratorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.insecureStoreProvider = insecureStoreProvider;
    this.setupOrchestratorProvider = setupOrchestratorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ToznyClient get() {
    // All four providers are read on each call, so each get() builds a new client.
    return newInstance(contextProvider.get(), insecureStoreProvider.get(), setupOrchestratorProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static ToznyClient_Factory create(Provider<Context> contextProvider,
      Provider<InsecureStore> insecureStoreProvider,
      Provider<SetupOrchestrator> setupOrchestratorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ToznyClient_Factory(contextProvider, insecureStoreProvider, setupOrchestratorProvider, schedulerProvider);
  }

  /**
   * Builds a client from dependencies already in hand.
   */
  public static ToznyClient newInstance(Context context, InsecureStore insecureStore,
      SetupOrchestrator setupOrchestrator, SchedulerProvider schedulerProvider) {
    return new ToznyClient(context, insecureStore, setupOrchestrator, schedulerProvider);
  }
}
