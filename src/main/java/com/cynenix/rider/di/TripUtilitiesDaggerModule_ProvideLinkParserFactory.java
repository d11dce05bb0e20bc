/*
 * Produces a LinkParser by gathering six dependencies: an app id manager, a scope provider, a user
 * module, a context, a scheduler provider and a phrase manager. These go, with the module, to
 * TripUtilitiesDaggerModule.provideLinkParser. The factory stores only the module and one provider
 * per dependency. get() resolves all six on every call, and the static helper rejects a null
 * result. A caller that already holds the six objects can build a parser through the static
 * helper, without a factory instance.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.AppIdManager;
import com.cynenix.SchedulerProvider;
import com.cynenix.ScopeProvider;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.user.module.UserModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripUtilitiesDaggerModule_ProvideLinkParserFactory implements Factory<LinkParser> {
  private final TripUtilitiesDaggerModule module;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  public TripUtilitiesDaggerModule_ProvideLinkParserFactory(TripUtilitiesDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider, Provider<ScopeProvider> scopeProvider,
      Provider<UserModule> userModuleProvider, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PhraseManager> phraseManagerProvider) {
    this.module = module;
    this.appIdManagerProvider = appIdManagerProvider;
    this.scopeProvider = scopeProvider;
    this.userModuleProvider = userModuleProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
  }

  @Override
  public LinkParser get() {
    // Providers are queried in the order listed. An exception from any of them ends the call
    // before the module method runs.
    return provideLinkParser(module, appIdManagerProvider.get(), scopeProvider.get(), userModuleProvider.get(), contextProvider.get(), schedulerProvider.get(), phraseManagerProvider.get());
  }

  public static TripUtilitiesDaggerModule_ProvideLinkParserFactory create(TripUtilitiesDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider, Provider<ScopeProvider> scopeProvider,
      Provider<UserModule> userModuleProvider, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PhraseManager> phraseManagerProvider) {
    // Same as the constructor. The six provider types all differ, so passing them in the wrong
    // order fails to compile and cannot swap dependencies.
    return new TripUtilitiesDaggerModule_ProvideLinkParserFactory(module, appIdManagerProvider, scopeProvider, userModuleProvider, contextProvider, schedulerProvider, phraseManagerProvider);
  }

  public static LinkParser provideLinkParser(TripUtilitiesDaggerModule instance,
      AppIdManager appIdManager, ScopeProvider scopeProvider, UserModule userModule,
      Context context, SchedulerProvider schedulerProvider, PhraseManager phraseManager) {
    // Throws NullPointerException if provideLinkParser returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkParser(appIdManager, scopeProvider, userModule, context, schedulerProvider, phraseManager));
  }
}
