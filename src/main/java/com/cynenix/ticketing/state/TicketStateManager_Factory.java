/*
 * Assembles a TicketStateManager from three calculators: unavailability, dependency satisfaction
 * and dependency constraints. It holds a provider for each and resolves them in that order in
 * get() before passing them to the manager's constructor. Every Factory is also a Provider, so the
 * calculator factories in this package can serve as these providers. One get() here can then build
 * the calculators and, beneath them, request their DAOs and rules engine.
 */
package com.cynenix.ticketing.state;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketStateManager_Factory implements Factory<TicketStateManager> {
  private final Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider;

  private final Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider;

  private final Provider<DependencyConstraintCalculator> dependencyConstraintCalculatorProvider;

  public TicketStateManager_Factory(
      Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider,
      Provider<DependencyConstraintCalculator> dependencyConstraintCalculatorProvider) {
    this.isUnavailableTicketCalculatorProvider = isUnavailableTicketCalculatorProvider;
    this.meetsDependencyCalculatorProvider = meetsDependencyCalculatorProvider;
    this.dependencyConstraintCalculatorProvider = dependencyConstraintCalculatorProvider;
  }

  @Override
  public TicketStateManager get() {
    // Nothing is cached here; each call yields a new manager built from whatever the three
    // providers return at that moment.
    return newInstance(
        isUnavailableTicketCalculatorProvider.get(),
        meetsDependencyCalculatorProvider.get(),
        dependencyConstraintCalculatorProvider.get());
  }

  public static TicketStateManager_Factory create(
      Provider<IsUnavailableTicketCalculator> isUnavailableTicketCalculatorProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider,
      Provider<DependencyConstraintCalculator> dependencyConstraintCalculatorProvider) {
    return new TicketStateManager_Factory(
        isUnavailableTicketCalculatorProvider,
        meetsDependencyCalculatorProvider,
        dependencyConstraintCalculatorProvider);
  }

  /**
   * Lets a caller with ready calculators skip the providers; the argument order must match the
   * manager's constructor.
   */
  public static TicketStateManager newInstance(
      IsUnavailableTicketCalculator isUnavailableTicketCalculator,
      MeetsDependencyCalculator meetsDependencyCalculator,
      DependencyConstraintCalculator dependencyConstraintCalculator) {
    return new TicketStateManager(
        isUnavailableTicketCalculator,
        meetsDependencyCalculator,
        dependencyConstraintCalculator);
  }
}
