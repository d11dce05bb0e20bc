/*
 * Builds the SimplifiedTicketPayloadGenerator, the first generator that TicketPayloadFactory is
 * built from, out of a TicketSecurityCodesRepository. get() takes the repository from its
 * provider, passes it to the module's providesSimplifiedPayloadGenerator and checks the result for
 * null.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.payload.simplified.SimplifiedTicketPayloadGenerator;
import com.cynenix.ticketing.repository.TicketSecurityCodesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvidesSimplifiedPayloadGeneratorFactory implements Factory<SimplifiedTicketPayloadGenerator> {
  private final TicketDaggerModule module;

  /**
   * Holds the provider of a TicketSecurityCodesRepository, the type that the security-code
   * repository factory in this package produces.
   */
  private final Provider<TicketSecurityCodesRepository> securityCodesRepositoryProvider;

  public TicketDaggerModule_ProvidesSimplifiedPayloadGeneratorFactory(TicketDaggerModule module,
      Provider<TicketSecurityCodesRepository> securityCodesRepositoryProvider) {
    this.module = module;
    this.securityCodesRepositoryProvider = securityCodesRepositoryProvider;
  }

  @Override
  public SimplifiedTicketPayloadGenerator get() {
    // Each call resolves the repository again before the module runs; this class caches nothing.
    return providesSimplifiedPayloadGenerator(module, securityCodesRepositoryProvider.get());
  }

  public static TicketDaggerModule_ProvidesSimplifiedPayloadGeneratorFactory create(
      TicketDaggerModule module,
      Provider<TicketSecurityCodesRepository> securityCodesRepositoryProvider) {
    return new TicketDaggerModule_ProvidesSimplifiedPayloadGeneratorFactory(module, securityCodesRepositoryProvider);
  }

  public static SimplifiedTicketPayloadGenerator providesSimplifiedPayloadGenerator(
      TicketDaggerModule module, TicketSecurityCodesRepository securityCodesRepository) {
    // A null generator from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesSimplifiedPayloadGenerator(securityCodesRepository));
  }
}
