/*
 * Produces a PermissionPrimerCheck by passing a PermissionManager to
 * AppModule.providesPermissionPrimerCheck. The PermissionManager is pulled from its provider on
 * each get(), so the factory can be created before any PermissionManager exists. The module result
 * is null-checked before it is returned.
 */
package com.cynenix.rider.di.app;

import com.cynenix.PermissionPrimerCheck;
import com.cynenix.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionPrimerCheckFactory implements Factory<PermissionPrimerCheck> {
  private final AppModule module;

  private final Provider<PermissionManager> permissionManagerProvider;

  public AppModule_ProvidesPermissionPrimerCheckFactory(AppModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public PermissionPrimerCheck get() {
    // Resolving the manager here, at call time, defers its creation until a PermissionPrimerCheck
    // is actually requested.
    return providesPermissionPrimerCheck(module, permissionManagerProvider.get());
  }

  public static AppModule_ProvidesPermissionPrimerCheckFactory create(AppModule module,
      Provider<PermissionManager> permissionManagerProvider) {
    return new AppModule_ProvidesPermissionPrimerCheckFactory(module, permissionManagerProvider);
  }

  public static PermissionPrimerCheck providesPermissionPrimerCheck(AppModule module,
      PermissionManager permissionManager) {
    // A null PermissionPrimerCheck from the module causes a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providesPermissionPrimerCheck(permissionManager));
  }
}
