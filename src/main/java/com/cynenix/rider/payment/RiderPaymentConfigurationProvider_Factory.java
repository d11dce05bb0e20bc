/*
 * Creates RiderPaymentConfigurationProvider instances for Dagger. The constructor or create stores
 * five Providers; get() resolves each one and passes the results to newInstance, which calls the
 * constructor with them in the same order.
 */
package com.cynenix.rider.payment;

import android.content.Context;

import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a new RiderPaymentConfigurationProvider with freshly requested dependencies;
 * no instance is kept between calls.
 */
public final class RiderPaymentConfigurationProvider_Factory
    implements Factory<RiderPaymentConfigurationProvider> {
  /**
   * The class stores Providers rather than values, so each get() asks every Provider again;
   * whether that returns a shared object depends on the binding's scope, not on this class.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<RiderPaymentIconProvider> paymentIconProvider;

  public RiderPaymentConfigurationProvider_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<Context> contextProvider,
      Provider<FontProvider> fontProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<RiderPaymentIconProvider> paymentIconProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.contextProvider = contextProvider;
    this.fontProvider = fontProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.paymentIconProvider = paymentIconProvider;
  }

  @Override
  public RiderPaymentConfigurationProvider get() {
    // Dependencies are fetched in the constructor's parameter order; if any Provider throws, get()
    // throws before an instance exists.
    return newInstance(
        configurationManagerProvider.get(),
        contextProvider.get(),
        fontProvider.get(),
        featureManagerProvider.get(),
        paymentIconProvider.get());
  }

  /**
   * Does exactly what the public constructor does.
   */
  public static RiderPaymentConfigurationProvider_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<Context> contextProvider,
      Provider<FontProvider> fontProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<RiderPaymentIconProvider> paymentIconProvider) {
    return new RiderPaymentConfigurationProvider_Factory(
        configurationManagerProvider,
        contextProvider,
        fontProvider,
        featureManagerProvider,
        paymentIconProvider);
  }

  /**
   * Builds an instance from values already in hand, with no Providers; get() goes through here, so
   * both paths share one constructor call.
   */
  public static RiderPaymentConfigurationProvider newInstance(
      ConfigurationManager configurationManager,
      Context context,
      FontProvider fontProvider,
      FeatureManager featureManager,
      RiderPaymentIconProvider paymentIconProvider) {
    // The argument order must match RiderPaymentConfigurationProvider's constructor; the arguments
    // are matched by position and type, not by name.
    return new RiderPaymentConfigurationProvider(
        configurationManager,
        context,
        fontProvider,
        featureManager,
        paymentIconProvider);
  }
}
