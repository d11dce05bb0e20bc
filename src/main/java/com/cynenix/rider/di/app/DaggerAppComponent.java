package com.cynenix.rider.di.app;

import com.cynenix.authentication.oauth.AccessTokenAuthenticator;
import com.cynenix.authentication.oauth.AccessTokenInterceptor;
import com.cynenix.authentication.oauth.AccessTokenManager;
import com.cynenix.payment.CreditCardViewModel;
import com.cynenix.rider.accountManagement.AccountManagementViewModel;
import com.cynenix.rider.common.di.CommonUtilityDaggerModule;
import com.cynenix.rider.configuration.BaseAssetProvider;
import com.cynenix.rider.di.CatalogDaggerModule;
import com.cynenix.rider.di.ConfigurationDaggerModule;
import com.cynenix.rider.di.EncryptionClientDaggerModule;
import com.cynenix.rider.di.EncryptionEngineModule;
import com.cynenix.rider.di.LayoutsDaggerModule;
import com.cynenix.rider.di.OAuthNetworkModule;
import com.cynenix.rider.di.PaymentDaggerModule;
import com.cynenix.rider.di.PhraseDaggerModule;
import com.cynenix.rider.di.TicketDaggerModule;
import com.cynenix.rider.di.TripUtilitiesDaggerModule;
import com.cynenix.rider.di.UpgradeDaggerModule;
import com.cynenix.rider.di.UserDaggerModule;
import com.cynenix.rider.di.VariantDaggerModule;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeBarcodeActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeCreateActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLicenseActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddPaymentActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAutoRenewActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesDeviceLockActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesFlashPassActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesLocationPermissionActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesResetPasswordActivity$rider_release;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release;
import com.cynenix.rider.di.checkout.CheckoutDaggerModule;
import com.cynenix.rider.di.fragment.FragmentBindingModule_BindAccountManagement$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesAddPaymentFragment$rider_release;
import com.cynenix.rider.di.service.ServiceBindingModule_BindDataSyncIntentService$rider_release;
import com.cynenix.rider.di.service.ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release;
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule;
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule;
import com.cynenix.rider.purchase.DefaultPurchaseRepository;
import com.cynenix.rider.purchase.di.PurchaseDaggerModule;
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule;
import com.cynenix.rider.security.di.SecurityDaggerModule;
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor;
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule;
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor;
import com.cynenix.rider.upgrade.UpgradeOrchestrator;
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule;
import com.cynenix.ticketing.repository.DefaultTicketRepository;
import com.cynenix.ticketing.state.DependencyConstraintCalculator;
import com.cynenix.transitcard.di.TransitCardDaggerModule;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.repository.DefaultUserRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Builds the application component from its Dagger modules.
public final class DaggerAppComponent {
  /**
   * No instances; the class only exposes builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns an independent Builder. Nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

/**
 * Collects module instances before build(). The builder is not reusable as a fresh start, because
 * build() writes defaults into its own fields.
 */
public static final class Builder {
    private AppModule appModule;

    private CatalogDaggerModule catalogDaggerModule;

    private CheckoutDaggerModule checkoutDaggerModule;

    private CommonUtilityDaggerModule commonUtilityDaggerModule;

    private ConfigurationDaggerModule configurationDaggerModule;

    private EncryptionClientDaggerModule encryptionClientDaggerModule;

    private EncryptionEngineModule encryptionEngineModule;

    private FirstLaunchDaggerModule firstLaunchDaggerModule;

    private LayoutsDaggerModule layoutsDaggerModule;

    private OAuthNetworkModule oAuthNetworkModule;

    private OrderHistoryDaggerModule orderHistoryDaggerModule;

    private PaymentDaggerModule paymentDaggerModule;

    private PhraseDaggerModule phraseDaggerModule;

    private PurchaseDaggerModule purchaseDaggerModule;

    private PushMessagingDaggerModule pushMessagingDaggerModule;

    private RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule;

    private SecurityDaggerModule securityDaggerModule;

    private ThirdPartyDaggerModule thirdPartyDaggerModule;

    private TicketDaggerModule ticketDaggerModule;

