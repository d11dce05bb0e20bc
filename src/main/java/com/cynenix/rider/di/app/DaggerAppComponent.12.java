package com.cynenix.rider.di.app;

import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity;
import com.cynenix.rider.account.ui.NewFeatureOnboardingPresenter;
import com.cynenix.rider.account.ui.PhoneHomeActivity;
import com.cynenix.rider.account.ui.PhoneHomePresenter;
import com.cynenix.rider.account.ui.TurndownActivity;
import com.cynenix.rider.account.ui.TurndownPresenter;
import com.cynenix.rider.account.ui.UpdateYourAppActivity;
import com.cynenix.rider.account.ui.UpdateYourAppActivity_MembersInjector;
import com.cynenix.rider.account.ui.UpdateYourAppPresenter;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesFlashPassActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPhoneHomeActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTurndownActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity;
import com.cynenix.rider.tickethub.interactor.GetRetrieveTicketsInteractor;
import com.cynenix.rider.tickethub.interactor.MarkTicketsAsRetrievableInteractor;
import com.cynenix.rider.tickethub.presenter.RetrieveTicketsPresenter;
import com.cynenix.rider.ticketing.flash.FlashPassActivity;
import com.cynenix.rider.ticketing.flash.FlashPassActivity_MembersInjector;
import com.cynenix.rider.ticketing.flash.FlashPassPresenter;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ticketing.interactor.GetCurrentSecurityCodeInteractor;
import com.cynenix.ticketing.interactor.GetTicketAnimationForTicketInteractor;
import com.cynenix.ticketing.interactor.GetTicketsByIdInteractor;

/**
 * Wires the activity subcomponents, each nested here, to the shared providers held by the app
 * component.
 */
public final class DaggerAppComponent {

  /**
   * Builds TurndownActivity's presenter and base-activity fields from the app component's
   * providers.
   */
  private static final class TurndownActivitySubcomponentImpl implements ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent {
    private final TurndownActivitySubcomponentImpl turndownActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored; only the app component reference is kept, so every
     * dependency is resolved through it.
     */
    private TurndownActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, TurndownActivity turndownActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter on every call. Each injection calls this once, so each activity
     * instance gets its own presenter.
     */
    private TurndownPresenter turndownPresenter() {
      return new TurndownPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providerTurndownManagerProvider.get(), appComponentImpl.providesPhraseManagerProvider.get());
    }

    @Override
    public void inject(TurndownActivity activity) {
      injectTurndownActivity(activity);
    }

