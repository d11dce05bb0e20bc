package com.cynenix.rider.di.app;

import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.rider.account.ui.DeviceLockActivity;
import com.cynenix.rider.account.ui.DeviceLockPresenter;
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity;
import com.cynenix.rider.account.ui.EncryptionSetupFailPresenter;
import com.cynenix.rider.account.ui.PromoCodesActivity;
import com.cynenix.rider.account.ui.TimeTravelerPresenter;
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesDeviceLockActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesLocationPermissionActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPromoCodesActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor;
import com.cynenix.rider.ftux.screens.LocationPermissionActivity;
import com.cynenix.rider.ftux.screens.LocationPermissionPresenter;
import com.cynenix.rider.payment.AddSmartBenefitsPresenter;
import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity_MembersInjector;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalDataLookup;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalPresenter;

/**
 * Each nested class injects one activity type, taking app-wide dependencies from the
 * AppComponentImpl it holds. Every activity gets the same seven base fields, plus a presenter
 * built here.
 */
public final class DaggerAppComponent {
  /**
   * Injects PromoCodesActivity from the bindings held in appComponentImpl.
   */
  private static final class PromoCodesActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesPromoCodesActivity$rider_release
          .PromoCodesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Fills the fields on a PromoCodesActivity the caller already created and returns that same
     * instance. Every value is fetched at call time, so nothing is cached between injections.
     */
    private PromoCodesActivity injectPromoCodesActivity(PromoCodesActivity instance) {
      // The presenter comes from promoCodesPresenter(), not from appComponentImpl, so it belongs
      // to this activity rather than being shared app-wide.
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, promoCodesPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects AddSmartBenefitsActivity. Its presenter is the only one here that takes the payment
   * methods module.
   */
  private static final class AddSmartBenefitsActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release
          .AddSmartBenefitsActivitySubcomponent {
    private final AddSmartBenefitsActivitySubcomponentImpl
        addSmartBenefitsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not stored. Only the parent component is kept, and
     * injection works on the instance passed to inject.
     */
    private AddSmartBenefitsActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, AddSmartBenefitsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter on every call, so two injected activities never share presenter
     * state. The argument order must match the AddSmartBenefitsPresenter constructor.
     */
    private AddSmartBenefitsPresenter addSmartBenefitsPresenter() {
      return new AddSmartBenefitsPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.providesPaymentMethodsModuleProvider.get());
    }

    /**
     * Entry point used for this activity type. It drops the returned instance, since injection
     * mutates the activity in place.
     */
    @Override
    public void inject(AddSmartBenefitsActivity activity) {
      injectAddSmartBenefitsActivity(activity);
    }

    /**
     * Sets the presenter first, then the fields shared by every activity that extends the base
     * class. The same seven base-field calls appear in every injector here, so a new base field
     * has to be added to each one.
     */
    private AddSmartBenefitsActivity injectAddSmartBenefitsActivity(
        AddSmartBenefitsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, addSmartBenefitsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects EncryptionSetupFailActivity. Its presenter depends on a first-launch interactor that
   * is built locally.
   */
  private static final class EncryptionSetupFailActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release
          .EncryptionSetupFailActivitySubcomponent {
    private final EncryptionSetupFailActivitySubcomponentImpl
        encryptionSetupFailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EncryptionSetupFailActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EncryptionSetupFailActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a fresh interactor per call. It is combined from three app-wide bindings and is not
     * itself held by appComponentImpl.
     */
    private FirstLaunchSetupInteractor firstLaunchSetupInteractor() {
      return new FirstLaunchSetupInteractor(
          appComponentImpl.providesEncryptionSetupModuleImplementationProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.providesFirstLaunchSetupRepositoryProvider.get());
    }

    /**
     * The encryption setup binding reaches this presenter twice: once directly and once through
     * the interactor. Whether both references point to one object depends on how appComponentImpl
     * provides that binding.
     */
    private EncryptionSetupFailPresenter encryptionSetupFailPresenter() {
      return new EncryptionSetupFailPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesEncryptionSetupModuleImplementationProvider.get(),
          appComponentImpl.providerAppIdManagerProvider.get(),
          firstLaunchSetupInteractor(),
          appComponentImpl.providerSchedulerProvider.get());
    }

    @Override
    public void inject(EncryptionSetupFailActivity activity) {
      injectEncryptionSetupFailActivity(activity);
    }

    /**
     * Each call creates a new presenter, and with it a new FirstLaunchSetupInteractor.
     */
    private EncryptionSetupFailActivity injectEncryptionSetupFailActivity(
        EncryptionSetupFailActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, encryptionSetupFailPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects LocationPermissionActivity. Its presenter needs the permission module along with
   * configuration and schedulers.
   */
  private static final class LocationPermissionActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesLocationPermissionActivity$rider_release
          .LocationPermissionActivitySubcomponent {
    private final LocationPermissionActivitySubcomponentImpl
        locationPermissionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationPermissionActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        LocationPermissionActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter per injection. The arguments follow the LocationPermissionPresenter
     * constructor order.
     */
    private LocationPermissionPresenter locationPermissionPresenter() {
      return new LocationPermissionPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providePermissionModuleProvider.get(),
          appComponentImpl.providerSchedulerProvider.get());
    }

    @Override
    public void inject(LocationPermissionActivity activity) {
      injectLocationPermissionActivity(activity);
    }

    private LocationPermissionActivity injectLocationPermissionActivity(
        LocationPermissionActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, locationPermissionPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects DeviceLockActivity. Its presenter takes the app-wide context, device utilities and
   * user module rather than the activity itself.
   */
  private static final class DeviceLockActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesDeviceLockActivity$rider_release
          .DeviceLockActivitySubcomponent {
    private final DeviceLockActivitySubcomponentImpl deviceLockActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DeviceLockActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, DeviceLockActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter per injection. The context passed here comes from appComponentImpl,
     * not from the activity handed to the constructor.
     */
    private DeviceLockPresenter deviceLockPresenter() {
      return new DeviceLockPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesContextProvider.get(),
          appComponentImpl.providesDeviceUtilsProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.providesUserModuleProvider.get());
    }

    @Override
    public void inject(DeviceLockActivity activity) {
      injectDeviceLockActivity(activity);
    }

    private DeviceLockActivity injectDeviceLockActivity(DeviceLockActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, deviceLockPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects TimeTravelerViolationActivity, whose presenter needs only the configuration manager.
   */
  private static final class TimeTravelerViolationActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release
          .TimeTravelerViolationActivitySubcomponent {
    private final TimeTravelerViolationActivitySubcomponentImpl
        timeTravelerViolationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TimeTravelerViolationActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TimeTravelerViolationActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter per call, with the configuration manager as its only dependency.
     */
    private TimeTravelerPresenter timeTravelerPresenter() {
      return new TimeTravelerPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(TimeTravelerViolationActivity activity) {
      injectTimeTravelerViolationActivity(activity);
    }

    private TimeTravelerViolationActivity injectTimeTravelerViolationActivity(
        TimeTravelerViolationActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, timeTravelerPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects NextTimeArrivalActivity. This is the only activity here that gets extra fields of its
   * own after the base fields.
   */
  private static final class NextTimeArrivalActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release
          .NextTimeArrivalActivitySubcomponent {
    private final NextTimeArrivalActivitySubcomponentImpl
        nextTimeArrivalActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NextTimeArrivalActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        NextTimeArrivalActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Builds a new presenter per injection. Network status comes from a method on appComponentImpl
     * rather than from a provider field.
     */
    private NextTimeArrivalPresenter nextTimeArrivalPresenter() {
      return new NextTimeArrivalPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.provideNextTimeArrivalProvider.get(),
          appComponentImpl.networkStatusProvider(),
          appComponentImpl.providesUserModuleProvider.get(),
          appComponentImpl.providesUserDaoProvider.get(),
          appComponentImpl.providerSchedulerProvider.get());
    }

    /**
     * Builds a new lookup per injection from configuration, phrases and fonts. These are the same
     * three bindings the base fields use.
     */
    private NextTimeArrivalDataLookup nextTimeArrivalDataLookup() {
      return new NextTimeArrivalDataLookup(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.defaultFontProvider.get());
    }

    @Override
    public void inject(NextTimeArrivalActivity activity) {
      injectNextTimeArrivalActivity(activity);
    }

    /**
     * Sets the base-class fields first, then the two fields declared on NextTimeArrivalActivity.
     */
    private NextTimeArrivalActivity injectNextTimeArrivalActivity(
        NextTimeArrivalActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, nextTimeArrivalPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance,
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // The lookup is not held by appComponentImpl, so each activity instance receives its own.
      NextTimeArrivalActivity_MembersInjector.injectNextTimeArrivalDataLookUp(
          instance, nextTimeArrivalDataLookup());
      // The presenter also calls get() on this same provider. The activity and its presenter hold
      // one repository object only if appComponentImpl returns the same instance on each call.
      NextTimeArrivalActivity_MembersInjector.injectNextTimeArrivalRepository(
          instance, appComponentImpl.provideNextTimeArrivalProvider.get());
      return instance;
    }
  }

}
