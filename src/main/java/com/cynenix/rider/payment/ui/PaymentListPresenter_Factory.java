/*
 * Creates PaymentListPresenter objects by calling its constructor with five dependencies: a
 * SchedulerProvider, a PaymentProcessorModule, a PaymentMethodsModule, a FeatureManager and a
 * ConfigurationManager. The providers are stored at construction and queried only inside get(), so
 * every call builds a new presenter with freshly resolved dependencies. There is no module method
 * in between and no null check on the result, since a constructor cannot return null.
 */
package com.cynenix.rider.payment.ui;

import com.cynenix.SchedulerProvider;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.processor.PaymentProcessorModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentListPresenter_Factory implements Factory<PaymentListPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PaymentProcessorModule> paymentProcessorModuleProvider;

  private final Provider<PaymentMethodsModule> paymentMethodsModuleProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public PaymentListPresenter_Factory(Provider<SchedulerProvider> schedulerProvider, Provider<PaymentProcessorModule> paymentProcessorModuleProvider, Provider<PaymentMethodsModule> paymentMethodsModuleProvider, Provider<FeatureManager> featureManagerProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.paymentProcessorModuleProvider = paymentProcessorModuleProvider;
    this.paymentMethodsModuleProvider = paymentMethodsModuleProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public PaymentListPresenter get() {
    // Each get() yields a distinct presenter, and the arguments are resolved in order from the
    // scheduler to the configuration manager.
    return newInstance(schedulerProvider.get(), paymentProcessorModuleProvider.get(), paymentMethodsModuleProvider.get(), featureManagerProvider.get(), configurationManagerProvider.get());
  }

  public static PaymentListPresenter_Factory create(Provider<SchedulerProvider> schedulerProvider, Provider<PaymentProcessorModule> paymentProcessorModuleProvider, Provider<PaymentMethodsModule> paymentMethodsModuleProvider, Provider<FeatureManager> featureManagerProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    return new PaymentListPresenter_Factory(schedulerProvider, paymentProcessorModuleProvider, paymentMethodsModuleProvider, featureManagerProvider, configurationManagerProvider);
  }

  /**
   * Arguments are passed by position, so they must stay in the same order as the
   * PaymentListPresenter constructor's parameters.
   */
  public static PaymentListPresenter newInstance(SchedulerProvider schedulerProvider,
      PaymentProcessorModule paymentProcessorModule,
      PaymentMethodsModule paymentMethodsModule, FeatureManager featureManager,
      ConfigurationManager configurationManager) {
    return new PaymentListPresenter(schedulerProvider, paymentProcessorModule, paymentMethodsModule, featureManager, configurationManager);
  }
}
