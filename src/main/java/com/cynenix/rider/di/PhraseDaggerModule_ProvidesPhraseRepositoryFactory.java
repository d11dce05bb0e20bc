/*
 * Creates a PhraseRepository from four inputs: a PhraseService, a Gson instance, an application
 * Context and a String path. get() resolves each provider, then the static
 * providesPhraseRepository passes the values to the module and rejects a null result with
 * NullPointerException. The constructor and create() only store providers, so none of the four
 * inputs is obtained until get() runs.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.google.gson.Gson;
import com.cynenix.phrase.network.PhraseService;
import com.cynenix.phrase.repository.PhraseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhraseDaggerModule_ProvidesPhraseRepositoryFactory
    implements Factory<PhraseRepository> {
  private final PhraseDaggerModule module;
  private final Provider<PhraseService> phraseServiceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> applicationContextProvider;
  /**
   * A plain String injected through a Provider; its value comes from whatever String binding is
   * supplied, and it is read afresh on every get().
   */
  private final Provider<String> defaultPhraseJsonPathProvider;

  public PhraseDaggerModule_ProvidesPhraseRepositoryFactory(PhraseDaggerModule module, Provider<PhraseService> phraseServiceProvider, Provider<Gson> gsonProvider, Provider<Context> applicationContextProvider, Provider<String> defaultPhraseJsonPathProvider) {
    this.module = module;
    this.phraseServiceProvider = phraseServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.defaultPhraseJsonPathProvider = defaultPhraseJsonPathProvider;
  }

  @Override
  public PhraseRepository get() {
    // Providers are asked in argument order: service, Gson, Context, then path.
    return providesPhraseRepository(module, phraseServiceProvider.get(), gsonProvider.get(), applicationContextProvider.get(), defaultPhraseJsonPathProvider.get());
  }

  public static PhraseDaggerModule_ProvidesPhraseRepositoryFactory create(PhraseDaggerModule module, Provider<PhraseService> phraseServiceProvider, Provider<Gson> gsonProvider, Provider<Context> applicationContextProvider, Provider<String> defaultPhraseJsonPathProvider) {
    return new PhraseDaggerModule_ProvidesPhraseRepositoryFactory(module, phraseServiceProvider, gsonProvider, applicationContextProvider, defaultPhraseJsonPathProvider);
  }

  public static PhraseRepository providesPhraseRepository(PhraseDaggerModule module, PhraseService phraseService, Gson gson, Context applicationContext, String defaultPhraseJsonPath) {
    return Preconditions.checkNotNullFromProvides(module.providesPhraseRepository(phraseService, gson, applicationContext, defaultPhraseJsonPath));
  }
}
