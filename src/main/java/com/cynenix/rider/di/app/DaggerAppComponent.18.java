package com.cynenix.rider.di.app;

import com.cynenix.rider.account.ui.DeviceLockActivity;
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity;
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity;
import com.cynenix.rider.account.ui.PhoneHomeActivity;
import com.cynenix.rider.account.ui.PromoCodesActivity;
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity;
import com.cynenix.rider.account.ui.TurndownActivity;
import com.cynenix.rider.account.ui.UpdateYourAppActivity;
import com.cynenix.rider.accountManagement.AccountManagementFragment;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeBarcodeActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAutoRenewActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesDeviceLockActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesFlashPassActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesLocationPermissionActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPhoneHomeActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPromoCodesActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTurndownActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_BindAccountManagement$rider_release;
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity;
import com.cynenix.rider.ftux.screens.LocationPermissionActivity;
import com.cynenix.rider.ftux.screens.PushNotificationPermissionActivity;
import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver;
import com.cynenix.rider.tickethub.ActivityLogFilterActivity;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity;
import com.cynenix.rider.ticketing.flash.FlashPassActivity;
import com.cynenix.rider.transitcard.AddTransitValueActivity;
import com.cynenix.rider.transitcard.AutoRenewActivity;
import com.cynenix.rider.tripUtilities.nextTimeArrival.NextTimeArrivalActivity;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity;
import dagger.internal.Preconditions;

/**
 * Factories that create subcomponents for app-level screens and receivers,
 * each wrapping the shared app component.
 */
