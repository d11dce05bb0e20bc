/*
 * Supplies an InsecureStore by passing a Context to EncryptionEngineModule.providesInsecureStore
 * and rejecting a null result. Each get() resolves the Context and calls the module method again;
 * nothing is cached.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.encryption.tozny.InsecureStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionEngineModule_ProvidesInsecureStoreFactory implements Factory<InsecureStore> {
  private final EncryptionEngineModule module;

  private final Provider<Context> contextProvider;

  public EncryptionEngineModule_ProvidesInsecureStoreFactory(EncryptionEngineModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InsecureStore get() {
    // The Context is looked up only at call time, not when the factory is constructed.
    return providesInsecureStore(module, contextProvider.get());
  }

  public static EncryptionEngineModule_ProvidesInsecureStoreFactory create(
      EncryptionEngineModule module, Provider<Context> contextProvider) {
    return new EncryptionEngineModule_ProvidesInsecureStoreFactory(module, contextProvider);
  }

  public static InsecureStore providesInsecureStore(EncryptionEngineModule instance,
      Context context) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInsecureStore(context));
  }
}
