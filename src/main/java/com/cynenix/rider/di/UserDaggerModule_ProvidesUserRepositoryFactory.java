/*
 * Exposes a UserRepository to the graph by taking a DefaultUserRepository from its Provider and
 * passing it through UserDaggerModule.providesUserRepository. The concrete repository is resolved
 * only on get(), and the module's return value is null-checked before it is handed out.
 */
package com.cynenix.rider.di;

import com.cynenix.user.repository.DefaultUserRepository;
import com.cynenix.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDaggerModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final UserDaggerModule module;

  /**
   * Typed as the concrete DefaultUserRepository, while get() returns whatever UserRepository the
   * module derives from it.
   */
  private final Provider<DefaultUserRepository> userRepositoryProvider;

  public UserDaggerModule_ProvidesUserRepositoryFactory(UserDaggerModule module,
      Provider<DefaultUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    return providesUserRepository(module, userRepositoryProvider.get());
  }

  public static UserDaggerModule_ProvidesUserRepositoryFactory create(UserDaggerModule module,
      Provider<DefaultUserRepository> userRepositoryProvider) {
    return new UserDaggerModule_ProvidesUserRepositoryFactory(module, userRepositoryProvider);
  }

  public static UserRepository providesUserRepository(UserDaggerModule instance,
      DefaultUserRepository userRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserRepository(userRepository));
  }
}
