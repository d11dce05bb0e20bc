/*
 * Fills the presenter field of a SecurityProtectedDialogFragment. The injector keeps a Provider;
 * injectMembers asks it for a presenter and passes that to injectPresenter, which writes the field
 * directly. injectPresenter can also be called on its own with a presenter the caller already
 * holds.
 */
package com.cynenix.rider.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of SecurityProtectedDialogFragment.
 */
public final class SecurityProtectedDialogFragment_MembersInjector implements MembersInjector<SecurityProtectedDialogFragment> {
  private final Provider<SecurityProtectedDialogPresenter> presenterProvider;

  public SecurityProtectedDialogFragment_MembersInjector(
      Provider<SecurityProtectedDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SecurityProtectedDialogFragment> create(
      Provider<SecurityProtectedDialogPresenter> presenterProvider) {
    return new SecurityProtectedDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SecurityProtectedDialogFragment instance) {
    // get() runs on every injection, so whether two fragments share one presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SecurityProtectedDialogFragment instance,
      SecurityProtectedDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
