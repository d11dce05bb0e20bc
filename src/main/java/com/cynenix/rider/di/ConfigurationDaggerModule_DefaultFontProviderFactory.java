/*
 * Supplies the default FontProvider by passing the application Context to
 * ConfigurationDaggerModule.defaultFontProvider and rejecting a null result. Each get() fetches
 * the Context again and calls the module method again; nothing is cached here.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.ui.font.FontProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDaggerModule_DefaultFontProviderFactory implements Factory<FontProvider> {
  private final ConfigurationDaggerModule module;

  private final Provider<Context> applicationContextProvider;

  public ConfigurationDaggerModule_DefaultFontProviderFactory(ConfigurationDaggerModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FontProvider get() {
    // The Context is resolved only here, not in the constructor, so building the factory does not
    // need a Context to exist yet.
    return defaultFontProvider(module, applicationContextProvider.get());
  }

  public static ConfigurationDaggerModule_DefaultFontProviderFactory create(
      ConfigurationDaggerModule module, Provider<Context> applicationContextProvider) {
    return new ConfigurationDaggerModule_DefaultFontProviderFactory(module, applicationContextProvider);
  }

  public static FontProvider defaultFontProvider(ConfigurationDaggerModule instance,
      Context applicationContext) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.defaultFontProvider(applicationContext));
  }
}
