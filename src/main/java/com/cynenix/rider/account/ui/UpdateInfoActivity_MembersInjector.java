/*
 * Supplies an UpdateInfoActivity with its dependencies for Dagger. The constructor keeps nine
 * providers, and injectMembers resolves each one once and writes the result in a fixed order: the
 * UpdateInfoPresenter through the LifecycleAwarePresenterActivity injector, the seven base-class
 * fields through the CynenixBaseActivity injector, then the activity's own configurationManager.
 * Two of the providers share the type Provider<ConfigurationManager>. One of them feeds the
 * base-class config manager and the other feeds the subclass field.
 */
package com.cynenix.rider.account.ui;

import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.UpdateInfoPresenter;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateInfoActivity_MembersInjector implements MembersInjector<UpdateInfoActivity> {
  private final Provider<UpdateInfoPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  /**
   * A second ConfigurationManager provider, kept apart from configManagerProvider. Whether the
   * base-class field and the activity's own configurationManager end up holding the same object
   * depends only on how each provider is bound.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * The second and ninth parameters have the same type, so the compiler cannot catch a swap
   * between them. Their positions must stay in step with create and with the order of the field
   * assignments below.
   */
  public UpdateInfoActivity_MembersInjector(Provider<UpdateInfoPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  /**
   * Static factory that forwards its nine providers to the constructor unchanged and in the same
   * order. Because two parameters share a type, the argument order here matters just as much as in
   * the constructor.
   */
  public static MembersInjector<UpdateInfoActivity> create(
      Provider<UpdateInfoPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new UpdateInfoActivity_MembersInjector(presenterProvider, configManagerProvider,
        fontProvider, phraseManagerProvider, securityRulesEngineProvider,
        accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider,
        configurationManagerProvider);
  }

  /**
   * Resolves every provider once, top to bottom. In each call, configManagerProvider is queried
   * fourth-from-top and configurationManagerProvider last, so the two ConfigurationManager values
   * are fetched separately. An exception from any get() stops the sequence and leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(UpdateInfoActivity instance) {
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  /**
   * Static so the activity's own configurationManager can be set without any providers. The field
   * is assigned directly, so it cannot be private, and a null argument is stored unchanged.
   */
  public static void injectConfigurationManager(UpdateInfoActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
