/*
 * Fills the dependency fields of a CynenixBaseActivity from eight providers handed over at
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers once per activity instance. Each call pulls one value from every provider and
 * stores it through the static inject methods, starting with the presenter, which goes through
 * LifecycleAwarePresenterActivity's own injector helper.
 */
package com.cynenix.rider.di.activity;

import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.mvp.CynenixBasePresenter;
import com.cynenix.mvp.CynenixBaseView;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the injected fields of CynenixBaseActivity. It is generic over the view and presenter types
 * so one injector serves every subclass, and the presenter must accept the same VIEW type.
 */
public final class CynenixBaseActivity_MembersInjector<VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> implements MembersInjector<CynenixBaseActivity<VIEW, PRESENTER>> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call asks it anew. Whether
   * that yields a fresh or a shared object depends on how the binding is scoped.
   */
  private final Provider<PRESENTER> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   * The arguments are kept as given, with no null check.
   */
  public CynenixBaseActivity_MembersInjector(Provider<PRESENTER> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider, Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
  }

  /**
   * Does the same as the constructor, but VIEW and PRESENTER are inferred at the call site. The
   * presenter provider must yield a presenter typed to that same VIEW.
   */
  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> MembersInjector<CynenixBaseActivity<VIEW, PRESENTER>> create(
      Provider<PRESENTER> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<FontProvider> fontProvider, Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    return new CynenixBaseActivity_MembersInjector<VIEW, PRESENTER>(presenterProvider, configManagerProvider, fontProvider, phraseManagerProvider, securityRulesEngineProvider, accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider);
  }

  /**
   * Calls each provider once per call, so injecting two activities calls every get twice. If a get
   * throws, the fields assigned before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(CynenixBaseActivity<VIEW, PRESENTER> instance) {
    // The presenter is set through LifecycleAwarePresenterActivity's injector helper, which
    // accepts this instance as its subtype.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectPhraseManager(instance, phraseManagerProvider.get());
    injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so CynenixBaseActivity must keep these
   * fields visible within this package. The methods can be called without an instance of this
   * injector.
   */
  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> void injectConfigManager(
      CynenixBaseActivity<VIEW, PRESENTER> instance, ConfigurationManager configManager) {
    instance.configManager = configManager;
  }

  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> void injectFontProvider(
      CynenixBaseActivity<VIEW, PRESENTER> instance, FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }

  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> void injectPhraseManager(
      CynenixBaseActivity<VIEW, PRESENTER> instance, PhraseManager phraseManager) {
    instance.phraseManager = phraseManager;
  }

  @Named("priority")
  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> void injectSecurityRulesEngine(
      CynenixBaseActivity<VIEW, PRESENTER> instance, SecurityRulesEngine securityRulesEngine) {
    instance.securityRulesEngine = securityRulesEngine;
  }

  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> void injectAccountManagerRepository(
      CynenixBaseActivity<VIEW, PRESENTER> instance,
      AccountManagerRepository accountManagerRepository) {
    instance.accountManagerRepository = accountManagerRepository;
  }

  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> void injectSchedulerProvider(
      CynenixBaseActivity<VIEW, PRESENTER> instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static <VIEW extends CynenixBaseView, PRESENTER extends CynenixBasePresenter<VIEW>> void injectRowOverridesRepository(
      CynenixBaseActivity<VIEW, PRESENTER> instance,
      RowOverridesRepository rowOverridesRepository) {
    instance.rowOverridesRepository = rowOverridesRepository;
  }
}