public final class DaggerAppComponent {
  /**
   * Builds the subcomponent for one LocaleChangedBroadcastReceiver. This is the only factory here
   * that implements a Factory from the broadcast binding module. Moving the receiver to another
   * module means changing that nested Factory type, not the activity module's.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LocaleChangedBroadcastReceiverSubcomponentFactory implements
      BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent.Factory {
    // The one app component that every subcomponent from this factory receives. It is final, so
    // all of them see the same app-level bindings for the factory's whole life.
    private final AppComponentImpl appComponentImpl;

    // Private, so only DaggerAppComponent itself can create this factory. Other code gets it
    // through the app component.
    private LocaleChangedBroadcastReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    // Declared to return the module's nested subcomponent interface rather than the Impl class.
    // Callers depend only on that interface.
    @Override
    public BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent create(LocaleChangedBroadcastReceiver instance) {
      // A null receiver fails here with a NullPointerException before any subcomponent is built.
      // The subcomponent constructor therefore never sees null.
      Preconditions.checkNotNull(instance);
      // Makes a fresh subcomponent on every call and caches nothing. Two calls for the same
      // receiver give two independent subcomponents that share only appComponentImpl.
      return new LocaleChangedBroadcastReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Follows the same contract as the receiver factory: the shared app component goes in, and each
   * create call returns a new subcomponent bound to one PushNotificationPermissionActivity.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class PushNotificationPermissionActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushNotificationPermissionActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent create(PushNotificationPermissionActivity instance) {
      // Rejects a null activity before the subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new PushNotificationPermissionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves AutoRenewActivity, which lives in the transitcard package alongside
   * AddTransitValueActivity. Each has its own factory and its own subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AutoRenewActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoRenewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent create(AutoRenewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AutoRenewActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The only fragment factory here. It implements the Factory nested in the fragment binding
   * module, and each subcomponent is tied to one AccountManagementFragment instance rather than an
   * activity.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AccountManagementFragmentSubcomponentFactory implements
      FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountManagementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent create(AccountManagementFragment instance) {
      // A null fragment fails here, so the subcomponent always holds a non-null
      // AccountManagementFragment.
      Preconditions.checkNotNull(instance);
      return new AccountManagementFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ActivityLogFilterActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityLogFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent create(ActivityLogFilterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityLogFilterActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type is named for adding transit card value, but the activity is
   * AddTransitValueActivity. Searching by either name alone finds only one side of this pairing.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AddTransitValueActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddTransitValueActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent create(AddTransitValueActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddTransitValueActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type says only Barcode, while the activity it serves is InCommBarcodeActivity. Both
   * names have to be followed when tracing this binding.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class InCommBarcodeActivitySubcomponentFactory implements
      ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InCommBarcodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent create(InCommBarcodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InCommBarcodeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type uses the singular Contribute prefix, unlike most entries here. It must be
   * matched exactly as written when referring to its nested Factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class DisplayOnlyFormActivitySubcomponentFactory implements
      ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DisplayOnlyFormActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent create(DisplayOnlyFormActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DisplayOnlyFormActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type says Ra1ToMa1RedesignTour, but the activity is RaToMa1UpgradeTourActivity. The
   * names differ in more than one word, so neither can be derived from the other.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class RaToMa1UpgradeTourActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RaToMa1UpgradeTourActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent create(RaToMa1UpgradeTourActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RaToMa1UpgradeTourActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Each create call yields a subcomponent bound to one PromoCodesActivity instance. A second
   * instance of the activity gets its own subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class PromoCodesActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoCodesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent create(PromoCodesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PromoCodesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves AddSmartBenefitsActivity from the payment UI package. Its module type and activity
   * names match one to one.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class AddSmartBenefitsActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddSmartBenefitsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent create(AddSmartBenefitsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddSmartBenefitsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves EncryptionSetupFailActivity. Like the other activity factories, it only passes along
   * the shared app component and the given instance.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class EncryptionSetupFailActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EncryptionSetupFailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent create(EncryptionSetupFailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EncryptionSetupFailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves LocationPermissionActivity. It is a sibling of the push notification permission factory
   * above, and the two are independent of each other.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class LocationPermissionActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesLocationPermissionActivity$rider_release.LocationPermissionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationPermissionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesLocationPermissionActivity$rider_release.LocationPermissionActivitySubcomponent create(LocationPermissionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LocationPermissionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves DeviceLockActivity. The instance passed to create becomes the one activity its
   * subcomponent is bound to.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class DeviceLockActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceLockActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent create(DeviceLockActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeviceLockActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves TimeTravelerViolationActivity, and follows the same null check and
   * one-new-subcomponent-per-call rule as every factory here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TimeTravelerViolationActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release.TimeTravelerViolationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TimeTravelerViolationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesTimeTravelerViolationActivity$rider_release.TimeTravelerViolationActivitySubcomponent create(TimeTravelerViolationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TimeTravelerViolationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type uses the plural NextTimeArrivals, while the activity is the singular
   * NextTimeArrivalActivity. A rename of either one does not carry over to the other.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class NextTimeArrivalActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release.NextTimeArrivalActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NextTimeArrivalActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesNextTimeArrivalsActivity$rider_release.NextTimeArrivalActivitySubcomponent create(NextTimeArrivalActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NextTimeArrivalActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves TurndownActivity from the account UI package.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class TurndownActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TurndownActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesTurndownActivity$rider_release.TurndownActivitySubcomponent create(TurndownActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TurndownActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves NewFeatureOnboardingActivity. Its subcomponent holds this exact instance, so a
   * recreated activity needs a new create call.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class NewFeatureOnboardingActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewFeatureOnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesNewFeatureOnboardingActivity$rider_release.NewFeatureOnboardingActivitySubcomponent create(NewFeatureOnboardingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewFeatureOnboardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves PhoneHomeActivity, and keeps the same contract: reject null, then build a new
   * subcomponent around the shared app component.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class PhoneHomeActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhoneHomeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPhoneHomeActivity$rider_release.PhoneHomeActivitySubcomponent create(PhoneHomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneHomeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves UpdateYourAppActivity. Nothing here is cached between calls, so each activity instance
   * gets its own subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class UpdateYourAppActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateYourAppActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesUpdateYourAppActivity$rider_release.UpdateYourAppActivitySubcomponent create(UpdateYourAppActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpdateYourAppActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves FlashPassActivity from the ticketing flash package.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class FlashPassActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FlashPassActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent create(FlashPassActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FlashPassActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves RetrieveTicketsActivity. It and the purchase history and activity log filter factories
   * all come from the tickethub package, but each builds a separate subcomponent.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class RetrieveTicketsActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RetrieveTicketsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent create(RetrieveTicketsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RetrieveTicketsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Serves PurchaseHistoryActivity. The appComponentImpl it holds is the same object the other
   * factories here hold, so app-level state is shared across all these screens.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class PurchaseHistoryActivitySubcomponentFactory implements
      ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PurchaseHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent create(PurchaseHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PurchaseHistoryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
}
