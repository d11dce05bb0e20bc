/*
 * Fills a FlashPassActivity from ten providers held since this injector was made. injectMembers
 * resolves each provider once per call and writes the values through static setters.
 * Superclass-level setters run first, and the two setters defined here run last. No value is
 * cached, so injecting two activities asks every provider twice. The constructor and create() take
 * the providers in the same positional order, and any code that builds this injector must follow
 * it.
 */
package com.cynenix.rider.ticketing.flash;

import com.cynenix.DeviceUtils;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects FlashPassActivity fields declared across its class hierarchy. The presenter comes from
 * LifecycleAwarePresenterActivity, seven shared services come from CynenixBaseActivity, and
 * TicketDataLookup and DeviceUtils are set on the activity itself.
 */
public final class FlashPassActivity_MembersInjector implements MembersInjector<FlashPassActivity> {
  private final Provider<FlashPassPresenter> presenterProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SecurityRulesEngine> securityRulesEngineProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * instead of injecting the wrong service.
   */
  public FlashPassActivity_MembersInjector(Provider<FlashPassPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.configManagerProvider = configManagerProvider;
    this.fontProvider = fontProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.securityRulesEngineProvider = securityRulesEngineProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<FlashPassActivity> create(
      Provider<FlashPassPresenter> presenterProvider,
      Provider<ConfigurationManager> configManagerProvider, Provider<FontProvider> fontProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SecurityRulesEngine> securityRulesEngineProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    // Does the same as the constructor but returns the MembersInjector interface type.
    return new FlashPassActivity_MembersInjector(presenterProvider, configManagerProvider, fontProvider, phraseManagerProvider, securityRulesEngineProvider, accountManagerRepositoryProvider, schedulerProvider, rowOverridesRepositoryProvider, ticketDataLookupProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(FlashPassActivity instance) {
    // Setting starts with the presenter and ends with the activity's own fields. If any provider's
    // get() throws, the fields already written stay set and the later ones are left unassigned.
    LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each CynenixBaseActivity_MembersInjector call sets exactly one base-level field. The stored
    // providers and these calls must stay in step, one call per provider.
    CynenixBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectFontProvider(instance, fontProvider.get());
    CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, phraseManagerProvider.get());
    CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, securityRulesEngineProvider.get());
    CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
    CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, rowOverridesRepositoryProvider.get());
    // These two fields are assigned through this class's own setters, not a superclass injector.
    injectTicketDataLookup(instance, ticketDataLookupProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  public static void injectTicketDataLookup(FlashPassActivity instance,
      TicketDataLookup ticketDataLookup) {
    // A direct field write, so the field cannot be private. A null argument is stored as is.
    instance.ticketDataLookup = ticketDataLookup;
  }

  public static void injectDeviceUtils(FlashPassActivity instance, DeviceUtils deviceUtils) {
    // The activity receives whatever DeviceUtils object this provider's get() returned for this
    // call.
    instance.deviceUtils = deviceUtils;
  }
}
