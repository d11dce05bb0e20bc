/*
 * Supplies a NextTimeArrivalAdapter that the trip utilities module builds from four dependencies:
 * an Android Context, an NTALayoutConfigParser, a NextTimeArrivalDataLookup and a UserDao. Each
 * dependency is held as a Provider and is resolved only when get() runs. The values then go to the
 * static providNextTimeArrivalAdapter, which calls the module and rejects a null adapter. Both the
 * parser and the adapter take a NextTimeArrivalDataLookup, and they receive the same object only
 * if that lookup's provider returns one shared instance.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.rider.common.ui.NTALayoutConfigParser;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup;
import com.cynenix.rider.tripUtilities.nextTimeArrival.adapter.NextTimeArrivalAdapter;
import com.cynenix.user.persistence.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripUtilitiesDaggerModule_ProvidNextTimeArrivalAdapterFactory implements Factory<NextTimeArrivalAdapter> {
  private final TripUtilitiesDaggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NTALayoutConfigParser> ntaLayoutConfigParserProvider;

  private final Provider<NextTimeArrivalDataLookup> nextTimeArrivalDataLookupProvider;

  private final Provider<UserDao> userDaoProvider;

  public TripUtilitiesDaggerModule_ProvidNextTimeArrivalAdapterFactory(TripUtilitiesDaggerModule module, Provider<Context> contextProvider, Provider<NTALayoutConfigParser> ntaLayoutConfigParserProvider, Provider<NextTimeArrivalDataLookup> nextTimeArrivalDataLookupProvider, Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ntaLayoutConfigParserProvider = ntaLayoutConfigParserProvider;
    this.nextTimeArrivalDataLookupProvider = nextTimeArrivalDataLookupProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public NextTimeArrivalAdapter get() {
    // Java evaluates these arguments left to right, so the context is resolved first and the user
    // DAO last; a provider that throws stops the later ones from being asked.
    return providNextTimeArrivalAdapter(module, contextProvider.get(), ntaLayoutConfigParserProvider.get(), nextTimeArrivalDataLookupProvider.get(), userDaoProvider.get());
  }

  public static TripUtilitiesDaggerModule_ProvidNextTimeArrivalAdapterFactory create(TripUtilitiesDaggerModule module, Provider<Context> contextProvider, Provider<NTALayoutConfigParser> ntaLayoutConfigParserProvider, Provider<NextTimeArrivalDataLookup> nextTimeArrivalDataLookupProvider, Provider<UserDao> userDaoProvider) {
    return new TripUtilitiesDaggerModule_ProvidNextTimeArrivalAdapterFactory(module, contextProvider, ntaLayoutConfigParserProvider, nextTimeArrivalDataLookupProvider, userDaoProvider);
  }

  /**
   * Lets callers that already hold the four objects skip the providers. A null adapter from the
   * module still ends in a NullPointerException.
   */
  public static NextTimeArrivalAdapter providNextTimeArrivalAdapter(TripUtilitiesDaggerModule instance, Context context, NTALayoutConfigParser ntaLayoutConfigParser, NextTimeArrivalDataLookup nextTimeArrivalDataLookup, UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(instance.providNextTimeArrivalAdapter(context, ntaLayoutConfigParser, nextTimeArrivalDataLookup, userDao));
  }
}
