/*
 * Supplies a UserAccountService by handing the graph's Retrofit instance to
 * UserDaggerModule.provideUserAccountService. Retrofit is fetched only when get() is called, never
 * at construction, and the module's result is checked for null before it is returned.
 */
package com.cynenix.rider.di;

import com.cynenix.user.services.UserAccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDaggerModule_ProvideUserAccountServiceFactory implements
        Factory<UserAccountService> {
  private final UserDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserDaggerModule_ProvideUserAccountServiceFactory(UserDaggerModule module,
                                                           Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAccountService get() {
    // Each call fetches Retrofit again and asks the module for a service; nothing is stored here.
    return provideUserAccountService(module, retrofitProvider.get());
  }

  public static UserDaggerModule_ProvideUserAccountServiceFactory create(UserDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserDaggerModule_ProvideUserAccountServiceFactory(module, retrofitProvider);
  }

  public static UserAccountService provideUserAccountService(UserDaggerModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAccountService(retrofit));
  }
}
