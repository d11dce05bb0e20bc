/*
 * Supplies an EncryptionClientState by passing the client from the toznyClientProvider field to
 * EncryptionEngineModule.providesEncryptionClientState and null-checking the result. Each get()
 * resolves the client and calls the module method again.
 */
package com.cynenix.rider.di;

import com.cynenix.encryption.ToznyClient;
import com.cynenix.encryption.tozny.EncryptionClientState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionEngineModule_ProvidesEncryptionClientStateFactory implements Factory<EncryptionClientState> {
  private final EncryptionEngineModule module;

  /**
   * Resolved on every get(), never stored, so this factory keeps no client between calls.
   */
  private final Provider<ToznyClient> toznyClientProvider;

  public EncryptionEngineModule_ProvidesEncryptionClientStateFactory(
      EncryptionEngineModule module, Provider<ToznyClient> toznyClientProvider) {
    this.module = module;
    this.toznyClientProvider = toznyClientProvider;
  }

  @Override
  public EncryptionClientState get() {
    // The client is resolved before the module method runs, so any failure building it surfaces
    // first.
    return providesEncryptionClientState(module, toznyClientProvider.get());
  }

  public static EncryptionEngineModule_ProvidesEncryptionClientStateFactory create(
      EncryptionEngineModule module, Provider<ToznyClient> toznyClientProvider) {
    return new EncryptionEngineModule_ProvidesEncryptionClientStateFactory(module, toznyClientProvider);
  }

  public static EncryptionClientState providesEncryptionClientState(EncryptionEngineModule instance,
      ToznyClient toznyClient) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEncryptionClientState(toznyClient));
  }
}
