/*
 * Turns a Retrofit instance into an XgsSessionToOauthUpgradeService through
 * UpgradeDaggerModule.provideRa1OrRa2ToMa1UpliftService. Retrofit is resolved on each get() call
 * and a null result is rejected.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory implements Factory<XgsSessionToOauthUpgradeService> {
  private final UpgradeDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory(
      UpgradeDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public XgsSessionToOauthUpgradeService get() {
    // Each call resolves Retrofit and calls the module again.
    return provideRa1OrRa2ToMa1UpliftService(module, retrofitProvider.get());
  }

  public static UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory create(
      UpgradeDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new UpgradeDaggerModule_ProvideRa1OrRa2ToMa1UpliftServiceFactory(module, retrofitProvider);
  }

  public static XgsSessionToOauthUpgradeService provideRa1OrRa2ToMa1UpliftService(
      UpgradeDaggerModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRa1OrRa2ToMa1UpliftService(retrofit));
  }
}
