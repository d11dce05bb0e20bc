/*
 * Builds TicketHubListViewModel instances from twelve dependencies. These are three ticket hub
 * interactors (activate, get data, refresh data), scheduler and network status providers, feature,
 * configuration, phrase and turndown managers, the first activation and checkout modules, and the
 * Application. The factory only stores a Provider for each. Nothing is resolved until get(), which
 * asks all twelve and hands the results to newInstance, whose sole job is to call the view model
 * constructor. Every get() therefore creates a new view model, while whether dependencies are
 * shared across view models depends on how each provider is bound.
 */
package com.cynenix.rider.tickethub.presenter;

import android.app.Application;

import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor;
import com.cynenix.rider.turndown.TurndownManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketHubListViewModel_Factory implements Factory<TicketHubListViewModel> {
  /**
   * Field order mirrors the view model constructor's parameter list, and get(), create() and
   * newInstance keep the same sequence, so a new dependency has to be added at the matching
   * position in all four places.
   */
  private final Provider<ActivateTicketInteractor> activateTicketInteractorProvider;

  private final Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider;

  private final Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider;

  /**
   * Holds a Provider of SchedulerProvider, so calling get() on it returns the SchedulerProvider
   * object that the view model receives, not an individual scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<FirstActivationModule> firstActivationModuleProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  /**
   * The Application comes through a provider like every other dependency, so the view model
   * receives the application object rather than an Activity or other Context.
   */
  private final Provider<Application> appProvider;

  /**
   * Storing the providers performs no resolution, so building this factory creates none of the
   * twelve dependencies; that cost is paid on each get().
   */
  public TicketHubListViewModel_Factory(Provider<ActivateTicketInteractor> activateTicketInteractorProvider,
      Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider,
      Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<FirstActivationModule> firstActivationModuleProvider,
      Provider<CheckoutModule> checkoutModuleProvider, Provider<Application> appProvider) {
    this.activateTicketInteractorProvider = activateTicketInteractorProvider;
    this.ticketHubGetDataInteractorProvider = ticketHubGetDataInteractorProvider;
    this.ticketHubRefreshDataInteractorProvider = ticketHubRefreshDataInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.firstActivationModuleProvider = firstActivationModuleProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.appProvider = appProvider;
  }

  @Override
  public TicketHubListViewModel get() {
    // The twelve providers are called left to right in constructor order on every call, so one
    // call can create the interactors and managers afresh if their bindings are unscoped. An
    // exception from any of them aborts the build before later providers are reached.
    return newInstance(activateTicketInteractorProvider.get(), ticketHubGetDataInteractorProvider.get(), ticketHubRefreshDataInteractorProvider.get(), schedulerProvider.get(), networkStatusProvider.get(), featureManagerProvider.get(), configurationManagerProvider.get(), phraseManagerProvider.get(), turndownManagerProvider.get(), firstActivationModuleProvider.get(), checkoutModuleProvider.get(), appProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it lets callers obtain the factory through a static
   * method that takes the same provider list.
   */
  public static TicketHubListViewModel_Factory create(
      Provider<ActivateTicketInteractor> activateTicketInteractorProvider,
      Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider,
      Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<FirstActivationModule> firstActivationModuleProvider,
      Provider<CheckoutModule> checkoutModuleProvider, Provider<Application> appProvider) {
    return new TicketHubListViewModel_Factory(activateTicketInteractorProvider, ticketHubGetDataInteractorProvider, ticketHubRefreshDataInteractorProvider, schedulerProvider, networkStatusProvider, featureManagerProvider, configurationManagerProvider, phraseManagerProvider, turndownManagerProvider, firstActivationModuleProvider, checkoutModuleProvider, appProvider);
  }

  public static TicketHubListViewModel newInstance(
      ActivateTicketInteractor activateTicketInteractor,
      TicketHubGetDataInteractor ticketHubGetDataInteractor,
      TicketHubRefreshDataInteractor ticketHubRefreshDataInteractor,
      SchedulerProvider schedulerProvider, NetworkStatusProvider networkStatusProvider,
      FeatureManager featureManager, ConfigurationManager configurationManager,
      PhraseManager phraseManager, TurndownManager turndownManager,
      FirstActivationModule firstActivationModule, CheckoutModule checkoutModule,
      Application app) {
    // No null checks or defaults are applied here, so whatever each provider returned is passed
    // straight to the constructor.
    return new TicketHubListViewModel(activateTicketInteractor, ticketHubGetDataInteractor, ticketHubRefreshDataInteractor, schedulerProvider, networkStatusProvider, featureManager, configurationManager, phraseManager, turndownManager, firstActivationModule, checkoutModule, app);
  }
}
