/*
 * Assembles AutoRenewPresenter objects under Dagger's Factory contract from fourteen providers.
 * The set overlaps with AddTransitValuePresenter_Factory but drops the fetch-transit-accounts
 * interactor and adds TransitCardPurchaseOptionInteractor and FeatureManager. The constructor and
 * create only store the providers. get() resolves each one once, in declared order, and passes the
 * values by position to newInstance, which alone calls the presenter's constructor.
 * PaymentRepository sits seventh here, right after the payment processor module, and
 * FeatureManager is last. All four parameter lists must keep exactly this order.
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
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.transitcard.interactor.GetPaymentInputInteractor;
import com.cynenix.rider.transitcard.interactor.TransitCardPurchaseOptionInteractor;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.user.module.UserModule;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoRenewPresenter_Factory implements Factory<AutoRenewPresenter> {
  /**
   * Each field keeps one provider for the factory's whole lifetime; none is resolved until get()
   * runs, and each is resolved again on every call.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Holds a Provider of SchedulerProvider; get() on it returns the SchedulerProvider object
   * itself, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider;

  private final Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<PaymentProcessorModule> paymentProcessorModuleProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * Same pattern as schedulerProvider: a Provider wrapping a BiometricsProvider.
   */
  private final Provider<BiometricsProvider> biometricsProvider;

  private final Provider<GetPaymentInputInteractor> getPaymentInputInteractorProvider;

  /**
   * Despite its name, this provider supplies a TransitCardRepository, and the same name is carried
   * into the presenter's constructor argument in newInstance.
   */
  private final Provider<TransitCardRepository> transitAccountRepositoryProvider;

  /**
   * Supplies the interactor built by TransitCardPurchaseOptionInteractor_Factory's type; among the
   * presenters built in these factories, only this one depends on it.
   */
  private final Provider<TransitCardPurchaseOptionInteractor> transitCardPurchaseOptionInteractorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Stores the fourteen providers without null checks; a null provider only surfaces as a
   * NullPointerException when get() calls it.
   */
  public AutoRenewPresenter_Factory(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<UserModule> userModuleProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BiometricsProvider> biometricsProvider,
      Provider<GetPaymentInputInteractor> getPaymentInputInteractorProvider,
      Provider<TransitCardRepository> transitAccountRepositoryProvider,
      Provider<TransitCardPurchaseOptionInteractor> transitCardPurchaseOptionInteractorProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.clearUserDefaultPaymentInteractorProvider = clearUserDefaultPaymentInteractorProvider;
    this.userSecuritySettingsModuleProvider = userSecuritySettingsModuleProvider;
    this.userModuleProvider = userModuleProvider;
    this.paymentProcessorModuleProvider = paymentProcessorModuleProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.biometricsProvider = biometricsProvider;
    this.getPaymentInputInteractorProvider = getPaymentInputInteractorProvider;
    this.transitAccountRepositoryProvider = transitAccountRepositoryProvider;
    this.transitCardPurchaseOptionInteractorProvider = transitCardPurchaseOptionInteractorProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public AutoRenewPresenter get() {
    // Java evaluates these arguments left to right, so providers are resolved, and any creation
    // side effects happen, in this order. Each call builds a new presenter, and whether
    // dependencies are shared between presenters depends only on how each provider was bound.
    return newInstance(configurationManagerProvider.get(), schedulerProvider.get(), clearUserDefaultPaymentInteractorProvider.get(), userSecuritySettingsModuleProvider.get(), userModuleProvider.get(), paymentProcessorModuleProvider.get(), paymentRepositoryProvider.get(), checkoutModuleProvider.get(), currencyFormatterProvider.get(), biometricsProvider.get(), getPaymentInputInteractorProvider.get(), transitAccountRepositoryProvider.get(), transitCardPurchaseOptionInteractorProvider.get(), featureManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order.
   */
  public static AutoRenewPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ClearUserDefaultPaymentInteractor> clearUserDefaultPaymentInteractorProvider,
      Provider<UserSecuritySettingsModule> userSecuritySettingsModuleProvider,
      Provider<UserModule> userModuleProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BiometricsProvider> biometricsProvider,
      Provider<GetPaymentInputInteractor> getPaymentInputInteractorProvider,
      Provider<TransitCardRepository> transitAccountRepositoryProvider,
      Provider<TransitCardPurchaseOptionInteractor> transitCardPurchaseOptionInteractorProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new AutoRenewPresenter_Factory(configurationManagerProvider, schedulerProvider, clearUserDefaultPaymentInteractorProvider, userSecuritySettingsModuleProvider, userModuleProvider, paymentProcessorModuleProvider, paymentRepositoryProvider, checkoutModuleProvider, currencyFormatterProvider, biometricsProvider, getPaymentInputInteractorProvider, transitAccountRepositoryProvider, transitCardPurchaseOptionInteractorProvider, featureManagerProvider);
  }

  /**
   * Builds a presenter from already resolved values without touching any provider; positions must
   * match the presenter constructor exactly, with transitAccountRepository twelfth and
   * featureManager last.
   */
  public static AutoRenewPresenter newInstance(ConfigurationManager configurationManager,
      SchedulerProvider schedulerProvider,
      ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor,
      UserSecuritySettingsModule userSecuritySettingsModule, UserModule userModule,
      PaymentProcessorModule paymentProcessorModule, PaymentRepository paymentRepository,
      CheckoutModule checkoutModule, CurrencyFormatter currencyFormatter,
      BiometricsProvider biometricsProvider,
      GetPaymentInputInteractor getPaymentInputInteractor,
      TransitCardRepository transitAccountRepository,
      TransitCardPurchaseOptionInteractor transitCardPurchaseOptionInteractor,
      FeatureManager featureManager) {
    // The only place the presenter's constructor is called, so a constructor change needs this
    // line plus the matching parameter lists above.
    return new AutoRenewPresenter(configurationManager, schedulerProvider, clearUserDefaultPaymentInteractor, userSecuritySettingsModule, userModule, paymentProcessorModule, paymentRepository, checkoutModule, currencyFormatter, biometricsProvider, getPaymentInputInteractor, transitAccountRepository, transitCardPurchaseOptionInteractor, featureManager);
  }
}
