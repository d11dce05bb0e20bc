/*
 * Creates a CurrencyFormatter by passing a ConfigurationManager to
 * AppModule.providesCurrencyFormatter. The ConfigurationManager is read from its provider only
 * when get() runs, so the formatter reflects whatever manager that provider returns at that
 * moment. The module's result is checked for null before it is handed out.
 */
package com.cynenix.rider.di.app;

import com.cynenix.CurrencyFormatter;
import com.cynenix.rider.configuration.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCurrencyFormatterFactory implements Factory<CurrencyFormatter> {
  private final AppModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public AppModule_ProvidesCurrencyFormatterFactory(AppModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public CurrencyFormatter get() {
    // The ConfigurationManager is resolved on every call, so two get() calls may yield formatters
    // built from different managers if the provider is unscoped.
    return providesCurrencyFormatter(module, configurationManagerProvider.get());
  }

  public static AppModule_ProvidesCurrencyFormatterFactory create(AppModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new AppModule_ProvidesCurrencyFormatterFactory(module, configurationManagerProvider);
  }

  public static CurrencyFormatter providesCurrencyFormatter(AppModule module,
      ConfigurationManager configurationManager) {
    // If the module returns null, this throws a NullPointerException instead of returning the
    // value.
    return Preconditions.checkNotNullFromProvides(module.providesCurrencyFormatter(configurationManager));
  }
}
