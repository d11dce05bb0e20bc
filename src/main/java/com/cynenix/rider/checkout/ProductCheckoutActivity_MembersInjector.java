/*
 * Hands a ProductCheckoutActivity its dependencies. It holds one javax.inject Provider per
 * dependency and resolves each provider when injectMembers runs, not when the injector is built.
 * Eight values go to fields declared higher in the activity's class chain, through the static
 * setters of LifecycleAwarePresenterActivity_MembersInjector and
 * CynenixBaseActivity_MembersInjector. The last four values go to the activity's own fields
 * through the static inject methods at the bottom of this class. Those methods can also be called
 * on their own to set a single field.
 */
package com.cynenix.rider.checkout;

import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ticketing.state.TicketStateManager;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no injected values itself, only providers, so one injector can serve many activity
 * instances; each call to injectMembers fetches fresh results from the providers.
 */
public final class ProductCheckoutActivity_MembersInjector implements MembersInjector<ProductCheckoutActivity> {
  /**
   * Its value is not stored on this class's fields but is passed to the presenter setter on
   * LifecycleAwarePresenterActivity_MembersInjector.
   */
  private final Provider<ProductCheckoutPresenter> presenterProvider;

  /**
   * This and the next five providers feed setters on CynenixBaseActivity_MembersInjector, which
   * write fields of the activity's base type.
   */
  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  /**
   * This and the next three providers are the only ones whose values injectMembers writes through
   * this class's own static setters.
   */
  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  private final Provider<TicketStateManager> ticketStateManagerProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  /**
   * Only stores the providers and calls get on none of them, so nothing is resolved here and a
   * failing binding shows up only when injectMembers runs.
   */
  public ProductCheckoutActivity_MembersInjector(Provider<ProductCheckoutPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<TicketStateManager> ticketStateManagerProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
    this.ticketStateManagerProvider = ticketStateManagerProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  /**
   * Forwards its twelve providers unchanged, in the same order the constructor declares them, and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<ProductCheckoutActivity> create(
      Provider<ProductCheckoutPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<TicketStateManager> ticketStateManagerProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    return new ProductCheckoutActivity_MembersInjector(presenterProvider, configManagerProvider, fontProvider, phraseManagerProvider, securityRulesEngineProvider, accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider, ticketDataLookupProvider, ticketStateManagerProvider, paymentConfigurationProvider, networkStatusProvider);
  }

  @Override
  public void injectMembers(ProductCheckoutActivity instance) {
    // Resolves each provider exactly once per call, left to right: presenter, then the six
    // base-activity dependencies, then the four checkout ones. If any get throws, the fields
    // already assigned keep their new values and the later ones stay untouched.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    // Own-field injection comes after all base-class injection, so the activity's checkout fields
    // are the last ones written.
    injectTicketDataLookup(instance, ticketDataLookupProvider.get());
    injectTicketStateManager(instance, ticketStateManagerProvider.get());
    injectPaymentConfigurationProvider(instance, paymentConfigurationProvider.get());
    injectNetworkStatusProvider(instance, networkStatusProvider.get());
  }

  /**
   * Assigns the field directly from outside the activity, so ticketDataLookup must stay at least
   * package-visible within com.cynenix.rider.checkout. Any earlier value is overwritten, and a
   * null argument is stored as is, since no check is made.
   */
  public static void injectTicketDataLookup(ProductCheckoutActivity instance,
      TicketDataLookup ticketDataLookup) {
    instance.ticketDataLookup = ticketDataLookup;
  }

  /**
   * Same direct assignment as the other setters. It overwrites any existing ticketStateManager and
   * performs no null check.
   */
  public static void injectTicketStateManager(ProductCheckoutActivity instance,
      TicketStateManager ticketStateManager) {
    instance.ticketStateManager = ticketStateManager;
  }

  /**
   * Writes the activity's paymentConfigurationProvider field directly, which therefore cannot be
   * private.
   */
  public static void injectPaymentConfigurationProvider(ProductCheckoutActivity instance,
      PaymentConfigurationProvider paymentConfigurationProvider) {
    instance.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  /**
   * Last setter used by injectMembers. It replaces any networkStatusProvider already on the
   * activity.
   */
  public static void injectNetworkStatusProvider(ProductCheckoutActivity instance,
      NetworkStatusProvider networkStatusProvider) {
    instance.networkStatusProvider = networkStatusProvider;
  }
}
