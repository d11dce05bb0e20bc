/*
 * Fills the dependency fields of an already-constructed NavigationActivity from ten javax.inject
 * providers, implementing Dagger's MembersInjector. The providers are captured once, either by the
 * constructor or through create. Each injectMembers call then pulls one value from every provider
 * and passes it to a field setter. The presenter goes through the LifecycleAwarePresenterActivity
 * injector, the base-activity fields go through the CynenixBaseActivity injector, and only the
 * last two fields are written in this class. The injector keeps no state beyond its providers, so
 * one injector can serve any number of activities.
 */
package com.cynenix.rider.navigation;

import com.cynenix.AppIdManager;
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

public final class NavigationActivity_MembersInjector
    implements MembersInjector<NavigationActivity> {
  /**
   * Feeds the presenter field set through the presenter-activity injector, not a field written by
   * this class.
   */
  private final Provider<NavigationPresenter> presenterProvider;

  /**
   * Feeds the base-activity ConfigurationManager. A second provider of the same type,
   * configurationManagerProvider, feeds NavigationActivity's own field.
   */
  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AppIdManager> appIdManagerProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs. The two
   * ConfigurationManager parameters share a type, so swapping them would still compile but would
   * route each provider to the other field.
   */
  public NavigationActivity_MembersInjector(
      Provider<NavigationPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppIdManager> appIdManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.appIdManagerProvider = appIdManagerProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<NavigationPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppIdManager> appIdManagerProvider) {
    return new NavigationActivity_MembersInjector(
        presenterProvider,
        configManagerProvider,
        fontProvider,
        phraseManagerProvider,
        securityRulesEngineProvider,
        accountManagerRepositoryProvider,
        schedulerProvider,
        rowOverridesRepositoryProvider,
        configurationManagerProvider,
        appIdManagerProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // Each provider is resolved once per call, in the order written: ten get() calls per activity,
    // superclass members first, then this class's own fields.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    CynenixBaseActivity_MembersInjector.injectConfigManager(
        instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(
        instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(
        instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
        instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
        instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
        instance, rowOverridesRepositoryProvider.get());
    // This get() is independent of the one on configManagerProvider above. Whether both fields end
    // up holding the same object depends on the providers passed in.
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectAppIdManager(instance, appIdManagerProvider.get());
  }

  /**
   * Writes the field directly, so configurationManager on NavigationActivity must be visible from
   * this package. A null instance throws NullPointerException.
   */
  public static void injectConfigurationManager(
      NavigationActivity instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  /**
   * Same direct write for appIdManager, with the same visibility requirement.
   */
  public static void injectAppIdManager(
      NavigationActivity instance, AppIdManager appIdManager) {
    instance.appIdManager = appIdManager;
  }
}
