/*
 * Assembles AddTransitValuePresenter objects under Dagger's Factory contract from thirteen
 * providers covering configuration, scheduling, payment processing and repositories, checkout,
 * currency formatting, biometrics, user and security settings, and transit card accounts. The
 * constructor and create only store the providers, so no dependency is built until get() is
 * called. get() then resolves every provider once, in declared order, and passes the values by
 * position to newInstance, the only call site of the presenter's constructor. The parameter order
 * in the constructor, create, get() and newInstance must stay identical. That order also differs
 * from the one in AutoRenewPresenter_Factory, where the payment repository comes seventh instead
 * of twelfth, so lists cannot be copied between the two.
 */
package com.cynenix.rider.transitcard.presenter;

import com.cynenix.BiometricsProvider;
import com.cynenix.CurrencyFormatter;
import com.cynenix.SchedulerProvider;
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.transitcard.interactor.GetPaymentInputInteractor;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.user.module.UserModule;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTransitValuePresenter_Factory implements Factory<AddTransitValuePresenter> {
  /**
   * One provider per presenter dependency; each is held for the factory's lifetime and asked again
   * on every get().
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Named without the usual suffix: this holds a Provider of SchedulerProvider, so calling get()
   * on it yields the SchedulerProvider object itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider;

  private final Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<PaymentProcessorModule> paymentProcessorModuleProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * Same pattern as schedulerProvider: a Provider wrapping a BiometricsProvider.
   */
  private final Provider<BiometricsProvider> biometricsProvider;

  private final Provider<GetPaymentInputInteractor> getPaymentInputInteractorProvider;

  private final Provider<TransitCardRepository> transitCardRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider;

  /**
   * Stores the thirteen providers without checking for null; a null provider only surfaces as a
   * NullPointerException when get() calls it.
   */
  public AddTransitValuePresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<UserModule> userModuleProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BiometricsProvider> biometricsProvider,
      Provider<GetPaymentInputInteractor> getPaymentInputInteractorProvider,
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.clearUserDefaultPaymentInteractorProvider = clearUserDefaultPaymentInteractorProvider;
    this.userSecuritySettingsModuleProvider = userSecuritySettingsModuleProvider;
    this.userModuleProvider = userModuleProvider;
    this.paymentProcessorModuleProvider = paymentProcessorModuleProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.biometricsProvider = biometricsProvider;
    this.getPaymentInputInteractorProvider = getPaymentInputInteractorProvider;
    this.transitCardRepositoryProvider = transitCardRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.fetchTransitAccountsInteractorProvider = fetchTransitAccountsInteractorProvider;
  }

  @Override
  public AddTransitValuePresenter get() {
    // Java evaluates arguments left to right, so providers are resolved, and any creation side
    // effects happen, in this order. Every call builds a new presenter, and whether its
    // dependencies are shared with other presenters depends only on how each provider was bound.
    return newInstance(configurationManagerProvider.get(), schedulerProvider.get(), clearUserDefaultPaymentInteractorProvider.get(), userSecuritySettingsModuleProvider.get(), userModuleProvider.get(), paymentProcessorModuleProvider.get(), checkoutModuleProvider.get(), currencyFormatterProvider.get(), biometricsProvider.get(), getPaymentInputInteractorProvider.get(), transitCardRepositoryProvider.get(), paymentRepositoryProvider.get(), fetchTransitAccountsInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static AddTransitValuePresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<UserModule> userModuleProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BiometricsProvider> biometricsProvider,
      Provider<GetPaymentInputInteractor> getPaymentInputInteractorProvider,
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider) {
    return new AddTransitValuePresenter_Factory(configurationManagerProvider, schedulerProvider, clearUserDefaultPaymentInteractorProvider, userSecuritySettingsModuleProvider, userModuleProvider, paymentProcessorModuleProvider, checkoutModuleProvider, currencyFormatterProvider, biometricsProvider, getPaymentInputInteractorProvider, transitCardRepositoryProvider, paymentRepositoryProvider, fetchTransitAccountsInteractorProvider);
  }

  /**
   * Builds a presenter from already resolved values, bypassing the providers; argument positions
   * here must match the presenter constructor exactly.
   */
  public static AddTransitValuePresenter newInstance(
      ConfigurationManager configurationManager, SchedulerProvider schedulerProvider,
      ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor,
      UserSecuritySettingsModule userSecuritySettingsModule, UserModule userModule,
      PaymentProcessorModule paymentProcessorModule, CheckoutModule checkoutModule,
      CurrencyFormatter currencyFormatter, BiometricsProvider biometricsProvider,
      GetPaymentInputInteractor getPaymentInputInteractor,
      TransitCardRepository transitCardRepository, PaymentRepository paymentRepository,
      FetchTransitAccountsInteractor fetchTransitAccountsInteractor) {
    // The only place the presenter's constructor is called, so a constructor change needs this
    // line plus the matching parameter lists above.
    return new AddTransitValuePresenter(configurationManager, schedulerProvider, clearUserDefaultPaymentInteractor, userSecuritySettingsModule, userModule, paymentProcessorModule, checkoutModule, currencyFormatter, biometricsProvider, getPaymentInputInteractor, transitCardRepository, paymentRepository, fetchTransitAccountsInteractor);
  }
}
