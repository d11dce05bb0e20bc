package com.cynenix.rider.di.app;

import androidx.lifecycle.ViewModelProvider;
import com.cynenix.BiometricsProvider;
import com.cynenix.CurrencyFormatter;
import com.cynenix.DeviceUtils;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.mvp.viewmodel.MvvmFragment_MembersInjector;
import com.cynenix.payment.CreditCardFragment;
import com.cynenix.payment.PayPalDetailsFragment;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.permission.PermissionManager;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.accountManagement.AccountManagementFragment;
import com.cynenix.rider.accountManagement.AccountManagementFragment_MembersInjector;
import com.cynenix.rider.accountManagement.interactors.VerifyPasswordInteractor;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAutoRenewActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.di.broadcast.BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_BindAccountManagement$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesAddPaymentFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPasswordDialog$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPaymentListFragment$rider_release;
import com.cynenix.rider.di.fragment.FragmentBindingModule_ContributesPurchaseCta$rider_release;
import com.cynenix.rider.ftux.screens.PushNotificationPermissionActivity;
import com.cynenix.rider.ftux.screens.PushNotificationPermissionPresenter;
import com.cynenix.rider.payment.ui.PaymentListFragment;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver;
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver_MembersInjector;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment;
import com.cynenix.rider.ticketing.MyTicketsLoggedOutFragment_MembersInjector;
import com.cynenix.rider.ticketing.PurchaseCtaFragment;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.transitcard.AutoRenewActivity;
import com.cynenix.rider.transitcard.AutoRenewActivity_MembersInjector;
import com.cynenix.rider.transitcard.interactor.GetPaymentInputInteractor;
import com.cynenix.rider.transitcard.interactor.TransitCardPurchaseOptionInteractor;
import com.cynenix.rider.transitcard.presenter.AutoRenewPresenter;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment;
import com.cynenix.rider.ui.SecurityProtectedDialogFragment_MembersInjector;
import com.cynenix.rider.ui.SecurityProtectedDialogPresenter;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.repository.UserRepository;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

/**
 * Root holder for the app-wide object graph. Each nested class wires one screen or receiver type
 * from bindings held by the single AppComponentImpl it is given.
 */
public final class DaggerAppComponent {

  /**
   * Wires MyTicketsLoggedOutFragment from app-level bindings only. It adds nothing of its own.
   */
  private static final class MyTicketsLoggedOutFragmentSubcomponentImpl implements FragmentBindingModule_ContributesMyTicketsSignedOut$rider_release.MyTicketsLoggedOutFragmentSubcomponent {
    /**
     * Every binding this class hands out is read through this parent reference, so it must never
     * be null.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Sets the view model factory first, then the fragment's own fields. Each value is a fresh
     * provider.get() call, so whether two fragments share an instance depends only on how that
     * binding is scoped.
     */
    private MyTicketsLoggedOutFragment injectMyTicketsLoggedOutFragment(
        MyTicketsLoggedOutFragment instance) {
      // provider.get() is untyped here, so this cast is what enforces the type. A binding of the
      // wrong type fails with ClassCastException at injection time, not at startup.
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      MyTicketsLoggedOutFragment_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      MyTicketsLoggedOutFragment_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      MyTicketsLoggedOutFragment_MembersInjector.injectTurndownManager(instance, (TurndownManager) appComponentImpl.providerTurndownManagerProvider.get());
      return instance;
    }
  }

  /**
   * This fragment only needs the shared view model factory. Any further dependency must be added
   * both here and in its members injector.
   */
  private static final class PurchaseCtaFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPurchaseCta$rider_release.PurchaseCtaFragmentSubcomponent {
    private final PurchaseCtaFragmentSubcomponentImpl purchaseCtaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only the parent is kept. The fragment instance passed in is not stored, so it is never held
     * after injection.
     */
    private PurchaseCtaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         PurchaseCtaFragment purchaseCtaFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Entry point for the subcomponent interface. The injected instance is returned by the helper
     * but dropped here, because the caller already holds it.
     */
    @Override
    public void inject(PurchaseCtaFragment purchaseCtaFragment) {
      injectPurchaseCtaFragment(purchaseCtaFragment);
    }

