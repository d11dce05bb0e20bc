/*
 * Fills the dependency fields of an existing CreditCardFragment instance. The three providers are
 * stored at construction, and each injectMembers call asks each provider for a value with get()
 * and assigns it. Whether the fragment gets a shared object or a new one therefore depends on how
 * each provider is scoped. The presenter is set through
 * LifecycleAwarePresenterFragment_MembersInjector, while the two fields declared on
 * CreditCardFragment are set by the public static helpers here.
 */
package com.cynenix.payment;

import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardFragment_MembersInjector implements MembersInjector<CreditCardFragment> {
  private final Provider<CreditCardPresenter> presenterProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  private final Provider<FontProvider> fontProvider;

  public CreditCardFragment_MembersInjector(Provider<CreditCardPresenter> presenterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<FontProvider> fontProvider) {
    this.presenterProvider = presenterProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.fontProvider = fontProvider;
  }

  public static MembersInjector<CreditCardFragment> create(
      Provider<CreditCardPresenter> presenterProvider,
      Provider<PaymentConfigurationProvider> paymentConfigurationProvider,
      Provider<FontProvider> fontProvider) {
    return new CreditCardFragment_MembersInjector(presenterProvider, paymentConfigurationProvider, fontProvider);
  }

  @Override
  public void injectMembers(CreditCardFragment instance) {
    // Presenter first, then configuration, then font: each get() runs just before its assignment,
    // so if a provider throws, the earlier fields stay set and the later ones stay unset.
    LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPaymentConfigurationProvider(instance, paymentConfigurationProvider.get());
    injectFontProvider(instance, fontProvider.get());
  }

  public static void injectPaymentConfigurationProvider(CreditCardFragment instance,
      PaymentConfigurationProvider paymentConfigurationProvider) {
    // Assigns the field directly with no check, so a null argument is stored as null; the field
    // must be visible from this package.
    instance.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static void injectFontProvider(CreditCardFragment instance, FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }
}
