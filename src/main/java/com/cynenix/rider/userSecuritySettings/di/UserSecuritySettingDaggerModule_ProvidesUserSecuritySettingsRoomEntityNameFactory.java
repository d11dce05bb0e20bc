/*
 * Provides the entity name String for Dagger by asking the module on each get().
 * checkNotNullFromProvides makes a null name throw rather than reach anything that depends on it.
 */
package com.cynenix.rider.userSecuritySettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory implements Factory<String> {
  private final UserSecuritySettingDaggerModule module;

  public UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory(
      UserSecuritySettingDaggerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesUserSecuritySettingsRoomEntityName(module);
  }

  public static UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory create(
      UserSecuritySettingDaggerModule module) {
    return new UserSecuritySettingDaggerModule_ProvidesUserSecuritySettingsRoomEntityNameFactory(module);
  }

  /**
   * Needs only the module, because the module's method takes no arguments from the graph.
   */
  public static String providesUserSecuritySettingsRoomEntityName(
      UserSecuritySettingDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserSecuritySettingsRoomEntityName());
  }
}