    /**
     * Returns the same instance it was given. Nothing is copied or wrapped.
     */
    private PurchaseCtaFragment injectPurchaseCtaFragment(PurchaseCtaFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new presenter, with its own password interactor, on every inject call. Two dialogs
   * never share presenter state.
   */
  private static final class SecurityProtectedDialogFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPasswordDialog$rider_release.SecurityProtectedDialogFragmentSubcomponent {
    private final SecurityProtectedDialogFragmentSubcomponentImpl securityProtectedDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SecurityProtectedDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         SecurityProtectedDialogFragment securityProtectedDialogFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SecurityProtectedDialogFragment securityProtectedDialogFragment) {
      injectSecurityProtectedDialogFragment(securityProtectedDialogFragment);
    }

    /**
     * Argument order must match the SecurityProtectedDialogPresenter constructor: interactor,
     * scheduler provider, phrase manager.
     */
    private SecurityProtectedDialogPresenter securityProtectedDialogPresenter() {
      return new SecurityProtectedDialogPresenter(verifyPasswordInteractor(),(SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),(PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
    }

    /**
     * Created per presenter. Only the UserRepository underneath it comes from the app graph.
     */
    private VerifyPasswordInteractor verifyPasswordInteractor() {   return new VerifyPasswordInteractor((UserRepository) appComponentImpl.providesUserRepositoryProvider.get());

    }

    /**
     * The presenter is the only field injected. This dialog takes no view model factory.
     */
    private SecurityProtectedDialogFragment injectSecurityProtectedDialogFragment(
        SecurityProtectedDialogFragment instance) {
      SecurityProtectedDialogFragment_MembersInjector.injectPresenter(instance, securityProtectedDialogPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the other payment fragments: only the view model factory is set.
   */
  private static final class PayPalDetailsFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPayPalDetailsFragment$rider_release.PayPalDetailsFragmentSubcomponent {
    private final PayPalDetailsFragmentSubcomponentImpl payPalDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PayPalDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         PayPalDetailsFragment payPalDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PayPalDetailsFragment payPalDetailsFragment) {
      injectPayPalDetailsFragment(payPalDetailsFragment);
    }

    private PayPalDetailsFragment injectPayPalDetailsFragment(PayPalDetailsFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Credit card entry gets only the view model factory. Payment data access is expected to come
   * through the view models it creates.
   */
  private static final class CreditCardFragmentSubcomponentImpl implements FragmentBindingModule_ContributesAddPaymentFragment$rider_release.CreditCardFragmentSubcomponent {
    private final CreditCardFragmentSubcomponentImpl creditCardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CreditCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         CreditCardFragment creditCardFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreditCardFragment creditCardFragment) {
      injectCreditCardFragment(creditCardFragment);
    }

    private CreditCardFragment injectCreditCardFragment(CreditCardFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Payment list fragment: view model factory only.
   */
  private static final class PaymentListFragmentSubcomponentImpl implements FragmentBindingModule_ContributesPaymentListFragment$rider_release.PaymentListFragmentSubcomponent {
    private final PaymentListFragmentSubcomponentImpl paymentListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PaymentListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         PaymentListFragment paymentListFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentListFragment paymentListFragment) {
      injectPaymentListFragment(paymentListFragment);
    }

    private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Needs the view model factory and the link parser. The link parser is set after the shared
   * fragment fields.
   */
  private static final class AccountManagementFragmentSubcomponentImpl implements FragmentBindingModule_BindAccountManagement$rider_release.AccountManagementFragmentSubcomponent {
    private final AccountManagementFragmentSubcomponentImpl accountManagementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AccountManagementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
         AccountManagementFragment accountManagementFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountManagementFragment accountManagementFragment) {
      injectAccountManagementFragment(accountManagementFragment);
    }

    private AccountManagementFragment injectAccountManagementFragment(
        AccountManagementFragment instance) {
      MvvmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.viewModelFactoryProvider.get());
      AccountManagementFragment_MembersInjector.injectLinkParser(instance, (LinkParser) appComponentImpl.provideLinkParserProvider.get());
      return instance;
    }
  }

  /**
   * A receiver is not a fragment or activity, so no view model factory or base-activity fields
   * apply. Only the phrase manager and scheduler provider are set.
   */
  private static final class LocaleChangedBroadcastReceiverSubcomponentImpl implements BroadcastBindingModule_BindLocaleChangedBroadcastReceiver$rider_release.LocaleChangedBroadcastReceiverSubcomponent {
    private final LocaleChangedBroadcastReceiverSubcomponentImpl localeChangedBroadcastReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocaleChangedBroadcastReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
         LocaleChangedBroadcastReceiver localeChangedBroadcastReceiver) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocaleChangedBroadcastReceiver localeChangedBroadcastReceiver) {
      injectLocaleChangedBroadcastReceiver(localeChangedBroadcastReceiver);
    }

    private LocaleChangedBroadcastReceiver injectLocaleChangedBroadcastReceiver(
        LocaleChangedBroadcastReceiver instance) {
      LocaleChangedBroadcastReceiver_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
       LocaleChangedBroadcastReceiver_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get()); return instance;
    }
  }

  /**
   * Builds a fresh presenter per activity instance, then fills the fields every CynenixBaseActivity
   * expects.
   */
  private static final class PushNotificationPermissionActivitySubcomponentImpl implements ActivityBindingModule_ContributesPushNotificationPermissionActivity$rider_release.PushNotificationPermissionActivitySubcomponent {
    private final PushNotificationPermissionActivitySubcomponentImpl pushNotificationPermissionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PushNotificationPermissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
         PushNotificationPermissionActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PushNotificationPermissionActivity activity) {
      injectPushNotificationPermissionActivity(activity);
    }

    /**
     * ConfigurationManager is fetched here and again for the activity. The presenter and the
     * activity see the same object only if that binding is scoped.
     */
    private PushNotificationPermissionPresenter pushNotificationPermissionPresenter() {
      return new PushNotificationPermissionPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),(PermissionManager) appComponentImpl.providePermissionModuleProvider.get(),(SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
    }

    /**
     * The presenter is set before the base-activity fields. All seven base fields must be set for
     * any activity extending CynenixBaseActivity, or those fields stay null.
     */
    private PushNotificationPermissionActivity injectPushNotificationPermissionActivity(
        PushNotificationPermissionActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, pushNotificationPermissionPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      // The base activity takes the engine from the high-priority provider binding, not any other
      // SecurityRulesEngine binding.
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Wires AutoRenewActivity: a presenter with three per-activity interactors, the base-activity
   * fields, then its own lookup, payment configuration and device utils.
   */
  private static final class AutoRenewActivitySubcomponentImpl implements ActivityBindingModule_ContributesAutoRenewActivity$rider_release.AutoRenewActivitySubcomponent {
    private final AutoRenewActivitySubcomponentImpl autoRenewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AutoRenewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
         AutoRenewActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AutoRenewActivity activity) {
      injectAutoRenewActivity(activity);
    }

    /**
     * Fourteen positional arguments. The order must follow the AutoRenewPresenter constructor
     * exactly, because several share types with their neighbours only through casts.
     */
    private AutoRenewPresenter autoRenewPresenter() {
      // paymentProcessorModule() is a method on the parent, not a provider field, so it needs no
      // .get() or cast. The interactors are built here, once per presenter.
      return new AutoRenewPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),(SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),clearUserDefaultPaymentInteractor(),(UserSecuritySettingsModule) appComponentImpl.providesUserSecuritySettingsModuleProvider.get(),(UserModule) appComponentImpl.providesUserModuleProvider.get(),appComponentImpl.paymentProcessorModule(),(PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get(),(CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get(),(CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),(BiometricsProvider) appComponentImpl.providesBiometricsModuleProvider.get(),getPaymentInputInteractor(),(TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(),transitCardPurchaseOptionInteractor(),(FeatureManager) appComponentImpl.provideFeatureManagerProvider.get());
    }

    /**
     * Gets the PaymentRepository from the same provider the presenter uses. Sharing one instance
     * depends on that binding's scope.
     */
    private ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor() {   return new ClearUserDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());

    }

    /**
     * Built per activity from configuration, phrases, fonts, currency formatting, the parent's
     * displayItemModule() and feature flags. Its argument order must match its constructor.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),(PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),(FontProvider) appComponentImpl.defaultFontProvider.get(),(CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),appComponentImpl.displayItemModule(),(FeatureManager) appComponentImpl.provideFeatureManagerProvider.get());
    }

    /**
     * Reads payment input through the account manager repository only.
     */
    private GetPaymentInputInteractor getPaymentInputInteractor() {   return new GetPaymentInputInteractor((AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());

    }

    /**
     * Same presenter-then-base-fields order as the other activities. The AutoRenewActivity fields
     * come last.
     */
    private AutoRenewActivity injectAutoRenewActivity(AutoRenewActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, autoRenewPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // Builds a new TicketDataLookup rather than sharing one, so each activity gets its own.
      AutoRenewActivity_MembersInjector.injectTicketDataLookup(instance, ticketDataLookup());
      AutoRenewActivity_MembersInjector.injectPaymentConfigurationProvider(instance, (PaymentConfigurationProvider) appComponentImpl.providePaymentAssetProvider.get());
       AutoRenewActivity_MembersInjector.injectDeviceUtils(instance, (DeviceUtils) appComponentImpl.providesDeviceUtilsProvider.get()); return instance;
    }

    /**
     * Needs the transit card, account manager, checkout and payment bindings, in that constructor
     * order.
     */
    private TransitCardPurchaseOptionInteractor transitCardPurchaseOptionInteractor() {   return new TransitCardPurchaseOptionInteractor((TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(),(AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(),(CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get(),(PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());

    }
  }

  /**
   * Holds only the parent reference. No bindings are wired for this activity here.
   */
  private static final class ActivityLogFilterActivitySubcomponentImpl implements ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent {
    private final ActivityLogFilterActivitySubcomponentImpl activityLogFilterActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }
}
