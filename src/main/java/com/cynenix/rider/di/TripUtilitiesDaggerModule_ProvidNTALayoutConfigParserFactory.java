/*
 * Builds an NTALayoutConfigParser for injection. get() pulls a NextTimeArrivalDataLookup from its
 * provider and hands it to the trip utilities module's providNTALayoutConfigParser, whose result
 * must be non-null.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.common.ui.NTALayoutConfigParser;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripUtilitiesDaggerModule_ProvidNTALayoutConfigParserFactory implements Factory<NTALayoutConfigParser> {
  private final TripUtilitiesDaggerModule module;

  private final Provider<NextTimeArrivalDataLookup> nextTimeArrivalDataLookupProvider;

  public TripUtilitiesDaggerModule_ProvidNTALayoutConfigParserFactory(TripUtilitiesDaggerModule module, Provider<NextTimeArrivalDataLookup> nextTimeArrivalDataLookupProvider) {
    this.module = module;
    this.nextTimeArrivalDataLookupProvider = nextTimeArrivalDataLookupProvider;
  }

  @Override
  public NTALayoutConfigParser get() {
    // Nothing is cached here: each call asks the lookup provider again and runs the module method
    // again.
    return providNTALayoutConfigParser(module, nextTimeArrivalDataLookupProvider.get());
  }

  public static TripUtilitiesDaggerModule_ProvidNTALayoutConfigParserFactory create(TripUtilitiesDaggerModule module, Provider<NextTimeArrivalDataLookup> nextTimeArrivalDataLookupProvider) {
    return new TripUtilitiesDaggerModule_ProvidNTALayoutConfigParserFactory(module, nextTimeArrivalDataLookupProvider);
  }

  public static NTALayoutConfigParser providNTALayoutConfigParser(TripUtilitiesDaggerModule instance, NextTimeArrivalDataLookup nextTimeArrivalDataLookup) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null parser fails at injection time rather than where the parser is later used.
    return Preconditions.checkNotNullFromProvides(instance.providNTALayoutConfigParser(nextTimeArrivalDataLookup));
  }
}
