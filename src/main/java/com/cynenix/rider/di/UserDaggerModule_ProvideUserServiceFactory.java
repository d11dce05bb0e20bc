/*
 * Lets Dagger produce the user service: get takes a Retrofit instance from its provider and passes
 * it to the module's provideUserService through the static helper.
 */
package com.cynenix.rider.di;

import com.cynenix.user.services.UserService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserDaggerModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final UserDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserDaggerModule_ProvideUserServiceFactory(UserDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(module, retrofitProvider.get());
  }

  /**
   * create only stores the module and the provider; nothing is built until get is called.
   */
  public static UserDaggerModule_ProvideUserServiceFactory create(UserDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserDaggerModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(UserDaggerModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since this
    // binding isn't marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
