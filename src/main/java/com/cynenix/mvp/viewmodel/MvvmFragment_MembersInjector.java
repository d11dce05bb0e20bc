/*
 * Fills the viewModelFactory field of an MvvmFragment for Dagger. injectMembers takes one
 * ViewModelProvider.Factory from the Provider and passes it to the static injectViewModelFactory,
 * which assigns it. Injection has to run before the fragment first uses the factory.
 */
package com.cynenix.mvp.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvvmFragment_MembersInjector<T extends AndroidViewModel> implements MembersInjector<MvvmFragment<T>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MvvmFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends AndroidViewModel> MembersInjector<MvvmFragment<T>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MvvmFragment_MembersInjector<T>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MvvmFragment<T> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <T extends AndroidViewModel> void injectViewModelFactory(MvvmFragment<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the field must not be private; it has to be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