    private TrackingDaggerModule trackingDaggerModule;

    private TransitCardDaggerModule transitCardDaggerModule;

    private TripUtilitiesDaggerModule tripUtilitiesDaggerModule;

    private UpgradeDaggerModule upgradeDaggerModule;

    private UserDaggerModule userDaggerModule;

    private UserSecuritySettingDaggerModule userSecuritySettingDaggerModule;

    private VariantDaggerModule variantDaggerModule;

    /**
     * Private so that DaggerAppComponent.builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Every setter rejects null with a NullPointerException rather than treating it as "use the
     * default". To get a default module, leave the setter out. Calling a setter twice keeps only
     * the last value, and each setter returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder catalogDaggerModule(CatalogDaggerModule catalogDaggerModule) {
      this.catalogDaggerModule = Preconditions.checkNotNull(catalogDaggerModule);
      return this;
    }

    public Builder checkoutDaggerModule(CheckoutDaggerModule checkoutDaggerModule) {
      this.checkoutDaggerModule = Preconditions.checkNotNull(checkoutDaggerModule);
      return this;
    }

    public Builder commonUtilityDaggerModule(
        CommonUtilityDaggerModule commonUtilityDaggerModule) {
      this.commonUtilityDaggerModule = Preconditions.checkNotNull(commonUtilityDaggerModule);
      return this;
    }

    public Builder configurationDaggerModule(
        ConfigurationDaggerModule configurationDaggerModule) {
      this.configurationDaggerModule = Preconditions.checkNotNull(configurationDaggerModule);
      return this;
    }

    public Builder encryptionClientDaggerModule(
        EncryptionClientDaggerModule encryptionClientDaggerModule) {
      this.encryptionClientDaggerModule = Preconditions.checkNotNull(encryptionClientDaggerModule);
      return this;
    }

    public Builder encryptionEngineModule(EncryptionEngineModule encryptionEngineModule) {
      this.encryptionEngineModule = Preconditions.checkNotNull(encryptionEngineModule);
      return this;
    }

    public Builder firstLaunchDaggerModule(FirstLaunchDaggerModule firstLaunchDaggerModule) {
      this.firstLaunchDaggerModule = Preconditions.checkNotNull(firstLaunchDaggerModule);
      return this;
    }

    public Builder layoutsDaggerModule(LayoutsDaggerModule layoutsDaggerModule) {
      this.layoutsDaggerModule = Preconditions.checkNotNull(layoutsDaggerModule);
      return this;
    }

    /**
     * Required. build() throws IllegalStateException if this was never called.
     */
    public Builder oAuthNetworkModule(OAuthNetworkModule oAuthNetworkModule) {
      this.oAuthNetworkModule = Preconditions.checkNotNull(oAuthNetworkModule);
      return this;
    }

    public Builder orderHistoryDaggerModule(OrderHistoryDaggerModule orderHistoryDaggerModule) {
      this.orderHistoryDaggerModule = Preconditions.checkNotNull(orderHistoryDaggerModule);
      return this;
    }

    public Builder paymentDaggerModule(PaymentDaggerModule paymentDaggerModule) {
      this.paymentDaggerModule = Preconditions.checkNotNull(paymentDaggerModule);
      return this;
    }

    public Builder phraseDaggerModule(PhraseDaggerModule phraseDaggerModule) {
      this.phraseDaggerModule = Preconditions.checkNotNull(phraseDaggerModule);
      return this;
    }

    public Builder purchaseDaggerModule(PurchaseDaggerModule purchaseDaggerModule) {
      this.purchaseDaggerModule = Preconditions.checkNotNull(purchaseDaggerModule);
      return this;
    }

    public Builder pushMessagingDaggerModule(
        PushMessagingDaggerModule pushMessagingDaggerModule) {
      this.pushMessagingDaggerModule = Preconditions.checkNotNull(pushMessagingDaggerModule);
      return this;
    }

    /**
     * Also optional. Without this call build() uses new RiderNetworkBindingDaggerModule().
     */
    public Builder riderNetworkBindingDaggerModule(
        RiderNetworkBindingDaggerModule riderNetworkBindingDaggerModule) {
      this.riderNetworkBindingDaggerModule = Preconditions.checkNotNull(riderNetworkBindingDaggerModule);
      return this;
    }

