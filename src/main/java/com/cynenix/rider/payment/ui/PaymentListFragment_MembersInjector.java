/*
 * Fills the injectable fields of a PaymentListFragment that was created elsewhere: injectMembers
 * takes one value from each of four providers and assigns it. The presenter is set through
 * LifecycleAwarePresenterFragment_MembersInjector.injectPresenter. The font provider, currency
 * formatter and payment configuration provider are written straight into the fragment's fields.
 * The static inject methods let each field be set alone, which requires those fields to be visible
 * from this package.
 */
package com.cynenix.rider.payment.ui;

import com.cynenix.CurrencyFormatter;
import com.cynenix.mvp.LifecycleAwarePresenterFragment_MembersInjector;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentListFragment_MembersInjector implements MembersInjector<PaymentListFragment> {
  private final Provider<PaymentListPresenter> presenterProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<PaymentConfigurationProvider> paymentConfigurationProvider;

  public PaymentListFragment_MembersInjector(Provider<PaymentListPresenter> presenterProvider, Provider<FontProvider> fontProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    this.presenterProvider = presenterProvider;
    this.fontProvider = fontProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static MembersInjector<PaymentListFragment> create(Provider<PaymentListPresenter> presenterProvider, Provider<FontProvider> fontProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<PaymentConfigurationProvider> paymentConfigurationProvider) {
    return new PaymentListFragment_MembersInjector(presenterProvider, fontProvider, currencyFormatterProvider, paymentConfigurationProvider);
  }

  @Override
  public void injectMembers(PaymentListFragment instance) {
    // The presenter is set first, before the font, currency and configuration fields. The fragment
    // must be non-null because every step dereferences it.
    LifecycleAwarePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectPaymentConfigurationProvider(instance, paymentConfigurationProvider.get());
  }

  public static void injectFontProvider(PaymentListFragment instance, FontProvider fontProvider) {
    // A plain field write with no null check: a null value from the provider is stored as is and
    // fails only when the fragment uses it.
    instance.fontProvider = fontProvider;
  }

  public static void injectCurrencyFormatter(PaymentListFragment instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectPaymentConfigurationProvider(PaymentListFragment instance,
      PaymentConfigurationProvider paymentConfigurationProvider) {
    instance.paymentConfigurationProvider = paymentConfigurationProvider;
  }
}
