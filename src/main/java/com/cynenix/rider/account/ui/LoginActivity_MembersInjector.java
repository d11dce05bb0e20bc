/*
 * Populates a LoginActivity with its dependencies for Dagger, following the same pattern as the
 * other account screen injectors. The constructor keeps nine providers. injectMembers resolves
 * each of them once and assigns the results in a fixed sequence: the LoginPresenter through the
 * LifecycleAwarePresenterActivity injector, then the seven fields shared by every
 * CynenixBaseActivity, and finally the activity's own permissionPrimerCheck field. No other state
 * is held, so the injector is reusable across activity instances.
 */
package com.cynenix.rider.account.ui;

import com.cynenix.PermissionPrimerCheck;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.LoginPresenter;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The only provider whose type is specific to this screen's base class. It is resolved as a
   * LoginPresenter, but it is stored through the generic presenter injector of
   * LifecycleAwarePresenterActivity.
   */
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  private final Provider<PermissionPrimerCheck> permissionPrimerCheckProvider;

  /**
   * Captures the providers without resolving them. Construction therefore never triggers creation
   * of a presenter or any other dependency; that happens only in injectMembers.
   */
  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<PermissionPrimerCheck> permissionPrimerCheckProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.permissionPrimerCheckProvider = permissionPrimerCheckProvider;
  }

  /**
   * Static factory returning the injector as the MembersInjector interface. Its parameters mirror
   * the constructor one for one and in the same order.
   */
  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<PermissionPrimerCheck> permissionPrimerCheckProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, configManagerProvider, fontProvider,
        phraseManagerProvider, securityRulesEngineProvider, accountManagerRepositoryProvider,
        schedulerProvider, rowOverridesRepositoryProvider, permissionPrimerCheckProvider);
  }

  /**
   * Each provider is asked for a value once per call, top to bottom. Whether two LoginActivity
   * instances share an object depends on how the matching provider is bound, not on this method.
   * An exception from any get() aborts the remaining assignments, leaving the activity partly
   * injected.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    injectPermissionPrimerCheck(instance, permissionPrimerCheckProvider.get());
  }

  /**
   * Sets only the primer-check field from a value the caller already has, with no provider
   * involved. injectMembers calls it last, after every base-class field has been written, and it
   * is the only assignment this injector performs itself.
   */
  public static void injectPermissionPrimerCheck(LoginActivity instance,
      PermissionPrimerCheck permissionPrimerCheck) {
    // Direct field write: the field has to stay at least package-visible in
    // com.cynenix.rider.account.ui. There is no null check, so a null from the provider is stored
    // unchanged.
    instance.permissionPrimerCheck = permissionPrimerCheck;
  }
}