    public Builder securityDaggerModule(SecurityDaggerModule securityDaggerModule) {
      this.securityDaggerModule = Preconditions.checkNotNull(securityDaggerModule);
      return this;
    }

    public Builder ticketDaggerModule(TicketDaggerModule ticketDaggerModule) {
      this.ticketDaggerModule = Preconditions.checkNotNull(ticketDaggerModule);
      return this;
    }

    public Builder thirdPartyDaggerModule(ThirdPartyDaggerModule thirdPartyDaggerModule) {
      this.thirdPartyDaggerModule = Preconditions.checkNotNull(thirdPartyDaggerModule);
      return this;
    }

    /**
     * Required. build() throws IllegalStateException if this was never called.
     */
    public Builder trackingDaggerModule(TrackingDaggerModule trackingDaggerModule) {
      this.trackingDaggerModule = Preconditions.checkNotNull(trackingDaggerModule);
      return this;
    }

    public Builder transitCardDaggerModule(TransitCardDaggerModule transitCardDaggerModule) {
      this.transitCardDaggerModule = Preconditions.checkNotNull(transitCardDaggerModule);
      return this;
    }

    public Builder tripUtilitiesDaggerModule(
        TripUtilitiesDaggerModule tripUtilitiesDaggerModule) {
      this.tripUtilitiesDaggerModule = Preconditions.checkNotNull(tripUtilitiesDaggerModule);
      return this;
    }

    public Builder upgradeDaggerModule(UpgradeDaggerModule upgradeDaggerModule) {
      this.upgradeDaggerModule = Preconditions.checkNotNull(upgradeDaggerModule);
      return this;
    }

    public Builder userDaggerModule(UserDaggerModule userDaggerModule) {
      this.userDaggerModule = Preconditions.checkNotNull(userDaggerModule);
      return this;
    }

    public Builder userSecuritySettingDaggerModule(
        UserSecuritySettingDaggerModule userSecuritySettingDaggerModule) {
      this.userSecuritySettingDaggerModule = Preconditions.checkNotNull(userSecuritySettingDaggerModule);
      return this;
    }

    public Builder variantDaggerModule(VariantDaggerModule variantDaggerModule) {
      this.variantDaggerModule = Preconditions.checkNotNull(variantDaggerModule);
      return this;
    }

