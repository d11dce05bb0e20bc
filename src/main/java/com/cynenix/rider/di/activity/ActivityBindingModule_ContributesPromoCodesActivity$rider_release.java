/*
 * Lets dagger.android inject PromoCodesActivity by keying a subcomponent factory to the activity's
 * class in the injector map.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.account.ui.PromoCodesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributesPromoCodesActivity$rider_release {
  private ActivityBindingModule_ContributesPromoCodesActivity$rider_release() {}

  @Binds
  @IntoMap
  @ClassKey(PromoCodesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromoCodesActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PromoCodesActivitySubcomponent extends AndroidInjector<PromoCodesActivity> {
    /**
     * On injection, create receives the PromoCodesActivity, and the subcomponent it returns
     * injects that activity's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoCodesActivity> {}
  }
}
