package com.cynenix.rider.di.app;

import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenActivity;
import com.cynenix.rider.account.ui.ExpiredResetPasswordTokenPresenter;
import com.cynenix.rider.account.ui.ResetPasswordActivity;
import com.cynenix.rider.checkout.ProductCheckoutActivity;
import com.cynenix.rider.checkout.ProductCheckoutActivity_MembersInjector;
import com.cynenix.rider.checkout.ProductCheckoutPresenter;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewPasswordActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesProductCheckoutActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesTicketSelectionActivity$rider_release;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity;
import com.cynenix.rider.tickethub.PurchaseHistoryActivity_MembersInjector;
import com.cynenix.rider.tickethub.PurchaseHistoryInteractor;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity;
import com.cynenix.rider.tickethub.RetrieveTicketsActivity_MembersInjector;
import com.cynenix.rider.tickethub.presenter.PurchaseHistoryPresenter;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity;
import com.cynenix.rider.ticketing.selection.TicketSelectionPresenter;
import com.cynenix.rider.transitcard.interactor.TransitCardPurchaseOptionInteractor;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.user.interactor.ResetPasswordInteractor;

/**
 * Holds one subcomponent per activity. Each one keeps only the AppComponentImpl it was built with
 * and pulls shared bindings from its provider fields or helper methods.
 */
public final class DaggerAppComponent {

