/*
 * Builds the local RulesEngine from a Context and a Gson instance, both taken from providers at
 * get() time and passed to the ticket module's provideLocalRulesEngine method. No instance is kept
 * here, so each get() call goes back to the module.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.google.gson.Gson;
import com.cynenix.ticketing.ticketrules.RulesEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDaggerModule_ProvideLocalRulesEngineFactory
    implements Factory<RulesEngine> {
  private final TicketDaggerModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public TicketDaggerModule_ProvideLocalRulesEngineFactory(TicketDaggerModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RulesEngine get() {
    // The Context provider is read before the Gson provider, matching the module method's
    // parameter order.
    return provideLocalRulesEngine(module, contextProvider.get(), gsonProvider.get());
  }

  public static TicketDaggerModule_ProvideLocalRulesEngineFactory create(TicketDaggerModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new TicketDaggerModule_ProvideLocalRulesEngineFactory(module, contextProvider, gsonProvider);
  }

  public static RulesEngine provideLocalRulesEngine(TicketDaggerModule module, Context context,
      Gson gson) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLocalRulesEngine(context, gson));
  }
}
