/*
 * Fills the injectable fields of an existing AutoRenewActivity from eleven providers that the
 * constructor or create stores. Each injectMembers call resolves every provider once and passes
 * the values on. The presenter goes to LifecycleAwarePresenterActivity_MembersInjector, seven
 * fields go to the static setters of CynenixBaseActivity_MembersInjector, and three fields
 * declared on this activity go to the static setters below. The layout matches
 * AddTransitValueActivity_MembersInjector without the network status provider. The two classes'
 * own setters take different activity types, so they are not interchangeable.
 */
package com.cynenix.rider.transitcard;

import com.cynenix.DeviceUtils;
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
import com.cynenix.rider.transitcard.presenter.AutoRenewPresenter;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoRenewActivity_MembersInjector implements MembersInjector<AutoRenewActivity> {
  /**
   * Eleven final providers: one for the presenter, seven for base-activity fields and three for
   * fields of this activity. Only injectMembers reads them.
   */
  private final Provider<AutoRenewPresenter> presenterProvider;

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

  public AutoRenewActivity_MembersInjector(
      Provider<AutoRenewPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    // Stored without null checks or resolution; a null provider fails with a NullPointerException
    // only when injectMembers reaches it.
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
  }

  /**
   * Static equivalent of the constructor. The eleven provider types are all distinct, so a
   * misordered argument list does not compile.
   */
  public static MembersInjector<AutoRenewActivity> create(
      Provider<AutoRenewPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new AutoRenewActivity_MembersInjector(presenterProvider, configManagerProvider, fontProvider, phraseManagerProvider, securityRulesEngineProvider, accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider, ticketDataLookupProvider, paymentConfigurationProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(AutoRenewActivity instance) {
    // The order is fixed: presenter, then base-activity fields, then this activity's own fields.
    // Each call asks every provider once, and a second call on the same activity overwrites all
    // eleven fields. If a provider throws, fields set before it keep their new values and later
    // ones are left as they were.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    // The own-field setters assign directly, so ticketDataLookup, paymentConfigurationProvider and
    // deviceUtils on AutoRenewActivity cannot be private.
    injectTicketDataLookup(instance, ticketDataLookupProvider.get());
    injectPaymentConfigurationProvider(instance, paymentConfigurationProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  public static void injectTicketDataLookup(AutoRenewActivity instance,
      TicketDataLookup ticketDataLookup) {
    // Bare assignment with no null check; a null argument leaves the field null.
    instance.ticketDataLookup = ticketDataLookup;
  }

  public static void injectPaymentConfigurationProvider(AutoRenewActivity instance,
      PaymentConfigurationProvider paymentConfigurationProvider) {
    // Like the other own-field setters, it calls no provider and only writes the value it is
    // given.
    instance.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static void injectDeviceUtils(AutoRenewActivity instance, DeviceUtils deviceUtils) {
    // Public and static, so callers can set this one field without running the rest of
    // injectMembers.
    instance.deviceUtils = deviceUtils;
  }
}