    /**
     * Only appModule, oAuthNetworkModule and trackingDaggerModule must be set before this call.
     * Every other module falls back to a new instance made with its no-argument constructor.
     * Required modules that are missing make build() throw IllegalStateException naming the module
     * class.
     */
    public AppComponent build() {
      // Checked before any defaults are created, so a missing appModule leaves the builder
      // unchanged.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults are stored back into the builder's fields, not into locals. A second build() on
      // the same builder therefore passes the same default module instances again instead of fresh
      // ones.
      if (catalogDaggerModule == null) {
        this.catalogDaggerModule = new CatalogDaggerModule();
      }
      if (checkoutDaggerModule == null) {
        this.checkoutDaggerModule = new CheckoutDaggerModule();
      }
      if (commonUtilityDaggerModule == null) {
        this.commonUtilityDaggerModule = new CommonUtilityDaggerModule();
      }
      if (configurationDaggerModule == null) {
        this.configurationDaggerModule = new ConfigurationDaggerModule();
      }
      if (encryptionClientDaggerModule == null) {
        this.encryptionClientDaggerModule = new EncryptionClientDaggerModule();
      }
      if (encryptionEngineModule == null) {
        this.encryptionEngineModule = new EncryptionEngineModule();
      }
      if (firstLaunchDaggerModule == null) {
        this.firstLaunchDaggerModule = new FirstLaunchDaggerModule();
      }
      if (layoutsDaggerModule == null) {
        this.layoutsDaggerModule = new LayoutsDaggerModule();
      }
      // This check runs after the defaults above have been assigned. A failure here leaves those
      // defaults in the builder, and a later build() reuses them.
      Preconditions.checkBuilderRequirement(oAuthNetworkModule, OAuthNetworkModule.class);
      if (orderHistoryDaggerModule == null) {
        this.orderHistoryDaggerModule = new OrderHistoryDaggerModule();
      }
      if (paymentDaggerModule == null) {
        this.paymentDaggerModule = new PaymentDaggerModule();
      }
      if (phraseDaggerModule == null) {
        this.phraseDaggerModule = new PhraseDaggerModule();
      }
      if (purchaseDaggerModule == null) {
        this.purchaseDaggerModule = new PurchaseDaggerModule();
      }
      if (pushMessagingDaggerModule == null) {
        this.pushMessagingDaggerModule = new PushMessagingDaggerModule();
      }
      if (riderNetworkBindingDaggerModule == null) {
        this.riderNetworkBindingDaggerModule = new RiderNetworkBindingDaggerModule();
      }
      if (securityDaggerModule == null) {
        this.securityDaggerModule = new SecurityDaggerModule();
      }
      if (ticketDaggerModule == null) {
        this.ticketDaggerModule = new TicketDaggerModule();
      }
      if (thirdPartyDaggerModule == null) {
        this.thirdPartyDaggerModule = new ThirdPartyDaggerModule();
      }
      // Third required module. When both oAuthNetworkModule and trackingDaggerModule are missing,
      // the exception names OAuthNetworkModule, because that check comes first.
      Preconditions.checkBuilderRequirement(trackingDaggerModule, TrackingDaggerModule.class);
      if (transitCardDaggerModule == null) {
        this.transitCardDaggerModule = new TransitCardDaggerModule();
      }
      if (tripUtilitiesDaggerModule == null) {
        this.tripUtilitiesDaggerModule = new TripUtilitiesDaggerModule();
      }
      if (upgradeDaggerModule == null) {
        this.upgradeDaggerModule = new UpgradeDaggerModule();
      }
      if (userDaggerModule == null) {
        this.userDaggerModule = new UserDaggerModule();
      }
      if (userSecuritySettingDaggerModule == null) {
        this.userSecuritySettingDaggerModule = new UserSecuritySettingDaggerModule();
      }
      if (variantDaggerModule == null) {
        this.variantDaggerModule = new VariantDaggerModule();
      }
      // All 26 modules are passed by position. Keep this list in step with AppComponentImpl's
      // constructor when adding, removing or reordering a module. ticketDaggerModule goes before
      // thirdPartyDaggerModule here, the reverse of the field order above.
      return new AppComponentImpl(appModule, catalogDaggerModule, checkoutDaggerModule, commonUtilityDaggerModule, configurationDaggerModule, encryptionClientDaggerModule, encryptionEngineModule, firstLaunchDaggerModule, layoutsDaggerModule, oAuthNetworkModule, orderHistoryDaggerModule, paymentDaggerModule, phraseDaggerModule, purchaseDaggerModule, pushMessagingDaggerModule, riderNetworkBindingDaggerModule, securityDaggerModule, ticketDaggerModule, thirdPartyDaggerModule, trackingDaggerModule, transitCardDaggerModule, tripUtilitiesDaggerModule, upgradeDaggerModule, userDaggerModule, userSecuritySettingDaggerModule, variantDaggerModule);
    }
  }

  /**
   * Holds the wiring for the whole object graph built from the modules passed in by
   * Builder.build(). Each dependency sits behind a javax.inject.Provider, so dependents can ask
   * for an instance at each get() call rather than receiving one fixed object at construction.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Fields holding a ...Subcomponent.Factory produce a per-target subcomponent for one activity,
     * fragment, service or broadcast receiver. Fields are kept in alphabetical order of their
     * names.
     */
    private Provider<ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

    private Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

    private Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

    private Provider<AccessTokenManager> accessTokenManagerProvider;

    /**
     * Fragment-level factory, alongside creditCardFragmentSubcomponentFactoryProvider. The other
     * subcomponent factories here are for activities, services or the receiver.
     */
    private Provider<FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent.Factory> accountManagementFragmentSubcomponentFactoryProvider;

    private Provider<AccountManagementViewModel> accountManagementViewModelProvider;

