/*
 * Fills the injectable fields of an AutoRenewActivity-like screen, here an already constructed
 * AddTransitValueActivity, from twelve stored providers. Each injectMembers call resolves every
 * provider once and hands the value to a setter. The presenter goes through
 * LifecycleAwarePresenterActivity_MembersInjector, seven shared fields go through the static
 * setters of CynenixBaseActivity_MembersInjector, and the four fields this activity declares go
 * through the static setters at the bottom of this class. The constructor and create only store
 * the providers, so nothing is resolved, and the activity's fields stay unset, until injectMembers
 * runs.
 */
package com.cynenix.rider.transitcard;

import com.cynenix.DeviceUtils;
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
import com.cynenix.rider.transitcard.presenter.AddTransitValuePresenter;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTransitValueActivity_MembersInjector implements MembersInjector<AddTransitValueActivity> {
  /**
   * Each provider field is final and set once; only injectMembers calls get on them.
   */
  private final Provider<AddTransitValuePresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * This is the one provider that AutoRenewActivity_MembersInjector lacks; the other eleven line
   * up between the two injectors.
   */
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  /**
   * Twelve providers: one for the presenter, seven for fields set through
   * CynenixBaseActivity_MembersInjector, and four for fields declared on this activity.
   */
  public AddTransitValueActivity_MembersInjector(
      Provider<AddTransitValuePresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    // No null checks; a null provider fails with a NullPointerException only when injectMembers
    // calls get on it.
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  /**
   * Static equivalent of the constructor, returning the injector typed as MembersInjector. All
   * twelve provider types differ, so arguments given in the wrong order fail to compile instead of
   * landing in the wrong field.
   */
  public static MembersInjector<AddTransitValueActivity> create(
      Provider<AddTransitValuePresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    return new AddTransitValueActivity_MembersInjector(presenterProvider, configManagerProvider, fontProvider, phraseManagerProvider, securityRulesEngineProvider, accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider, ticketDataLookupProvider, paymentConfigurationProvider, deviceUtilsProvider, networkStatusProvider);
  }

  @Override
  public void injectMembers(AddTransitValueActivity instance) {
    // The setters run in a fixed sequence: presenter first, then the seven base-activity fields,
    // then this activity's own four. Each provider is asked exactly once per call, so calling
    // injectMembers again on the same activity replaces every field with whatever the providers
    // return at that moment. If a provider throws, the fields already set keep their new values.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    // These setters write the fields directly, so ticketDataLookup, paymentConfigurationProvider,
    // deviceUtils and networkStatusProvider on the activity must stay visible to this package;
    // making any of them private breaks this class.
    injectTicketDataLookup(instance, ticketDataLookupProvider.get());
    injectPaymentConfigurationProvider(instance, paymentConfigurationProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectNetworkStatusProvider(instance, networkStatusProvider.get());
  }

  /**
   * Public and static so that an injector for a subclass can reuse it, the same way this class
   * reuses the CynenixBaseActivity_MembersInjector setters.
   */
  public static void injectTicketDataLookup(AddTransitValueActivity instance,
      TicketDataLookup ticketDataLookup) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.ticketDataLookup = ticketDataLookup;
  }

  public static void injectPaymentConfigurationProvider(AddTransitValueActivity instance,
      PaymentConfigurationProvider paymentConfigurationProvider) {
    // Like the other own-field setters, it only assigns and calls no provider, so a caller may
    // pass any value of the right type.
    instance.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static void injectDeviceUtils(AddTransitValueActivity instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectNetworkStatusProvider(AddTransitValueActivity instance,
      NetworkStatusProvider networkStatusProvider) {
    // Last field set; once this returns, injectMembers has filled every field it manages.
    instance.networkStatusProvider = networkStatusProvider;
  }
}
