/*
 * Creates GetPhoneHomeTimeInteractor instances for Dagger. create() wraps a repository provider,
 * get() builds a new interactor through newInstance, and newInstance lets code that already holds
 * a repository skip the provider.
 */
package com.cynenix.rider.security.interactor;

import com.cynenix.PhoneHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetPhoneHomeTimeInteractor. The repository is resolved only when get() runs.
 */
public final class GetPhoneHomeTimeInteractor_Factory implements Factory<GetPhoneHomeTimeInteractor> {
  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  public GetPhoneHomeTimeInteractor_Factory(
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider) {
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
  }

  @Override
  public GetPhoneHomeTimeInteractor get() {
    // Nothing is cached, so every get() returns a new interactor. With the singleton repository
    // from SecurityDaggerModule, they all read the same stored time.
    return newInstance(phoneHomeRepositoryProvider.get());
  }

  public static GetPhoneHomeTimeInteractor_Factory create(
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider) {
    return new GetPhoneHomeTimeInteractor_Factory(phoneHomeRepositoryProvider);
  }

  /**
   * The single place the constructor is called, used by both get() and direct callers.
   */
  public static GetPhoneHomeTimeInteractor newInstance(PhoneHomeRepository phoneHomeRepository) {
    return new GetPhoneHomeTimeInteractor(phoneHomeRepository);
  }
}
