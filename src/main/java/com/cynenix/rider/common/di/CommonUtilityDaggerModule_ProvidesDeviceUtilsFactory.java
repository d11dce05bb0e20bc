/*
 * Supplies DeviceUtils for dependency injection by delegating to CommonUtilityDaggerModule. Each
 * call to get() pulls a fresh AppIdManager and Context from their providers and passes them to the
 * module method, so this factory caches nothing. The static create and providesDeviceUtils helpers
 * let callers build the factory or call the module method without an instance.
 */
package com.cynenix.rider.common.di;

import android.content.Context;

import com.cynenix.AppIdManager;
import com.cynenix.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory implements Factory<DeviceUtils> {
  private final CommonUtilityDaggerModule module;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<Context> contextProvider;

  public CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory(CommonUtilityDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.appIdManagerProvider = appIdManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtils get() {
    return providesDeviceUtils(module, appIdManagerProvider.get(), contextProvider.get());
  }

  public static CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory create(CommonUtilityDaggerModule module, Provider<AppIdManager> appIdManagerProvider, Provider<Context> contextProvider) {
    return new CommonUtilityDaggerModule_ProvidesDeviceUtilsFactory(module, appIdManagerProvider, contextProvider);
  }

  /** Proxies {@link CommonUtilityDaggerModule#providesDeviceUtils(AppIdManager, Context)}. */
  public static DeviceUtils providesDeviceUtils(CommonUtilityDaggerModule instance, AppIdManager appIdManager, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null DeviceUtils.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceUtils(appIdManager, context));
  }
}
