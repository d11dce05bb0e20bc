/*
 * Dagger members injector for FirebaseCloudMessagingService. It assigns the service's
 * pushMessengers field from a provider, fetching a value each time injectMembers runs.
 */
package com.cynenix.rider.pushmessaging.firebase;

import com.cynenix.rider.pushmessaging.PushMessengers;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FirebaseCloudMessagingService_MembersInjector implements MembersInjector<FirebaseCloudMessagingService> {
  private final Provider<PushMessengers> pushMessengersProvider;

  public FirebaseCloudMessagingService_MembersInjector(Provider<PushMessengers> pushMessengersProvider) {
    this.pushMessengersProvider = pushMessengersProvider;
  }

  public static MembersInjector<FirebaseCloudMessagingService> create(Provider<PushMessengers> pushMessengersProvider) {
    return new FirebaseCloudMessagingService_MembersInjector(pushMessengersProvider);
  }

  @Override
  public void injectMembers(FirebaseCloudMessagingService instance) {
    injectPushMessengers(instance, pushMessengersProvider.get());
  }

  public static void injectPushMessengers(FirebaseCloudMessagingService instance, PushMessengers pushMessengers) {
    // The field is written directly, so it must be visible from this package. It stays unset until
    // injection has run on the instance.
    instance.pushMessengers = pushMessengers;
  }
}
