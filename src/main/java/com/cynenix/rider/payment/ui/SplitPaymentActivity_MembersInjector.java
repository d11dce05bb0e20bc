/*
 * Fills the injectable fields of a SplitPaymentActivity that already exists, without calling the
 * activity's constructor. Ten providers are stored at construction. injectMembers asks each
 * provider for a value once and writes it into the instance. Inherited fields are handed to the
 * static setters of the LifecycleAwarePresenterActivity and CynenixBaseActivity injectors, and the
 * two fields declared on SplitPaymentActivity use this class's own static setters. Those setters
 * assign the activity's fields directly from this class, so those fields cannot be private.
 * Because the setters are public, other code can set a single field without a full injection pass.
 */
package com.cynenix.rider.payment.ui;

import com.cynenix.CurrencyFormatter;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.payment.SplitPaymentPresenter;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitPaymentActivity_MembersInjector implements MembersInjector<SplitPaymentActivity> {
  /**
   * Supplies the presenter that LifecycleAwarePresenterActivity stores. The next seven providers
   * feed CynenixBaseActivity fields, and the last two feed fields on SplitPaymentActivity itself.
   */
  private final Provider<SplitPaymentPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  /**
   * Only stores the providers and resolves none of them, so the injector can be built before its
   * dependencies can be produced.
   */
  public SplitPaymentActivity_MembersInjector(Provider<SplitPaymentPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class, so callers rely
   * only on injectMembers. Its parameters must keep the same order as the constructor.
   */
  public static MembersInjector<SplitPaymentActivity> create(
      Provider<SplitPaymentPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    return new SplitPaymentActivity_MembersInjector(presenterProvider, configManagerProvider, fontProvider, phraseManagerProvider, securityRulesEngineProvider, accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider, currencyFormatterProvider, paymentConfigurationProvider);
  }

  /**
   * Each provider is called exactly once per injection. Injecting the same activity a second time
   * therefore overwrites every one of the ten fields with newly provided values.
   */
  @Override
  public void injectMembers(SplitPaymentActivity instance) {
    // Inherited fields are filled first: the presenter from LifecycleAwarePresenterActivity, then
    // the CynenixBaseActivity fields, then the two fields declared on SplitPaymentActivity itself.
    // The superclass injectors' static methods are reused instead of assigning those fields here.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The seven base-activity setters run in a fixed sequence. If one provider throws, every field
    // set before it keeps its new value, and the fields after it are left as they were.
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectPaymentConfigurationProvider(instance, paymentConfigurationProvider.get());
  }

  /**
   * A plain field assignment with no null check, so passing null leaves the activity without a
   * currency formatter.
   */
  public static void injectCurrencyFormatter(SplitPaymentActivity instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  /**
   * Follows the same pattern as injectCurrencyFormatter, but writes the activity's payment
   * configuration provider field.
   */
  public static void injectPaymentConfigurationProvider(SplitPaymentActivity instance,
      PaymentConfigurationProvider paymentConfigurationProvider) {
    instance.paymentConfigurationProvider = paymentConfigurationProvider;
  }
}
