/*
 * Injects an UpdateYourAppActivity with its dependencies for Dagger. It holds nine providers, and
 * on each injectMembers call it resolves them once in a fixed order: the UpdateYourAppPresenter
 * via the LifecycleAwarePresenterActivity injector, the seven CynenixBaseActivity fields, then the
 * activity's own appUpdatesRepository. The presenter built by UpdateYourAppPresenter_Factory also
 * takes an AppUpdatesRepository. Whether the activity and its presenter share one repository
 * therefore depends on how that provider is bound.
 */
package com.cynenix.rider.account.ui;

import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.security.updates.AppUpdatesRepository;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateYourAppActivity_MembersInjector implements MembersInjector<UpdateYourAppActivity> {
  /**
   * Resolved to the presenter that UpdateYourAppPresenter_Factory can build. Each get() on that
   * factory creates a new presenter, unless the binding behind this provider adds scoping.
   */
  private final Provider<UpdateYourAppPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  /**
   * Source of the activity's own appUpdatesRepository field. It is separate from whatever
   * repository provider the presenter factory receives.
   */
  private final Provider<AppUpdatesRepository> appUpdatesRepositoryProvider;

  /**
   * Keeps all nine providers and resolves none of them. No dependency is created until
   * injectMembers is called.
   */
  public UpdateYourAppActivity_MembersInjector(Provider<UpdateYourAppPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<AppUpdatesRepository> appUpdatesRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.appUpdatesRepositoryProvider = appUpdatesRepositoryProvider;
  }

  /**
   * Static factory exposing only the MembersInjector interface. It passes its arguments to the
   * constructor in the identical order.
   */
  public static MembersInjector<UpdateYourAppActivity> create(
      Provider<UpdateYourAppPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<AppUpdatesRepository> appUpdatesRepositoryProvider) {
    return new UpdateYourAppActivity_MembersInjector(presenterProvider, configManagerProvider,
        fontProvider, phraseManagerProvider, securityRulesEngineProvider,
        accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider,
        appUpdatesRepositoryProvider);
  }

  /**
   * Exactly one get() per provider per call, in the order shown. The presenter is resolved first,
   * so any repository it needs is fetched before the activity's own repository on the last line.
   * If any provider throws, the assignments after it do not happen.
   */
  @Override
  public void injectMembers(UpdateYourAppActivity instance) {
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    injectAppUpdatesRepository(instance, appUpdatesRepositoryProvider.get());
  }

  /**
   * Lets a caller that already holds an AppUpdatesRepository set this one field directly, without
   * providers. The field must therefore be at least package-visible, and a null value is written
   * as is.
   */
  public static void injectAppUpdatesRepository(UpdateYourAppActivity instance,
      AppUpdatesRepository appUpdatesRepository) {
    instance.appUpdatesRepository = appUpdatesRepository;
  }
}
