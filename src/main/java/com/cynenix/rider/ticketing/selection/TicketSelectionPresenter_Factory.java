/*
 * Builds TicketSelectionPresenter objects from eight stored providers. The constructor and create
 * just keep the providers. Each get call resolves every one of them once, in parameter order, and
 * passes the values to newInstance, which invokes the presenter's constructor. Nothing is resolved
 * until get runs, and each get returns a newly constructed presenter. Callers that already hold
 * the eight resolved values can use newInstance directly.
 */
package com.cynenix.rider.ticketing.selection;

import android.content.Context;

import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.turndown.TurndownManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSelectionPresenter_Factory implements Factory<TicketSelectionPresenter> {
  /**
   * Field order mirrors the presenter constructor's parameters, starting with the Android Context.
   * Adding or removing a presenter dependency means changing these fields, both parameter lists,
   * get and newInstance together.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  public TicketSelectionPresenter_Factory(Provider<Context> contextProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<CheckoutModule> checkoutModuleProvider) {
    // Providers are stored as given, without checks; a null one surfaces as a NullPointerException
    // only when get dereferences it.
    this.contextProvider = contextProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
  }

  @Override
  public TicketSelectionPresenter get() {
    // Arguments are evaluated left to right, so the context provider is asked first and the
    // checkout module provider last. An exception from any provider stops the rest, and no
    // presenter is built.
    return newInstance(contextProvider.get(), networkStatusProvider.get(), configurationManagerProvider.get(), schedulerProvider.get(), turndownManagerProvider.get(), featureManagerProvider.get(), phraseManagerProvider.get(), checkoutModuleProvider.get());
  }

  public static TicketSelectionPresenter_Factory create(Provider<Context> contextProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<CheckoutModule> checkoutModuleProvider) {
    // Same result as calling the constructor; the eight providers must come in the constructor's
    // order.
    return new TicketSelectionPresenter_Factory(contextProvider, networkStatusProvider, configurationManagerProvider, schedulerProvider, turndownManagerProvider, featureManagerProvider, phraseManagerProvider, checkoutModuleProvider);
  }

  public static TicketSelectionPresenter newInstance(Context context,
      NetworkStatusProvider networkStatusProvider,
      ConfigurationManager configurationManager, SchedulerProvider schedulerProvider,
      TurndownManager turndownManager, FeatureManager featureManager,
      PhraseManager phraseManager, CheckoutModule checkoutModule) {
    // Takes already-resolved values, so no provider is involved; it only forwards them to the
    // presenter's constructor in the same order.
    return new TicketSelectionPresenter(context, networkStatusProvider, configurationManager, schedulerProvider, turndownManager, featureManager, phraseManager, checkoutModule);
  }
}
