/*
 * Fills the presenter and payment configuration fields of an existing PayPalDetailsFragment from
 * two stored providers. Each injectMembers call resolves both providers with get(), so scoping
 * decides whether the values are shared. The presenter goes through the shared
 * LifecycleAwarePresenterFragment_MembersInjector helper, while the fragment's own field is set by
 * the static helper here.
 */
package com.cynenix.payment;

import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayPalDetailsFragment_MembersInjector implements MembersInjector<PayPalDetailsFragment> {
  private final Provider<PayPalDetailsPresenter> presenterProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  public PayPalDetailsFragment_MembersInjector(Provider<PayPalDetailsPresenter> presenterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    this.presenterProvider = presenterProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static MembersInjector<PayPalDetailsFragment> create(
      Provider<PayPalDetailsPresenter> presenterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    return new PayPalDetailsFragment_MembersInjector(presenterProvider, paymentConfigurationProvider);
  }

  @Override
  public void injectMembers(PayPalDetailsFragment instance) {
    // The presenter is resolved and assigned before the configuration provider is queried, so a
    // failure in the second get() leaves the presenter already set.
    LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPaymentConfigurationProvider(instance, paymentConfigurationProvider.get());
  }

  public static void injectPaymentConfigurationProvider(PayPalDetailsFragment instance,
      PaymentConfigurationProvider paymentConfigurationProvider) {
    // Plain field assignment with no null check; the field must be visible from this package.
    instance.paymentConfigurationProvider = paymentConfigurationProvider;
  }
}
