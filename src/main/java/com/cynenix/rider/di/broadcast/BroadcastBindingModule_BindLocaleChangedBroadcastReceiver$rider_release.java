/*
 * Lets dagger.android inject LocaleChangedBroadcastReceiver by putting the factory of a
 * per-receiver subcomponent into the injector map under the receiver's class.
 */
package com.cynenix.rider.di.broadcast;

import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent.class)
public abstract class BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release {
  private BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release() {}

  /**
   * The dispatcher matches a receiver's runtime class to this key, so only
   * LocaleChangedBroadcastReceiver itself finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LocaleChangedBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocaleChangedBroadcastReceiverSubcomponent.Factory builder);

  /**
   * This subcomponent has no scope annotation, so it may hold no scoped bindings of its own, and a
   * new one is made on every injection.
   */
  @Subcomponent
  public interface LocaleChangedBroadcastReceiverSubcomponent extends AndroidInjector<LocaleChangedBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocaleChangedBroadcastReceiver> {}
  }
}
