/*
 * Assembles a PurchaseHistoryPresenter from seven collaborators: the purchase history interactor,
 * ticket data lookup, scheduler provider, configuration manager, checkout module, feature manager
 * and network status provider. Each collaborator arrives through its own Provider, which is stored
 * unchanged when the factory is built and asked only inside get(). get() forwards the resolved
 * values to newInstance, which calls the presenter constructor. Each get() therefore yields a
 * separate presenter, while whether collaborators are shared depends on how their providers are
 * scoped.
 */
package com.cynenix.rider.tickethub.presenter;

import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.tickethub.PurchaseHistoryInteractor;
import com.cynenix.rider.ticketing.model.TicketDataLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHistoryPresenter_Factory implements Factory<PurchaseHistoryPresenter> {
  private final Provider<PurchaseHistoryInteractor> historyInteractorProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  /**
   * Named schedulerProvider but holds a Provider of SchedulerProvider, so get() on it yields the
   * SchedulerProvider object itself, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Likewise this field is a Provider wrapping a NetworkStatusProvider; the factory never reads
   * network status itself.
   */
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  public PurchaseHistoryPresenter_Factory(
      Provider<PurchaseHistoryInteractor> historyInteractorProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.historyInteractorProvider = historyInteractorProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
    this.schedulerProvider = schedulerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public PurchaseHistoryPresenter get() {
    // All seven providers are called left to right on every call; if one throws, the remaining
    // providers are not called and no presenter is built.
    return newInstance(historyInteractorProvider.get(), ticketDataLookupProvider.get(), schedulerProvider.get(), configurationManagerProvider.get(), checkoutModuleProvider.get(), featureManagerProvider.get(), networkStatusProvider.get());
  }

  public static PurchaseHistoryPresenter_Factory create(
      Provider<PurchaseHistoryInteractor> historyInteractorProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    return new PurchaseHistoryPresenter_Factory(historyInteractorProvider, ticketDataLookupProvider, schedulerProvider, configurationManagerProvider, checkoutModuleProvider, featureManagerProvider, networkStatusProvider);
  }

  /**
   * Static, so code already holding the seven objects can build a presenter without a factory; it
   * adds no checks or defaults of its own.
   */
  public static PurchaseHistoryPresenter newInstance(
      PurchaseHistoryInteractor historyInteractor, TicketDataLookup ticketDataLookup,
      SchedulerProvider schedulerProvider, ConfigurationManager configurationManager,
      CheckoutModule checkoutModule, FeatureManager featureManager,
      NetworkStatusProvider networkStatusProvider) {
    return new PurchaseHistoryPresenter(historyInteractor, ticketDataLookup, schedulerProvider, configurationManager, checkoutModule, featureManager, networkStatusProvider);
  }
}
