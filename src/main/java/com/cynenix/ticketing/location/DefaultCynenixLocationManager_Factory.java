/*
 * Dagger factory that passes a Context from its provider into the DefaultCynenixLocationManager
 * constructor.
 */
package com.cynenix.ticketing.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new DefaultCynenixLocationManager on each get(). No instance is kept.
 */
public final class DefaultCynenixLocationManager_Factory implements Factory<DefaultCynenixLocationManager> {
  private final Provider<Context> contextProvider;

  public DefaultCynenixLocationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCynenixLocationManager get() {
    // The Context is fetched at call time, so the provider's binding determines which Context the
    // manager gets.
    return newInstance(contextProvider.get());
  }

  public static DefaultCynenixLocationManager_Factory create(Provider<Context> contextProvider) {
    return new DefaultCynenixLocationManager_Factory(contextProvider);
  }

  /**
   * Builds the manager directly from a Context the caller supplies.
   */
  public static DefaultCynenixLocationManager newInstance(Context context) {
    return new DefaultCynenixLocationManager(context);
  }
}
