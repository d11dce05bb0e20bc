/*
 * Assembles a PhraseManager from an application Context and a PhraseRepository. get() resolves
 * both providers and passes them, in that order, to the module's providesPhraseManager method,
 * whose result must be non-null. The static providesPhraseManager lets a caller that already holds
 * both values skip the providers.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.phrase.PhraseManager;
import com.cynenix.phrase.repository.PhraseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhraseDaggerModule_ProvidesPhraseManagerFactory
    implements Factory<PhraseManager> {
  private final PhraseDaggerModule module;
  private final Provider<Context> applicationContextProvider;
  private final Provider<PhraseRepository> phraseRepositoryProvider;

  public PhraseDaggerModule_ProvidesPhraseManagerFactory(PhraseDaggerModule module, Provider<Context> applicationContextProvider, Provider<PhraseRepository> phraseRepositoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.phraseRepositoryProvider = phraseRepositoryProvider;
  }

  @Override
  public PhraseManager get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // repository provider; a failure in either stops the call before the module runs.
    return providesPhraseManager(module, applicationContextProvider.get(), phraseRepositoryProvider.get());
  }

  public static PhraseDaggerModule_ProvidesPhraseManagerFactory create(PhraseDaggerModule module, Provider<Context> applicationContextProvider, Provider<PhraseRepository> phraseRepositoryProvider) {
    return new PhraseDaggerModule_ProvidesPhraseManagerFactory(module, applicationContextProvider, phraseRepositoryProvider);
  }

  public static PhraseManager providesPhraseManager(PhraseDaggerModule module, Context applicationContext, PhraseRepository phraseRepository) {
    // A null PhraseManager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesPhraseManager(applicationContext, phraseRepository));
  }
}
