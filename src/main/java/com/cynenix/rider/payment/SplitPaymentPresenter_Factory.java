/*
 * Produces SplitPaymentPresenter instances for Dagger from five providers. get resolves each
 * provider once and passes the values to newInstance, which calls the presenter constructor;
 * create simply forwards to the factory constructor. Nothing is cached, so every get yields a new
 * presenter.
 */
package com.cynenix.rider.payment;

import com.cynenix.SchedulerProvider;
import com.cynenix.payment.interactor.GetUserDefaultPaymentInteractor;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitPaymentPresenter_Factory
    implements Factory<SplitPaymentPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<GetUserDefaultPaymentInteractor>
      getUserDefaultPaymentInteractorProvider;

  private final Provider<CheckoutModule> checkoutModuleProvider;

  /**
   * schedulerProvider comes second here, unlike in the other payment factories, because the order
   * follows this presenter's constructor. When changing it, keep create, get and newInstance in
   * that same order.
   */
  public SplitPaymentPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<GetUserDefaultPaymentInteractor>
          getUserDefaultPaymentInteractorProvider,
      Provider<CheckoutModule> checkoutModuleProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.getUserDefaultPaymentInteractorProvider =
        getUserDefaultPaymentInteractorProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
  }

  /**
   * Resolves all five providers per call. If any one throws, no presenter is created and the
   * exception propagates to the caller.
   */
  @Override
  public SplitPaymentPresenter get() {
    return newInstance(
        configurationManagerProvider.get(),
        schedulerProvider.get(),
        featureManagerProvider.get(),
        getUserDefaultPaymentInteractorProvider.get(),
        checkoutModuleProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers get the factory without writing new.
   */
  public static SplitPaymentPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<GetUserDefaultPaymentInteractor>
          getUserDefaultPaymentInteractorProvider,
      Provider<CheckoutModule> checkoutModuleProvider) {
    return new SplitPaymentPresenter_Factory(
        configurationManagerProvider,
        schedulerProvider,
        featureManagerProvider,
        getUserDefaultPaymentInteractorProvider,
        checkoutModuleProvider);
  }

  /**
   * Builds a presenter from resolved values, bypassing the providers. The five parameter types are
   * all distinct, so a reordered call will not compile.
   */
  public static SplitPaymentPresenter newInstance(
      ConfigurationManager configurationManager,
      SchedulerProvider schedulerProvider,
      FeatureManager featureManager,
      GetUserDefaultPaymentInteractor getUserDefaultPaymentInteractor,
      CheckoutModule checkoutModule) {
    return new SplitPaymentPresenter(
        configurationManager,
        schedulerProvider,
        featureManager,
        getUserDefaultPaymentInteractor,
        checkoutModule);
  }
}
