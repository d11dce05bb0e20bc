/*
 * Supplies the encryption Client by passing a Context, an InsecureStore, a SetupOrchestrator and a
 * SchedulerProvider to EncryptionClientDaggerModule's client-providing method. Each get() resolves
 * all four dependencies and runs the module method, then rejects a null result. By parameter
 * types, the InsecureStore and SetupOrchestrator come from bindings whose factories appear in this
 * package, and SetupOrchestrator in turn needs a RegistrationService built from Retrofit, so
 * resolving a Client pulls in that chain.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.SchedulerProvider;
import com.cynenix.encryption.Client;
import com.cynenix.encryption.tozny.InsecureStore;
import com.cynenix.encryption.tozny.SetupOrchestrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory implements Factory<Client> {
  private final EncryptionClientDaggerModule module;

  private final Provider<Context> contextProvider;

  /**
   * Queried on each get(); no InsecureStore is kept between calls by this factory.
   */
  private final Provider<InsecureStore> insecureStoreProvider;

  private final Provider<SetupOrchestrator> setupOrchestratorProvider;

  /**
   * Provider of the SchedulerProvider dependency; get() on it returns the SchedulerProvider
   * itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory(
      EncryptionClientDaggerModule module, Provider<Context> contextProvider,
      Provider<InsecureStore> insecureStoreProvider,
      Provider<SetupOrchestrator> setupOrchestratorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.insecureStoreProvider = insecureStoreProvider;
    this.setupOrchestratorProvider = setupOrchestratorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Client get() {
    // Left-to-right evaluation resolves the Context, InsecureStore, SetupOrchestrator and
    // SchedulerProvider in that order, so the whole setup chain runs before the module method.
    return providesCynenixEncryptionClient(module, contextProvider.get(), insecureStoreProvider.get(), setupOrchestratorProvider.get(), schedulerProvider.get());
  }

  public static EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory create(
      EncryptionClientDaggerModule module, Provider<Context> contextProvider,
      Provider<InsecureStore> insecureStoreProvider,
      Provider<SetupOrchestrator> setupOrchestratorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new EncryptionClientDaggerModule_ProvidesCynenixEncryptionClientFactory(module, contextProvider, insecureStoreProvider, setupOrchestratorProvider, schedulerProvider);
  }

  public static Client providesCynenixEncryptionClient(EncryptionClientDaggerModule instance,
      Context context, InsecureStore insecureStore, SetupOrchestrator setupOrchestrator,
      SchedulerProvider schedulerProvider) {
    // A null Client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCynenixEncryptionClient(context, insecureStore, setupOrchestrator, schedulerProvider));
  }
}
