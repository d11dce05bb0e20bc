/*
 * Fills the two fields of an existing LocaleChangedBroadcastReceiver from Dagger providers.
 * injectMembers calls get() on each provider every time it runs and sets the phrase manager before
 * the scheduler provider. The static inject methods write a field directly, so they also let a
 * caller set one field with a value it already has; both fields must be reachable from this
 * package.
 */
package com.cynenix.rider.system.receiver;

import com.cynenix.SchedulerProvider;
import com.cynenix.phrase.PhraseManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocaleChangedBroadcastReceiver_MembersInjector implements MembersInjector<LocaleChangedBroadcastReceiver> {
  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LocaleChangedBroadcastReceiver_MembersInjector(Provider<PhraseManager> phraseManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.phraseManagerProvider = phraseManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static MembersInjector<LocaleChangedBroadcastReceiver> create(Provider<PhraseManager> phraseManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LocaleChangedBroadcastReceiver_MembersInjector(phraseManagerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(LocaleChangedBroadcastReceiver instance) {
    // Each get() is resolved per injection; whether that yields a shared instance depends on the
    // provider's scope.
    injectPhraseManager(instance, phraseManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  public static void injectPhraseManager(LocaleChangedBroadcastReceiver instance, PhraseManager phraseManager) {
    instance.phraseManager = phraseManager;
  }

  public static void injectSchedulerProvider(LocaleChangedBroadcastReceiver instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
