/*
 * Builds TicketHubListPresenter instances for Dagger. The constructor or create stores ten
 * Providers. Each get() call pulls one value from every Provider and hands them, in constructor
 * order, to newInstance, which calls the presenter's constructor. The factory holds no state
 * beyond those Providers, so one factory can serve any number of get() calls, and each call
 * returns a newly constructed presenter.
 */
package com.cynenix.rider.tickethub.presenter;

import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tickethub.FirstActivationModule;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubGetDataInteractor;
import com.cynenix.rider.tickethub.interactor.TicketHubRefreshDataInteractor;
import com.cynenix.rider.turndown.TurndownManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this class can be used anywhere a
 * Provider<TicketHubListPresenter> is expected.
 */
public final class TicketHubListPresenter_Factory implements Factory<TicketHubListPresenter> {
  /**
   * Each field holds a Provider rather than a resolved value, so every dependency is looked up
   * again on every get() call, not once when the factory is built. Whether that yields shared or
   * new objects depends on how each Provider was bound.
   */
  private final Provider<ActivateTicketInteractor> activateTicketInteractorProvider;

  private final Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider;

  private final Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<FirstActivationModule> firstActivationModuleProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  /**
   * The ten Providers are stored exactly as given and none is checked here, so a null one surfaces
   * as a NullPointerException only at the first get(). The parameters follow the same order as
   * those of create and newInstance.
   */
  public TicketHubListPresenter_Factory(
      Provider<ActivateTicketInteractor> activateTicketInteractorProvider,
      Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider,
      Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<FirstActivationModule> firstActivationModuleProvider,
      Provider<CheckoutModule> checkoutModuleProvider) {
    this.activateTicketInteractorProvider = activateTicketInteractorProvider;
    this.ticketHubGetDataInteractorProvider = ticketHubGetDataInteractorProvider;
    this.ticketHubRefreshDataInteractorProvider = ticketHubRefreshDataInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.firstActivationModuleProvider = firstActivationModuleProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
  }

  /**
   * Java evaluates arguments left to right, so activateTicketInteractorProvider is queried first
   * and checkoutModuleProvider last. If any Provider throws, the ones after it are never called
   * and no presenter is built.
   */
  @Override
  public TicketHubListPresenter get() {
    return newInstance(
        activateTicketInteractorProvider.get(),
        ticketHubGetDataInteractorProvider.get(),
        ticketHubRefreshDataInteractorProvider.get(),
        schedulerProvider.get(),
        networkStatusProvider.get(),
        configurationManagerProvider.get(),
        phraseManagerProvider.get(),
        turndownManagerProvider.get(),
        firstActivationModuleProvider.get(),
        checkoutModuleProvider.get());
  }

  /**
   * Static counterpart of the constructor, so the wiring code can obtain a factory without calling
   * new itself. It adds no behaviour beyond forwarding the ten Providers in the same order.
   */
  public static TicketHubListPresenter_Factory create(
      Provider<ActivateTicketInteractor> activateTicketInteractorProvider,
      Provider<TicketHubGetDataInteractor> ticketHubGetDataInteractorProvider,
      Provider<TicketHubRefreshDataInteractor> ticketHubRefreshDataInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<FirstActivationModule> firstActivationModuleProvider,
      Provider<CheckoutModule> checkoutModuleProvider) {
    return new TicketHubListPresenter_Factory(
        activateTicketInteractorProvider,
        ticketHubGetDataInteractorProvider,
        ticketHubRefreshDataInteractorProvider,
        schedulerProvider,
        networkStatusProvider,
        configurationManagerProvider,
        phraseManagerProvider,
        turndownManagerProvider,
        firstActivationModuleProvider,
        checkoutModuleProvider);
  }

  /**
   * Proxies {@link TicketHubListPresenter#TicketHubListPresenter}.
   */
  public static TicketHubListPresenter newInstance(
      ActivateTicketInteractor activateTicketInteractor,
      TicketHubGetDataInteractor ticketHubGetDataInteractor,
      TicketHubRefreshDataInteractor ticketHubRefreshDataInteractor,
      SchedulerProvider schedulerProvider,
      NetworkStatusProvider networkStatusProvider,
      ConfigurationManager configurationManager,
      PhraseManager phraseManager,
      TurndownManager turndownManager,
      FirstActivationModule firstActivationModule,
      CheckoutModule checkoutModule) {
    // Takes already-resolved dependencies, so callers such as tests can build the presenter
    // without Providers. The arguments are positional and follow the presenter constructor's
    // parameter order. Because all ten types differ, passing them in the wrong order fails to
    // compile rather than handing over a wrong object.
    return new TicketHubListPresenter(
        activateTicketInteractor,
        ticketHubGetDataInteractor,
        ticketHubRefreshDataInteractor,
        schedulerProvider,
        networkStatusProvider,
        configurationManager,
        phraseManager,
        turndownManager,
        firstActivationModule,
        checkoutModule);
  }
}