    private Provider<ActivateTicketInteractor> activateTicketInteractorProvider;

    private Provider<ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent.Factory> activityLogFilterActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAddSmartBenefitsActivity$rider_release.AddSmartBenefitsActivitySubcomponent.Factory> addSmartBenefitsActivitySubcomponentFactoryProvider;

    /**
     * Built from ContributesAddTransitCardValueActivity. The subcomponent type is
     * AddTransitValueActivitySubcomponent.
     */
    private Provider<ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent.Factory> addTransitValueActivitySubcomponentFactoryProvider;

    /**
     * Built from ContributeLicenseActivityInjector. The subcomponent type is
     * AttributionsActivitySubcomponent.
     */
    private Provider<ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent.Factory> attributionsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent.Factory> autoRenewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release.AutomaticPaymentListActivitySubcomponent.Factory> automaticPaymentListActivitySubcomponentFactoryProvider;

    /**
     * Named after the type without a "Provider" suffix. The field itself is still a Provider of
     * BaseAssetProvider, not the asset provider.
     */
    private Provider<BaseAssetProvider> baseAssetProvider;

    private Provider<ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeCreateActivityInjector$rider_release.CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentFactoryProvider;

    /**
     * Built from ContributesAddPaymentActivity. The subcomponent type is
     * CreditCardActivitySubcomponent.
     */
    private Provider<ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent.Factory> creditCardFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent.Factory> creditCardPurchaseActivitySubcomponentFactoryProvider;

    private Provider<CreditCardViewModel> creditCardViewModelProvider;

    /**
     * Factory for the service subcomponent used by DataSyncIntentService injection.
     */
    private Provider<ServiceBindingModule_BindDataSyncIntentService$rider_release.DataSyncIntentServiceSubcomponent.Factory> dataSyncIntentServiceSubcomponentFactoryProvider;

    /**
     * The field name differs from its type, so search by UpgradeOrchestrator when tracing its
     * uses.
     */
    private Provider<UpgradeOrchestrator> dataUpgradeOrchestratorProvider;

    /**
     * The field name does not follow the type name. It holds the FontProvider binding.
     */
    private Provider<FontProvider> defaultFontProvider;

    private Provider<DefaultPurchaseRepository> defaultPurchaseRepositoryProvider;

    private Provider<DefaultTicketRepository> defaultTicketRepositoryProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<DependencyConstraintCalculator> dependencyConstraintCalculatorProvider;

    private Provider<ActivityBindingModule_ContributesDeviceLockActivity$rider_release.DeviceLockActivitySubcomponent.Factory> deviceLockActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent.Factory> displayOnlyFormActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesEncryptionSetupFailActivity$rider_release.EncryptionSetupFailActivitySubcomponent.Factory> encryptionSetupFailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent.Factory> expiredResetPasswordTokenActivitySubcomponentFactoryProvider;

    private Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider;

    /**
     * Factory for the subcomponent used when FirebaseCloudMessagingService is injected.
     */
    private Provider<ServiceBindingModule_BindFirebaseCloudMessagingService$rider_release.FirebaseCloudMessagingServiceSubcomponent.Factory> firebaseCloudMessagingServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesFlashPassActivity$rider_release.FlashPassActivitySubcomponent.Factory> flashPassActivitySubcomponentFactoryProvider;

    /**
     * The binding module method is ContributesResetPasswordActivity, but the factory type is
     * ForgotPasswordActivitySubcomponent. Look up the type, not the method name.
     */
    private Provider<ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    private Provider<GetPhoneHomeTimeInteractor> getPhoneHomeTimeInteractorProvider;

    /**
     * Built from ContributeBarcodeActivity. The subcomponent type is
     * InCommBarcodeActivitySubcomponent.
     */
    private Provider<ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent.Factory> inCommBarcodeActivitySubcomponentFactoryProvider;

    /**
     * The only broadcast receiver factory here. It is tied to
     * BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.
     */
    private Provider<BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent.Factory> localeChangedBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ContributesLocationPermissionActivity$rider_release.LocationPermissionActivitySubcomponent.Factory> locationPermissionActivitySubcomponentFactoryProvider;
  }
}
