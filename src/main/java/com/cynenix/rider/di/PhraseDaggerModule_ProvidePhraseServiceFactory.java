/*
 * Produces a PhraseService by handing a Retrofit instance from its provider to the phrase module's
 * providePhraseService method; get() repeats this on each call with no caching.
 */
package com.cynenix.rider.di;

import com.cynenix.phrase.network.PhraseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PhraseDaggerModule_ProvidePhraseServiceFactory
    implements Factory<PhraseService> {
  private final PhraseDaggerModule module;
  /**
   * Resolved lazily: Retrofit is requested only when get() runs, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PhraseDaggerModule_ProvidePhraseServiceFactory(PhraseDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhraseService get() {
    return providePhraseService(module, retrofitProvider.get());
  }

  public static PhraseDaggerModule_ProvidePhraseServiceFactory create(PhraseDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhraseDaggerModule_ProvidePhraseServiceFactory(module, retrofitProvider);
  }

  public static PhraseService providePhraseService(PhraseDaggerModule module, Retrofit retrofit) {
    // The module's result is checked for null, so a missing service surfaces here as
    // NullPointerException instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(module.providePhraseService(retrofit));
  }
}
