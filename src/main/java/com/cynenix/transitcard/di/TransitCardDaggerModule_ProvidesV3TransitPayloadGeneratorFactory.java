/*
 * Supplies a V3TransitPayloadGenerator by resolving an AppIdManager provider and passing it to the
 * providesV3TransitPayloadGenerator method of a held TransitCardDaggerModule instance. This
 * factory can act as the generator provider for the payload factory factory in this package.
 */
package com.cynenix.transitcard.di;

import com.cynenix.AppIdManager;
import com.cynenix.transitcard.payload.v3.V3TransitPayloadGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitCardDaggerModule_ProvidesV3TransitPayloadGeneratorFactory
    implements Factory<V3TransitPayloadGenerator> {
  private final TransitCardDaggerModule module;

  private final Provider<AppIdManager> appIdManagerProvider;

  public TransitCardDaggerModule_ProvidesV3TransitPayloadGeneratorFactory(
      TransitCardDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider) {
    this.module = module;
    this.appIdManagerProvider = appIdManagerProvider;
  }

  @Override
  public V3TransitPayloadGenerator get() {
    // The AppIdManager provider is asked on every call, and the module method runs each time.
    return providesV3TransitPayloadGenerator(module, appIdManagerProvider.get());
  }

  public static TransitCardDaggerModule_ProvidesV3TransitPayloadGeneratorFactory create(
      TransitCardDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider) {
    return new TransitCardDaggerModule_ProvidesV3TransitPayloadGeneratorFactory(
        module, appIdManagerProvider);
  }

  public static V3TransitPayloadGenerator providesV3TransitPayloadGenerator(
      TransitCardDaggerModule instance,
      AppIdManager appIdManager) {
    // A null generator from the module throws a NullPointerException here, before it can reach the
    // payload factory.
    return Preconditions.checkNotNullFromProvides(
        instance.providesV3TransitPayloadGenerator(appIdManager));
  }
}
