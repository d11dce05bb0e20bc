/*
 * Supplies a TransitPayloadFactory by passing a V3TransitPayloadGenerator, obtained from a
 * provider, to the providesTransitPayloadFactory method of a held TransitCardDaggerModule
 * instance. The V3 generator factory in this package can serve as that provider. In that case one
 * get() here runs the chain from AppIdManager to generator to payload factory.
 */
package com.cynenix.transitcard.di;

import com.cynenix.transitcard.payload.TransitPayloadFactory;
import com.cynenix.transitcard.payload.v3.V3TransitPayloadGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitCardDaggerModule_ProvidesTransitPayloadFactoryFactory
    implements Factory<TransitPayloadFactory> {
  private final TransitCardDaggerModule module;

  private final Provider<V3TransitPayloadGenerator> v3TransitPayloadGeneratorProvider;

  public TransitCardDaggerModule_ProvidesTransitPayloadFactoryFactory(
      TransitCardDaggerModule module,
      Provider<V3TransitPayloadGenerator> v3TransitPayloadGeneratorProvider) {
    this.module = module;
    this.v3TransitPayloadGeneratorProvider = v3TransitPayloadGeneratorProvider;
  }

  @Override
  public TransitPayloadFactory get() {
    // The generator is resolved first and the module method is then called with it; no result is
    // cached.
    return providesTransitPayloadFactory(module, v3TransitPayloadGeneratorProvider.get());
  }

  public static TransitCardDaggerModule_ProvidesTransitPayloadFactoryFactory create(
      TransitCardDaggerModule module,
      Provider<V3TransitPayloadGenerator> v3TransitPayloadGeneratorProvider) {
    return new TransitCardDaggerModule_ProvidesTransitPayloadFactoryFactory(
        module, v3TransitPayloadGeneratorProvider);
  }

  public static TransitPayloadFactory providesTransitPayloadFactory(
      TransitCardDaggerModule instance,
      V3TransitPayloadGenerator v3TransitPayloadGenerator) {
    // Fails with a NullPointerException if the module returns null, so callers never receive a
    // null payload factory.
    return Preconditions.checkNotNullFromProvides(
        instance.providesTransitPayloadFactory(v3TransitPayloadGenerator));
  }
}
