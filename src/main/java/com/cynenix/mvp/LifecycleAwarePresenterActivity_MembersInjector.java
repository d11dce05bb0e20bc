/*
 * Fills the @Inject presenter field of a LifecycleAwarePresenterActivity for Dagger. injectMembers
 * gets a presenter from the Provider and passes it to the static injectPresenter, which assigns
 * the field directly. The activity reads that field in onCreate, so injection must run before
 * super.onCreate.
 */
package com.cynenix.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifecycleAwarePresenterActivity_MembersInjector<VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> implements MembersInjector<LifecycleAwarePresenterActivity<VIEW, PRESENTER>> {
  private final Provider<PRESENTER> presenterProvider;

  public LifecycleAwarePresenterActivity_MembersInjector(Provider<PRESENTER> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> MembersInjector<LifecycleAwarePresenterActivity<VIEW, PRESENTER>> create(
      Provider<PRESENTER> presenterProvider) {
    return new LifecycleAwarePresenterActivity_MembersInjector<VIEW, PRESENTER>(presenterProvider);
  }

  @Override
  public void injectMembers(LifecycleAwarePresenterActivity<VIEW, PRESENTER> instance) {
    // The provider is asked on every call; whether that gives a new or a shared presenter depends
    // on the binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> void injectPresenter(
      LifecycleAwarePresenterActivity<VIEW, PRESENTER> instance, PRESENTER presenter) {
    instance.presenter = presenter;
  }
}
