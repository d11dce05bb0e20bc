/*
 * Supplies BiometricsProvider by fetching a Context from its provider and passing it to the
 * module's providesBiometricsModule method, then refusing a null result. get() delegates to the
 * static providesBiometricsModule, which callers holding a Context can invoke directly.
 */
package com.cynenix.rider.security.di;

import android.content.Context;

import com.cynenix.BiometricsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesBiometricsModuleFactory implements Factory<BiometricsProvider> {
  private final SecurityDaggerModule module;

  private final Provider<Context> contextProvider;

  public SecurityDaggerModule_ProvidesBiometricsModuleFactory(SecurityDaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricsProvider get() {
    // No result is cached, so each call reaches the module again with a freshly resolved Context.
    return providesBiometricsModule(module, contextProvider.get());
  }

  public static SecurityDaggerModule_ProvidesBiometricsModuleFactory create(
      SecurityDaggerModule module, Provider<Context> contextProvider) {
    return new SecurityDaggerModule_ProvidesBiometricsModuleFactory(module, contextProvider);
  }

  public static BiometricsProvider providesBiometricsModule(SecurityDaggerModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesBiometricsModule(context));
  }
}
