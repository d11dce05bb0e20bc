/*
 * Sets every injectable field of a NextTimeArrivalActivity that already exists, under Dagger's
 * MembersInjector contract. Ten Providers are held from construction. injectMembers spreads their
 * values over three layers: the presenter setter of
 * LifecycleAwarePresenterActivity_MembersInjector, seven setters of
 * CynenixBaseActivity_MembersInjector, and the two static setters at the bottom for this
 * activity's own lookup and repository fields. Those two setters are public and static, so other
 * code can set either field without a full injection pass.
 */
package com.cynenix.rider.tripUtilities.nextTimeArrival;

import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextTimeArrivalActivity_MembersInjector implements MembersInjector<NextTimeArrivalActivity> {
  private final Provider<NextTimeArrivalPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  /**
   * The field name spells LookUp with a capital U while the type is NextTimeArrivalDataLookup; the
   * setter and the activity field use the same spelling, so a rename has to touch all three.
   */
  private final Provider<NextTimeArrivalDataLookup> nextTimeArrivalDataLookUpProvider;

  /**
   * The same repository type is also a constructor argument of NextTimeArrivalPresenter and
   * NextTimeArrivalResultViewModel; whether all three receive one shared object depends on how
   * this Provider is bound.
   */
  private final Provider<NextTimeArrivalRepository> nextTimeArrivalRepositoryProvider;

  public NextTimeArrivalActivity_MembersInjector(Provider<NextTimeArrivalPresenter> presenterProvider, Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider, Provider<PhraseManager> phraseManagerProvider, Provider<SecurityRulesEngine> securityRulesEngineProvider, Provider<AccountManagerRepository> accountManagerRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RowOverridesRepository> rowOverridesRepositoryProvider, Provider<NextTimeArrivalDataLookup> nextTimeArrivalDataLookUpProvider, Provider<NextTimeArrivalRepository> nextTimeArrivalRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.nextTimeArrivalDataLookUpProvider = nextTimeArrivalDataLookUpProvider;
    this.nextTimeArrivalRepositoryProvider = nextTimeArrivalRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the ten Providers in the same order; all ten
   * Provider types differ, so a reordered call fails to compile.
   */
  public static MembersInjector<NextTimeArrivalActivity> create(Provider<NextTimeArrivalPresenter> presenterProvider, Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider, Provider<PhraseManager> phraseManagerProvider, Provider<SecurityRulesEngine> securityRulesEngineProvider, Provider<AccountManagerRepository> accountManagerRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RowOverridesRepository> rowOverridesRepositoryProvider, Provider<NextTimeArrivalDataLookup> nextTimeArrivalDataLookUpProvider, Provider<NextTimeArrivalRepository> nextTimeArrivalRepositoryProvider) {
    return new NextTimeArrivalActivity_MembersInjector(presenterProvider, configManagerProvider, fontProvider, phraseManagerProvider, securityRulesEngineProvider, accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider, nextTimeArrivalDataLookUpProvider, nextTimeArrivalRepositoryProvider);
  }

  @Override
  public void injectMembers(NextTimeArrivalActivity instance) {
    // Order runs from the outermost base type inward. The presenter comes from
    // LifecycleAwarePresenterActivity, then the CynenixBaseActivity members, then this activity's
    // own fields. Each provider is asked once per call.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // If any get() in this sequence throws, the members set before it stay assigned and the later
    // ones are left untouched, so the activity can end up partly injected.
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    injectNextTimeArrivalDataLookUp(instance, nextTimeArrivalDataLookUpProvider.get());
    injectNextTimeArrivalRepository(instance, nextTimeArrivalRepositoryProvider.get());
  }

  public static void injectNextTimeArrivalDataLookUp(NextTimeArrivalActivity instance,
      NextTimeArrivalDataLookup nextTimeArrivalDataLookUp) {
    // Direct field write with no null check: the activity field must not be private, and a null
    // value is stored as given.
    instance.nextTimeArrivalDataLookUp = nextTimeArrivalDataLookUp;
  }

  public static void injectNextTimeArrivalRepository(NextTimeArrivalActivity instance,
      NextTimeArrivalRepository nextTimeArrivalRepository) {
    // Same rule as the lookup setter: plain assignment, callable on its own, and it overwrites any
    // earlier value.
    instance.nextTimeArrivalRepository = nextTimeArrivalRepository;
  }
}
