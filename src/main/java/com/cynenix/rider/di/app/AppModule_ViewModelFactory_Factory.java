/*
 * Builds an AppModule.ViewModelFactory from a map that pairs each ViewModel class with a Provider
 * for it. The map is fetched from viewModelsProvider on every get(), and a new ViewModelFactory is
 * constructed each time.
 */
package com.cynenix.rider.di.app;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AppModule_ViewModelFactory_Factory implements Factory<AppModule.ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public AppModule_ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public AppModule.ViewModelFactory get() {
    // The map is resolved at call time, so it reflects whatever the map provider returns for this
    // request.
    return newInstance(viewModelsProvider.get());
  }

  public static AppModule_ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new AppModule_ViewModelFactory_Factory(viewModelsProvider);
  }

  public static AppModule.ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // No null check is needed because a constructor call never yields null.
    return new AppModule.ViewModelFactory(viewModels);
  }
}