    /**
     * Sets the presenter first, then the seven base-activity fields. Every subcomponent in this
     * file sets the same seven fields in the same order, so a field added to the base activity
     * must be added to each inject method here. Returns the same instance it was given.
     */
    private TurndownActivity injectTurndownActivity(TurndownActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, turndownPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same wiring as the turndown subcomponent, but the presenter also takes the scheduler and the
   * new-feature onboarding source.
   */
  private static final class NewFeatureOnboardingActivitySubcomponentImpl implements ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent {
    private final NewFeatureOnboardingActivitySubcomponentImpl newFeatureOnboardingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NewFeatureOnboardingActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, NewFeatureOnboardingActivity newFeatureOnboardingActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The scheduler provider is read here and again for the base activity. Both get the same
     * object only if that provider hands out a shared instance.
     */
    private NewFeatureOnboardingPresenter newFeatureOnboardingPresenter() {
      return new NewFeatureOnboardingPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providerSchedulerProvider.get(), appComponentImpl.provideNewFeatureOnboardingProvider.get());
    }

    @Override
    public void inject(NewFeatureOnboardingActivity activity) {
      injectNewFeatureOnboardingActivity(activity);
    }

    private NewFeatureOnboardingActivity injectNewFeatureOnboardingActivity(
        NewFeatureOnboardingActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, newFeatureOnboardingPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The phone-home presenter takes the most app-level dependencies of the screens here, including
   * the encryption client state and the insecure store.
   */
  private static final class PhoneHomeActivitySubcomponentImpl implements ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent {
    private final PhoneHomeActivitySubcomponentImpl phoneHomeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhoneHomeActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, PhoneHomeActivity phoneHomeActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The security rules engine and account manager repository go both to this presenter and to
     * the activity's base fields.
     */
    private PhoneHomePresenter phoneHomePresenter() {
      return new PhoneHomePresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesEncryptionClientStateProvider.get(), appComponentImpl.providesInsecureStoreProvider.get(), appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get(), appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(), appComponentImpl.providerSchedulerProvider.get());
    }

    @Override
    public void inject(PhoneHomeActivity activity) {
      injectPhoneHomeActivity(activity);
    }

    private PhoneHomeActivity injectPhoneHomeActivity(PhoneHomeActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, phoneHomePresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * This activity has one field beyond the base set: the app updates repository.
   */
  private static final class UpdateYourAppActivitySubcomponentImpl implements ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent {
    private final UpdateYourAppActivitySubcomponentImpl updateYourAppActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UpdateYourAppActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, UpdateYourAppActivity updateYourAppActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The presenter takes the app updates repository as well. Its provider is read once here and
     * once during injection.
     */
    private UpdateYourAppPresenter updateYourAppPresenter() {
      return new UpdateYourAppPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesAppUpdatesRepositoryProvider.get());
    }

    @Override
    public void inject(UpdateYourAppActivity activity) {
      injectUpdateYourAppActivity(activity);
    }

    private UpdateYourAppActivity injectUpdateYourAppActivity(UpdateYourAppActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, updateYourAppPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // This must stay after the base-activity fields, matching the order of every inject method
      // in this file. It reads the same provider as the presenter, so the two share an instance
      // only if that provider returns one.
      UpdateYourAppActivity_MembersInjector.injectAppUpdatesRepository(instance, appComponentImpl.providesAppUpdatesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The flash-pass screen builds four interactors and a ticket data lookup per injection, on top
   * of the base-activity fields.
   */
  private static final class FlashPassActivitySubcomponentImpl implements ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent {
    private final FlashPassActivitySubcomponentImpl flashPassActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FlashPassActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, FlashPassActivity flashPassActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The interactor factories below each wrap one app-level repository and build a new object on
     * every call.
     */
    private GetPhoneHomeTimeInteractor getPhoneHomeTimeInteractor() {
      return new GetPhoneHomeTimeInteractor(appComponentImpl.providesPhoneHomeRepositoryProvider.get());
    }

    private GetTicketAnimationForTicketInteractor getTicketAnimationForTicketInteractor() {
      return new GetTicketAnimationForTicketInteractor(appComponentImpl.provideTicketAnimationRepositoryProvider.get());
    }

    private GetTicketsByIdInteractor getTicketsByIdInteractor() {
      return new GetTicketsByIdInteractor(appComponentImpl.provideTicketRepositoryProvider.get());
    }

    private GetCurrentSecurityCodeInteractor getCurrentSecurityCodeInteractor() {
      return new GetCurrentSecurityCodeInteractor(appComponentImpl.provideTicketSecurityCodeRepositoryProvider.get());
    }

    /**
     * Argument order must match the presenter constructor. Three of these arguments are the
     * interactors built just above, so each presenter gets its own set.
     */
    private FlashPassPresenter flashPassPresenter() {
      return new FlashPassPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providerAppIdManagerProvider.get(), getPhoneHomeTimeInteractor(), appComponentImpl.providerSchedulerProvider.get(), getTicketAnimationForTicketInteractor(), appComponentImpl.providesLocationManagerProvider.get(), getTicketsByIdInteractor(), getCurrentSecurityCodeInteractor(), appComponentImpl.provideTicketActionRepositoryProvider.get(), appComponentImpl.providesDeviceUtilsProvider.get(), appComponentImpl.provideTicketPayloadFactoryProvider.get());
    }

    /**
     * Builds a new lookup per call from app-level formatting and configuration sources. The
     * retrieve-tickets subcomponent builds it with the same arguments.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.defaultFontProvider.get(), appComponentImpl.providesCurrencyFormatterProvider.get(), appComponentImpl.displayItemModule(), appComponentImpl.provideFeatureManagerProvider.get());
    }

    @Override
    public void inject(FlashPassActivity activity) {
      injectFlashPassActivity(activity);
    }

    /**
     * Base fields first, then the two flash-pass-specific fields. Device utils are read from their
     * provider here and again for the presenter.
     */
    private FlashPassActivity injectFlashPassActivity(FlashPassActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, flashPassPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // Each injection builds its own lookup, so the lookup is never shared between activity
      // instances through this subcomponent.
      FlashPassActivity_MembersInjector.injectTicketDataLookup(instance, ticketDataLookup());
      FlashPassActivity_MembersInjector.injectDeviceUtils(instance, appComponentImpl.providesDeviceUtilsProvider.get());
      return instance;
    }
  }

  /**
   * The retrieve-tickets screen uses two interactors that share the app-level ticket repository.
   */
  private static final class RetrieveTicketsActivitySubcomponentImpl implements ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent {
    private final RetrieveTicketsActivitySubcomponentImpl retrieveTicketsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RetrieveTicketsActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, RetrieveTicketsActivity retrieveTicketsActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Reads the ticket repository provider for its own instance, separately from the
     * mark-as-retrievable interactor below.
     */
    private GetRetrieveTicketsInteractor getRetrieveTicketsInteractor() {
      return new GetRetrieveTicketsInteractor(appComponentImpl.provideTicketRepositoryProvider.get());
    }

    /**
     * Besides the ticket repository, this interactor needs the app id manager and the phone-home
     * repository.
     */
    private MarkTicketsAsRetrievableInteractor markTicketsAsRetrievableInteractor() {
      return new MarkTicketsAsRetrievableInteractor(appComponentImpl.provideTicketRepositoryProvider.get(), appComponentImpl.providerAppIdManagerProvider.get(), appComponentImpl.providesPhoneHomeRepositoryProvider.get());
    }

    /**
     * Argument order must match the presenter constructor. Both interactors are built fresh on
     * every call.
     */
    private RetrieveTicketsPresenter retrieveTicketsPresenter() {
      return new RetrieveTicketsPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), getRetrieveTicketsInteractor(), markTicketsAsRetrievableInteractor(), appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.providerSchedulerProvider.get());
    }

    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.defaultFontProvider.get(), appComponentImpl.providesCurrencyFormatterProvider.get(), appComponentImpl.displayItemModule(), appComponentImpl.provideFeatureManagerProvider.get());
    }

    /**
     * Same entry point as the other subcomponents. It hands the activity to the member-injection
     * step for this screen.
     */
    @Override
    public void inject(RetrieveTicketsActivity activity) {
      injectRetrieveTicketsActivity(activity);
    }
  }
}