  /**
   * Injects RetrieveTicketsActivity with its presenter, the seven CynenixBaseActivity fields, and a
   * TicketDataLookup of its own.
   */
  private static final class RetrieveTicketsActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesRetrieveTicketsActivity$rider_release.RetrieveTicketsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The presenter is set first, then the base activity fields, then the activity's own field. No
     * call here reads a field an earlier call set, so this order carries no data dependency within
     * the method.
     */
    private RetrieveTicketsActivity injectRetrieveTicketsActivity(RetrieveTicketsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, retrieveTicketsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      RetrieveTicketsActivity_MembersInjector.injectTicketDataLookup(instance, ticketDataLookup());
      return instance;
    }
  }

  /**
   * Injects PurchaseHistoryActivity. Nothing here is cached, so every inject call builds a new
   * presenter and interactor graph.
   */
  private static final class PurchaseHistoryActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesPurchaseHistoryActivity$rider_release.PurchaseHistoryActivitySubcomponent {
    private final PurchaseHistoryActivitySubcomponentImpl purchaseHistoryActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not kept. Only the app component is needed to build
     * this graph.
     */
    private PurchaseHistoryActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, PurchaseHistoryActivity purchaseHistoryActivity) {

      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call builds a new TicketDataLookup. The argument list matches
     * ProductCheckoutActivitySubcomponentImpl.ticketDataLookup(), so keep the two in step when
     * TicketDataLookup's constructor changes.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.defaultFontProvider.get(),
          appComponentImpl.providesCurrencyFormatterProvider.get(),
          appComponentImpl.displayItemModule(),
          appComponentImpl.provideFeatureManagerProvider.get());
    }

    /**
     * The interactor gets its own TicketDataLookup. It is not the instance the presenter or
     * activity receives.
     */
    private PurchaseHistoryInteractor purchaseHistoryInteractor() {
      return new PurchaseHistoryInteractor(
          appComponentImpl.providesContextProvider.get(),
          appComponentImpl.provideOrderRepositoryProvider.get(),
          appComponentImpl.provideCatalogRepositoryProvider.get(),
          appComponentImpl.providerTurndownManagerProvider.get(),
          ticketDataLookup());
    }

    /**
     * One call here creates two TicketDataLookup objects: one inside purchaseHistoryInteractor()
     * and one passed directly.
     */
    private PurchaseHistoryPresenter purchaseHistoryPresenter() {
      return new PurchaseHistoryPresenter(
          purchaseHistoryInteractor(),
          ticketDataLookup(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesCheckoutModuleProvider.get(),
          appComponentImpl.provideFeatureManagerProvider.get(),
          appComponentImpl.networkStatusProvider());
    }

    @Override
    public void inject(PurchaseHistoryActivity activity) {
      injectPurchaseHistoryActivity(activity);
    }

    /**
     * A single injection yields three separate TicketDataLookup instances: the interactor's, the
     * presenter's and the activity field. State held in one is not seen by the others.
     */
    private PurchaseHistoryActivity injectPurchaseHistoryActivity(
        PurchaseHistoryActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, purchaseHistoryPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      PurchaseHistoryActivity_MembersInjector.injectTicketDataLookup(
          instance, ticketDataLookup());
      return instance;
    }
  }

  /**
   * Injects ProductCheckoutActivity. Presenter, interactors and lookup are all new per inject
   * call.
   */
  private static final class ProductCheckoutActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesProductCheckoutActivity$rider_release.ProductCheckoutActivitySubcomponent {
    private final ProductCheckoutActivitySubcomponentImpl productCheckoutActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ProductCheckoutActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, ProductCheckoutActivity productCheckoutActivity) {

      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Wraps the payment repository taken from the app component. The presenter below also receives
     * that provider's value directly.
     */
    private ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor() {
      return new ClearUserDefaultPaymentInteractor(
          appComponentImpl.providePaymentRepositoryProvider.get());
    }

    /**
     * Needs the transit card, account manager, checkout and payment bindings, in that constructor
     * order.
     */
    private TransitCardPurchaseOptionInteractor transitCardPurchaseOptionInteractor() {
      return new TransitCardPurchaseOptionInteractor(
          appComponentImpl.providesTransitCardRepositoryProvider.get(),
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(),
          appComponentImpl.providesCheckoutModuleProvider.get(),
          appComponentImpl.providePaymentRepositoryProvider.get());
    }

    /**
     * Uses the same transit card and account manager providers as
     * transitCardPurchaseOptionInteractor(), but as a separate instance.
     */
    private FetchTransitAccountsInteractor fetchTransitAccountsInteractor() {
      return new FetchTransitAccountsInteractor(
          appComponentImpl.providesTransitCardRepositoryProvider.get(),
          appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
    }

    /**
     * Arguments are positional and several share a role (scheduler, providers, repositories).
     * Reordering them breaks the build only when their types differ.
     */
    private ProductCheckoutPresenter productCheckoutPresenter() {
      return new ProductCheckoutPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.paymentProcessorModule(),
          clearUserDefaultPaymentInteractor(),
          appComponentImpl.providesUserSecuritySettingsModuleProvider.get(),
          appComponentImpl.providesUserModuleProvider.get(),
          appComponentImpl.provideFeatureManagerProvider.get(),
          appComponentImpl.providesCheckoutModuleProvider.get(),
          appComponentImpl.providesCurrencyFormatterProvider.get(),
          appComponentImpl.providePaymentRepositoryProvider.get(),
          appComponentImpl.providesBiometricsModuleProvider.get(),
          transitCardPurchaseOptionInteractor(),
          fetchTransitAccountsInteractor(),
          appComponentImpl.networkStatusProvider());
    }

    /**
     * Called only from injectProductCheckoutActivity, so each injection creates exactly one
     * instance here.
     */
    private TicketDataLookup ticketDataLookup() {
      return new TicketDataLookup(
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.defaultFontProvider.get(),
          appComponentImpl.providesCurrencyFormatterProvider.get(),
          appComponentImpl.displayItemModule(),
          appComponentImpl.provideFeatureManagerProvider.get());
    }

    @Override
    public void inject(ProductCheckoutActivity activity) {
      injectProductCheckoutActivity(activity);
    }

    /**
     * Sets the presenter, the seven base activity fields, then four checkout-specific fields.
     */
    private ProductCheckoutActivity injectProductCheckoutActivity(
        ProductCheckoutActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, productCheckoutPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      ProductCheckoutActivity_MembersInjector.injectTicketDataLookup(
          instance, ticketDataLookup());
      ProductCheckoutActivity_MembersInjector.injectTicketStateManager(
          instance, appComponentImpl.provideTicketStateManagerProvider.get());
      ProductCheckoutActivity_MembersInjector.injectPaymentConfigurationProvider(
          instance, appComponentImpl.providePaymentAssetProvider.get());
      // networkStatusProvider() is invoked a second time here, apart from the call inside
      // productCheckoutPresenter(). Whether both see one object depends on that method.
      ProductCheckoutActivity_MembersInjector.injectNetworkStatusProvider(instance, appComponentImpl.networkStatusProvider());
      return instance;
    }
  }

  /**
   * Injects TicketSelectionActivity with a presenter and the base activity fields only. It has no
   * activity-specific member fields.
   */
  private static final class TicketSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesTicketSelectionActivity$rider_release.TicketSelectionActivitySubcomponent {
    private final TicketSelectionActivitySubcomponentImpl ticketSelectionActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not stored.
     */
    private TicketSelectionActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, TicketSelectionActivity ticketSelectionActivity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The context, network status and turndown manager come from the app component. The presenter
     * gets no TicketDataLookup.
     */
    private TicketSelectionPresenter ticketSelectionPresenter() {
      return new TicketSelectionPresenter(
          appComponentImpl.providesContextProvider.get(),
          appComponentImpl.networkStatusProvider(),
          appComponentImpl.provideConfigurationManagerProvider.get(),
          appComponentImpl.providerSchedulerProvider.get(),
          appComponentImpl.providerTurndownManagerProvider.get(),
          appComponentImpl.provideFeatureManagerProvider.get(),
          appComponentImpl.providesPhraseManagerProvider.get(),
          appComponentImpl.providesCheckoutModuleProvider.get());
    }

    @Override
    public void inject(TicketSelectionActivity activity) {
      injectTicketSelectionActivity(activity);
    }

    /**
     * No subclass injector is called after the base fields, unlike the checkout and history
     * activities.
     */
    private TicketSelectionActivity injectTicketSelectionActivity(
        TicketSelectionActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, ticketSelectionPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects ExpiredResetPasswordTokenActivity. Its presenter depends only on the configuration
   * manager.
   */
  private static final class ExpiredResetPasswordTokenActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesExpiredResetPasswordTokenActivity$rider_release.ExpiredResetPasswordTokenActivitySubcomponent {
    private final ExpiredResetPasswordTokenActivitySubcomponentImpl expiredResetPasswordTokenActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ExpiredResetPasswordTokenActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ExpiredResetPasswordTokenActivity expiredResetPasswordTokenActivity) {

      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new presenter is built per injection from a single configuration manager argument.
     */
    private ExpiredResetPasswordTokenPresenter expiredResetPasswordTokenPresenter() {
      return new ExpiredResetPasswordTokenPresenter(
          appComponentImpl.provideConfigurationManagerProvider.get());
    }

    @Override
    public void inject(ExpiredResetPasswordTokenActivity activity) {
      injectExpiredResetPasswordTokenActivity(activity);
    }

    /**
     * Same base field sequence as the other activities, with nothing activity-specific after it.
     */
    private ExpiredResetPasswordTokenActivity injectExpiredResetPasswordTokenActivity(
        ExpiredResetPasswordTokenActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
          instance, expiredResetPasswordTokenPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(
          instance, appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(
          instance, appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(
          instance, appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
          instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
          instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
          instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds ResetPasswordActivity dependencies from the local validators and user repositories.
   */
  private static final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent {
    private final ResetPasswordActivitySubcomponentImpl resetPasswordActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private ResetPasswordActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, ResetPasswordActivity resetPasswordActivity) {

      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call yields a new Validator over the repository returned by the app component's
     * provider.
     */
    private Validator validator() {
      return new Validator(appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }

    /**
     * The interactor's only dependency is the user repository.
     */
    private ResetPasswordInteractor resetPasswordInteractor() {
      return new ResetPasswordInteractor(appComponentImpl.providesUserRepositoryProvider.get());
    }

  }
}
