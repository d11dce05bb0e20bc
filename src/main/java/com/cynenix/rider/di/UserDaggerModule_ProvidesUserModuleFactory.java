/*
 * Supplies a UserModule assembled by UserDaggerModule.providesUserModule from an
 * AccountManagerRepository, a UserDao and a UserRepository. The three Providers are stored at
 * construction, and each is asked once per get(), in that order, before the module method runs.
 * The result goes through Dagger's null check before it is returned.
 */
package com.cynenix.rider.di;

import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.persistence.UserDao;
import com.cynenix.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no UserModule of its own, so each get() yields whatever the module method returns on that
 * call.
 */
public final class UserDaggerModule_ProvidesUserModuleFactory implements Factory<UserModule> {
  private final UserDaggerModule module;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserDaggerModule_ProvidesUserModuleFactory(UserDaggerModule module,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserModule get() {
    // If the account manager provider throws, neither the DAO provider nor the user repository
    // provider is touched. If the DAO provider throws, the repository provider is not asked.
    return providesUserModule(module, accountManagerRepositoryProvider.get(), userDaoProvider.get(), userRepositoryProvider.get());
  }

  public static UserDaggerModule_ProvidesUserModuleFactory create(UserDaggerModule module,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<UserRepository> userRepositoryProvider) {
    return new UserDaggerModule_ProvidesUserModuleFactory(module, accountManagerRepositoryProvider, userDaoProvider, userRepositoryProvider);
  }

  public static UserModule providesUserModule(UserDaggerModule instance,
      AccountManagerRepository accountManagerRepository, UserDao userDao,
      UserRepository userRepository) {
    // NullPointerException is raised when the module returns null, so a UserModule obtained
    // through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserModule(accountManagerRepository, userDao, userRepository));
  }
}
