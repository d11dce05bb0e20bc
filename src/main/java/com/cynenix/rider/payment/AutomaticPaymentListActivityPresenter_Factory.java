/*
 * Builds AutomaticPaymentListActivityPresenter objects for Dagger by holding five providers and
 * resolving them on demand. get pulls one value from each provider and passes them to newInstance,
 * which calls the presenter constructor; create only forwards to the constructor. Nothing is
 * cached, so each get call runs every provider again and constructs a new presenter.
 */
package com.cynenix.rider.payment;

import com.cynenix.SchedulerProvider;
import com.cynenix.payment.interactor.GetUserDefaultPaymentInteractor;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutomaticPaymentListActivityPresenter_Factory
    implements Factory<AutomaticPaymentListActivityPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<GetUserDefaultPaymentInteractor>
      getUserDefaultPaymentInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PaymentProcessorModule> paymentProcessorModuleProvider;

  /**
   * Only stores the providers. A provider that would fail does so later, inside get, not here.
   */
  public AutomaticPaymentListActivityPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GetUserDefaultPaymentInteractor>
          getUserDefaultPaymentInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.getUserDefaultPaymentInteractorProvider =
        getUserDefaultPaymentInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentProcessorModuleProvider = paymentProcessorModuleProvider;
  }

  /**
   * Resolves five providers per call, in the presenter constructor's parameter order. If any get()
   * throws, no presenter is built and the exception leaves this method.
   */
  @Override
  public AutomaticPaymentListActivityPresenter get() {
    return newInstance(
        configurationManagerProvider.get(),
        getUserDefaultPaymentInteractorProvider.get(),
        schedulerProvider.get(),
        paymentRepositoryProvider.get(),
        paymentProcessorModuleProvider.get());
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static AutomaticPaymentListActivityPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GetUserDefaultPaymentInteractor>
          getUserDefaultPaymentInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentProcessorModule> paymentProcessorModuleProvider) {
    return new AutomaticPaymentListActivityPresenter_Factory(
        configurationManagerProvider,
        getUserDefaultPaymentInteractorProvider,
        schedulerProvider,
        paymentRepositoryProvider,
        paymentProcessorModuleProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, without touching any provider. All
   * five parameter types differ, so passing them in the wrong order fails to compile.
   */
  public static AutomaticPaymentListActivityPresenter newInstance(
      ConfigurationManager configurationManager,
      GetUserDefaultPaymentInteractor getUserDefaultPaymentInteractor,
      SchedulerProvider schedulerProvider,
      PaymentRepository paymentRepository,
      PaymentProcessorModule paymentProcessorModule) {
    return new AutomaticPaymentListActivityPresenter(
        configurationManager,
        getUserDefaultPaymentInteractor,
        schedulerProvider,
        paymentRepository,
        paymentProcessorModule);
  }
}
