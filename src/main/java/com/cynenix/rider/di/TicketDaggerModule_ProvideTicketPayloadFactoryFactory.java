/*
 * Builds the TicketPayloadFactory by taking one instance from each of four generator providers and
 * passing them to the module's provideTicketPayloadFactory in this order: simplified, V3, V4, then
 * Amtrak VRE. Three of those generator types are also built by other factories in this package,
 * and those factories need DAOs, a location manager and a security-code repository.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.payload.AmtrakVreTicketPayloadGenerator;
import com.cynenix.ticketing.payload.TicketPayloadFactory;
import com.cynenix.ticketing.payload.simplified.SimplifiedTicketPayloadGenerator;
import com.cynenix.ticketing.payload.v3.V3TicketPayloadGenerator;
import com.cynenix.ticketing.payload.v4.V4TicketPayloadGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideTicketPayloadFactoryFactory implements Factory<TicketPayloadFactory> {
  /**
   * The module whose provideTicketPayloadFactory builds the result; the same module reference is
   * used on every get().
   */
  private final TicketDaggerModule module;

  /**
   * Each generator provider is asked again on every get(). This class does not decide whether a
   * provider hands back a shared generator or a new one.
   */
  private final Provider<SimplifiedTicketPayloadGenerator> simplifiedTicketPayloadGeneratorProvider;

  private final Provider<V3TicketPayloadGenerator> v3TicketPayloadGeneratorProvider;

  private final Provider<V4TicketPayloadGenerator> v4TicketPayloadGeneratorProvider;

  private final Provider<AmtrakVreTicketPayloadGenerator> amtrakVreTicketPayloadGeneratorProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get() runs.
   */
  public TicketDaggerModule_ProvideTicketPayloadFactoryFactory(
      TicketDaggerModule module,
      Provider<SimplifiedTicketPayloadGenerator> simplifiedTicketPayloadGeneratorProvider,
      Provider<V3TicketPayloadGenerator> v3TicketPayloadGeneratorProvider,
      Provider<V4TicketPayloadGenerator> v4TicketPayloadGeneratorProvider,
      Provider<AmtrakVreTicketPayloadGenerator> amtrakVreTicketPayloadGeneratorProvider) {
    this.module = module;
    this.simplifiedTicketPayloadGeneratorProvider = simplifiedTicketPayloadGeneratorProvider;
    this.v3TicketPayloadGeneratorProvider = v3TicketPayloadGeneratorProvider;
    this.v4TicketPayloadGeneratorProvider = v4TicketPayloadGeneratorProvider;
    this.amtrakVreTicketPayloadGeneratorProvider = amtrakVreTicketPayloadGeneratorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the generators are resolved in the order
   * simplified, V3, V4, Amtrak VRE. If any provider throws, the module method is never reached. No
   * result is cached, so each call builds again.
   */
  @Override
  public TicketPayloadFactory get() {
    return provideTicketPayloadFactory(module, simplifiedTicketPayloadGeneratorProvider.get(), v3TicketPayloadGeneratorProvider.get(), v4TicketPayloadGeneratorProvider.get(), amtrakVreTicketPayloadGeneratorProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; the providers are stored, not
   * called.
   */
  public static TicketDaggerModule_ProvideTicketPayloadFactoryFactory create(
      TicketDaggerModule module,
      Provider<SimplifiedTicketPayloadGenerator> simplifiedTicketPayloadGeneratorProvider,
      Provider<V3TicketPayloadGenerator> v3TicketPayloadGeneratorProvider,
      Provider<V4TicketPayloadGenerator> v4TicketPayloadGeneratorProvider,
      Provider<AmtrakVreTicketPayloadGenerator> amtrakVreTicketPayloadGeneratorProvider) {
    return new TicketDaggerModule_ProvideTicketPayloadFactoryFactory(module, simplifiedTicketPayloadGeneratorProvider, v3TicketPayloadGeneratorProvider, v4TicketPayloadGeneratorProvider, amtrakVreTicketPayloadGeneratorProvider);
  }

  /**
   * Lets a caller that already holds the four generators skip the providers.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
   * never returns null.
   */
  public static TicketPayloadFactory provideTicketPayloadFactory(TicketDaggerModule module,
      SimplifiedTicketPayloadGenerator simplifiedTicketPayloadGenerator,
      V3TicketPayloadGenerator v3TicketPayloadGenerator,
      V4TicketPayloadGenerator v4TicketPayloadGenerator,
      AmtrakVreTicketPayloadGenerator amtrakVreTicketPayloadGenerator) {
    return Preconditions.checkNotNullFromProvides(module.provideTicketPayloadFactory(simplifiedTicketPayloadGenerator, v3TicketPayloadGenerator, v4TicketPayloadGenerator, amtrakVreTicketPayloadGenerator));
  }
}
