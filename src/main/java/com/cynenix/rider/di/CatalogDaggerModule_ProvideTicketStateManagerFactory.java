/*
 * Supplies a TicketStateManager to Dagger's object graph by delegating to CatalogDaggerModule. The
 * three calculator providers are stored when the factory is built and queried on every get(). The
 * calculators they return go to the module's provideTicketStateManager method, and its result is
 * null-checked before it is handed back. Nothing is cached here, so each get() runs the module
 * method again with freshly resolved calculators.
 */
package com.cynenix.rider.di;

import com.cynenix.ticketing.state.DependencyConstraintCalculator;
import com.cynenix.ticketing.state.IsUnavailableTicketCalculator;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.ticketing.state.TicketStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDaggerModule_ProvideTicketStateManagerFactory implements Factory<TicketStateManager> {
  /**
   * Module whose provideTicketStateManager method builds the result; one instance serves every
   * get() call.
   */
  private final CatalogDaggerModule module;

  /**
   * Queried anew on each get() and passed as the first calculator argument, never kept between
   * calls.
   */
  private final Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider;

  private final Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider;

  private final Provider<DependencyConstraintCalculator> dependencyConstraintCalculatorProvider;

  public CatalogDaggerModule_ProvideTicketStateManagerFactory(CatalogDaggerModule module,
      Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider,
      Provider<DependencyConstraintCalculator> dependencyConstraintCalculatorProvider) {
    this.module = module;
    this.isUnavailableTicketCalculatorProvider = isUnavailableTicketCalculatorProvider;
    this.meetsDependencyCalculatorProvider = meetsDependencyCalculatorProvider;
    this.dependencyConstraintCalculatorProvider = dependencyConstraintCalculatorProvider;
  }

  @Override
  public TicketStateManager get() {
    // Java evaluates arguments left to right, so the unavailable-ticket, dependency and constraint
    // providers are queried in that order before the module method runs.
    return provideTicketStateManager(module, isUnavailableTicketCalculatorProvider.get(), meetsDependencyCalculatorProvider.get(), dependencyConstraintCalculatorProvider.get());
  }

  /**
   * Same as the constructor; no provider is queried until get() is called.
   */
  public static CatalogDaggerModule_ProvideTicketStateManagerFactory create(CatalogDaggerModule module,
      Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider,
      Provider<DependencyConstraintCalculator> dependencyConstraintCalculatorProvider) {
    return new CatalogDaggerModule_ProvideTicketStateManagerFactory(module, isUnavailableTicketCalculatorProvider, meetsDependencyCalculatorProvider, dependencyConstraintCalculatorProvider);
  }

  /**
   * Lets a caller that already holds the three calculators build the manager without providers;
   * get() routes through here too, so both paths share the null check.
   */
  public static TicketStateManager provideTicketStateManager(CatalogDaggerModule instance,
      IsUnavailableTicketCalculator isUnavailableTicketCalculator,
      MeetsDependencyCalculator meetsDependencyCalculator,
      DependencyConstraintCalculator dependencyConstraintCalculator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing manager fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketStateManager(isUnavailableTicketCalculator, meetsDependencyCalculator, dependencyConstraintCalculator));
  }
}
