/*
 * Registers WebViewActivity in Dagger's class-keyed injector map, pointing to a subcomponent
 * factory that is used each time that activity is injected.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.rider.webview.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ContributeWebViewActivity$rider_release.WebViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeWebViewActivity$rider_release {
  private ActivityBindingModule_ContributeWebViewActivity$rider_release() {}

  /**
   * Only the exact runtime class matches this key; a subclass of WebViewActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
