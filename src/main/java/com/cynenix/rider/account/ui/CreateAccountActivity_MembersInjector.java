/*
 * Fills the injectable fields of a CreateAccountActivity for Dagger. Nine javax.inject providers
 * are captured once at construction. Each call to injectMembers asks every provider for one value
 * and writes it into the activity in a fixed order: first the presenter through the
 * LifecycleAwarePresenterActivity injector, then seven shared fields through the
 * CynenixBaseActivity injector, and last the activity's own permissionPrimerCheck. The injector
 * keeps no per-activity state, so one instance can inject many activities.
 */
package com.cynenix.rider.account.ui;

import com.cynenix.PermissionPrimerCheck;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.CreateAccountPresenter;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  /**
   * Typed to the concrete CreateAccountPresenter, yet its value goes through the
   * LifecycleAwarePresenterActivity injector, so the presenter field set there receives this
   * specific presenter.
   */
  private final Provider<CreateAccountPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  private final Provider<PermissionPrimerCheck> permissionPrimerCheckProvider;

  /**
   * Only stores the providers and calls none of them. Nothing is resolved until injectMembers
   * runs, so a provider that would fail does not fail here; it fails at injection time.
   */
  public CreateAccountActivity_MembersInjector(Provider<CreateAccountPresenter> presenterProvider,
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
   * Static counterpart of the constructor that hands back the MembersInjector interface, so
   * callers only see injectMembers. It takes the same nine providers in the same order as the
   * constructor.
   */
  public static MembersInjector<CreateAccountActivity> create(
      Provider<CreateAccountPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<PermissionPrimerCheck> permissionPrimerCheckProvider) {
    return new CreateAccountActivity_MembersInjector(presenterProvider, configManagerProvider,
        fontProvider, phraseManagerProvider, securityRulesEngineProvider,
        accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider,
        permissionPrimerCheckProvider);
  }

  /**
   * Calls get() on each provider exactly once per call, in the listed order. A provider that
   * builds a new object per call gives every activity its own copy, while a scoped one shares it.
   * If any get() throws, the exception propagates and every later field in the sequence stays
   * unset.
   */
  @Override
  public void injectMembers(CreateAccountActivity instance) {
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
   * Static so that code already holding a PermissionPrimerCheck can set just this field without
   * any providers, the same way injectMembers reuses the static helpers of the base-class
   * injectors. The value is written straight into the field, so that field cannot be private. A
   * null argument is stored as is.
   */
  public static void injectPermissionPrimerCheck(CreateAccountActivity instance,
      PermissionPrimerCheck permissionPrimerCheck) {
    instance.permissionPrimerCheck = permissionPrimerCheck;
  }
}
