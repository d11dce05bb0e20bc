/*
 * Creates PaymentListActivityPresenter objects for Dagger from six providers, one per presenter
 * constructor argument. The constructor or create stores the providers. get then resolves all six
 * in the order the constructor expects and hands them to newInstance, which runs the constructor.
 * Each get produces a separate presenter, and no instance is remembered between calls.
 */
package com.cynenix.rider.payment;

import com.cynenix.SchedulerProvider;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.interactor.GetUserSetDefaultPaymentInteractor;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentListActivityPresenter_Factory
    implements Factory<PaymentListActivityPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Feeds the user-set default interactor. The automatic-list and split presenter factories in
   * this package take GetUserDefaultPaymentInteractor instead, so the two must not be confused
   * when editing.
   */
  private final Provider<GetUserSetDefaultPaymentInteractor>
      getUserSetDefaultPaymentInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<PaymentMethodsModule> paymentMethodsModuleProvider;

  private final Provider<PaymentProcessorModule> paymentProcessorModuleProvider;

  /**
   * Stores the providers only; resolution is deferred until get.
   */
  public PaymentListActivityPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GetUserSetDefaultPaymentInteractor>
          getUserSetDefaultPaymentInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.getUserSetDefaultPaymentInteractorProvider =
        getUserSetDefaultPaymentInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.paymentMethodsModuleProvider = paymentMethodsModuleProvider;
    this.paymentProcessorModuleProvider = paymentProcessorModuleProvider;
  }

  /**
   * Six get() calls per presenter: configuration, interactor, scheduler, checkout, payment
   * methods, then processor. A provider that throws stops construction, and its exception
   * propagates out of get.
   */
  @Override
  public PaymentListActivityPresenter get() {
    return newInstance(
        configurationManagerProvider.get(),
        getUserSetDefaultPaymentInteractorProvider.get(),
        schedulerProvider.get(),
        checkoutModuleProvider.get(),
        paymentMethodsModuleProvider.get(),
        paymentProcessorModuleProvider.get());
  }

  /**
   * Same as the constructor, with identical parameter order.
   */
  public static PaymentListActivityPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GetUserSetDefaultPaymentInteractor>
          getUserSetDefaultPaymentInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CheckoutModule> checkoutModuleProvider,
      Provider<PaymentMethodsModule> paymentMethodsModuleProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider) {
    return new PaymentListActivityPresenter_Factory(
        configurationManagerProvider,
        getUserSetDefaultPaymentInteractorProvider,
        schedulerProvider,
        checkoutModuleProvider,
        paymentMethodsModuleProvider,
        paymentProcessorModuleProvider);
  }

  /**
   * Builds from values already in hand. Because all six parameter types differ, arguments given in
   * the wrong order fail to compile.
   */
  public static PaymentListActivityPresenter newInstance(
      ConfigurationManager configurationManager,
      GetUserSetDefaultPaymentInteractor getUserSetDefaultPaymentInteractor,
      SchedulerProvider schedulerProvider,
      CheckoutModule checkoutModule,
      PaymentMethodsModule paymentMethodsModule,
      PaymentProcessorModule paymentProcessorModule) {
    return new PaymentListActivityPresenter(
        configurationManager,
        getUserSetDefaultPaymentInteractor,
        schedulerProvider,
        checkoutModule,
        paymentMethodsModule,
        paymentProcessorModule);
  }
}
