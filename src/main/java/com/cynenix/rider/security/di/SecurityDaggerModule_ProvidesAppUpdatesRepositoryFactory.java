/*
 * Supplies AppUpdatesRepository by taking SharedPreferences from its provider and passing it to
 * the module's providesAppUpdatesRepository method, refusing a null result. Its output is the
 * AppUpdatesRepository type that both rules-engine factories in this package request as a
 * dependency.
 */
package com.cynenix.rider.security.di;

import android.content.SharedPreferences;

import com.cynenix.rider.security.updates.AppUpdatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDaggerModule_ProvidesAppUpdatesRepositoryFactory implements Factory<AppUpdatesRepository> {
  private final SecurityDaggerModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SecurityDaggerModule_ProvidesAppUpdatesRepositoryFactory(SecurityDaggerModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppUpdatesRepository get() {
    // Each call fetches SharedPreferences anew and calls the module again; this class holds no
    // repository.
    return providesAppUpdatesRepository(module, sharedPreferencesProvider.get());
  }

  public static SecurityDaggerModule_ProvidesAppUpdatesRepositoryFactory create(
      SecurityDaggerModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SecurityDaggerModule_ProvidesAppUpdatesRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static AppUpdatesRepository providesAppUpdatesRepository(SecurityDaggerModule module,
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesAppUpdatesRepository(sharedPreferences));
  }
}
