/*
 * Adapts the module's providesThirdPartyManager method to Dagger's Factory interface. Each call to
 * get() pulls a fresh SchedulerProvider from its provider and passes it to the module, so nothing
 * is cached here and any reuse of a ThirdPartyManager depends on the module or on whoever wraps
 * this factory.
 */
package com.cynenix.rider.thirdparty.di;

import com.cynenix.SchedulerProvider;
import com.cynenix.rider.thirdparty.ThirdPartyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory implements Factory<ThirdPartyManager> {
  private final ThirdPartyDaggerModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory(ThirdPartyDaggerModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ThirdPartyManager get() {
    return providesThirdPartyManager(module, schedulerProvider.get());
  }

  public static ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory create(
      ThirdPartyDaggerModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new ThirdPartyDaggerModule_ProvidesThirdPartyManagerFactory(module, schedulerProvider);
  }

  public static ThirdPartyManager providesThirdPartyManager(ThirdPartyDaggerModule instance,
      SchedulerProvider schedulerProvider) {
    // A null from the module method fails here with a NullPointerException rather than being
    // handed on to whatever is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesThirdPartyManager(schedulerProvider));
  }
}
