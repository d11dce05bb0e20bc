package com.cynenix.rider.di.app;
import com.cynenix.BiometricsProvider;
import com.cynenix.CurrencyFormatter;
import com.cynenix.DeviceUtils;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.ClearUserDefaultPaymentInteractor;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.ui.PromoCodesActivity;
import com.cynenix.rider.account.ui.PromoCodesPresenter;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.PaymentDaggerModule_ProvideBarcodeModuleFactory;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeBarcodeActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPromoCodesActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.form.ui.DisplayOnlyFormActivity;
import com.cynenix.rider.form.ui.DisplayOnlyFormPresenter;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity;
import com.cynenix.rider.payment.ui.incomm.InCommBarcodePresenter;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.tickethub.ActivityLogFilterActivity;
import com.cynenix.rider.tickethub.presenter.ActivityLogFilterPresenter;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.transitcard.AddTransitValueActivity;
import com.cynenix.rider.transitcard.AddTransitValueActivity_MembersInjector;
import com.cynenix.rider.transitcard.interactor.GetPaymentInputInteractor;
import com.cynenix.rider.transitcard.presenter.AddTransitValuePresenter;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity;
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourPresenter;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.PromoCodeModule;
import com.cynenix.user.module.UserModule;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

/**
 * Holds one subcomponent per activity. Each one builds that activity's presenter and fills its
 * fields from bindings held by the shared app component.
 */
public final class DaggerAppComponent {

    private static final class PromoCodesActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesPromoCodesActivity$rider_release.PromoCodesActivitySubcomponent {
        private final PromoCodesActivitySubcomponentImpl promoCodesActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The activity argument is not kept. Every binding this subcomponent hands out comes from
         * the app component, so the activity only picks which subcomponent runs.
         */
        private PromoCodesActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, PromoCodesActivity promoCodesActivityParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a new presenter on every call. Whether the four dependencies are shared across
         * activities depends on how their providers are scoped, not on this method.
         */
        private PromoCodesPresenter promoCodesPresenter() {
            return new PromoCodesPresenter(
                    (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
                    (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),
                    (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
                    (PromoCodeModule) appComponentImpl.providePromoCodeModuleProvider.get());
        }

        @Override
        public void inject(PromoCodesActivity promoCodesActivity) {
            injectPromoCodesActivity(promoCodesActivity);
        }
    }

    /**
     * Has the widest graph of these subcomponents. It wires the presenter plus four fields that
     * only AddTransitValueActivity declares, on top of the common base-activity fields.
     */
    private static final class AddTransitValueActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesAddTransitCardValueActivity$rider_release.AddTransitValueActivitySubcomponent {
        private final AddTransitValueActivitySubcomponentImpl addTransitValueActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private AddTransitValueActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, AddTransitValueActivity addTransitValueActivityParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Built fresh for each presenter. Only the repository behind it comes from the app
         * component.
         */
        private ClearUserDefaultPaymentInteractor clearUserDefaultPaymentInteractor() {
            return new ClearUserDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());
        }

        /**
         * Shares its account repository provider with fetchTransitAccountsInteractor and with the
         * base-activity field. Whether they get one instance depends on how that provider is
         * scoped.
         */
        private GetPaymentInputInteractor getPaymentInputInteractor() {
            return new GetPaymentInputInteractor(
                    (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
        }

        /**
         * Takes two repositories in this order, transit cards first, then accounts. Swapping them
         * will not compile because the types differ.
         */
        private FetchTransitAccountsInteractor fetchTransitAccountsInteractor() {
            return new FetchTransitAccountsInteractor(
                    (TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(),
                    (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
        }

        /**
         * Arguments are positional and must follow the presenter constructor. Several have the
         * same role but distinct types, so a wrong order fails to compile rather than misbehaving.
         * The three interactors are built anew for each presenter; everything else comes from
         * app-level providers or methods.
         */
        private AddTransitValuePresenter addTransitValuePresenter() {
            return new AddTransitValuePresenter(
                    (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
                    (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),
                    clearUserDefaultPaymentInteractor(),
                    (UserSecuritySettingsModule) appComponentImpl.providesUserSecuritySettingsModuleProvider.get(),
                    (UserModule) appComponentImpl.providesUserModuleProvider.get(),
                    appComponentImpl.paymentProcessorModule(),
                    (CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get(),
                    (CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),
                    (BiometricsProvider) appComponentImpl.providesBiometricsModuleProvider.get(),
                    getPaymentInputInteractor(),
                    (TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(),
                    (PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get(),
                    fetchTransitAccountsInteractor());
        }

        /**
         * Built once per injection and passed only to the activity field, never to the presenter.
         * The presenter and the activity therefore do not share this lookup through this
         * subcomponent.
         */
        private TicketDataLookup ticketDataLookup() {
            return new TicketDataLookup(
                    (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
                    (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
                    (FontProvider) appComponentImpl.defaultFontProvider.get(),
                    (CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),
                    appComponentImpl.displayItemModule(),
                    (FeatureManager) appComponentImpl.provideFeatureManagerProvider.get());
        }

        @Override
        public void inject(AddTransitValueActivity addTransitValueActivity) {
            injectAddTransitValueActivity(addTransitValueActivity);
        }

        /**
         * Every field is assigned inside this one call, so the activity must not read any of them
         * before inject runs. Calls go from the presenter holder, through the base-activity
         * fields, to this activity's own fields. Each call only sets a field and none reads
         * another, so the order carries no dependency between them.
         */
        private AddTransitValueActivity injectAddTransitValueActivity(
                AddTransitValueActivity instance) {
            // Each injection gets a presenter built at this moment. An activity injected twice
            // ends up with the second one.
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
                    instance, addTransitValuePresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(
                    instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(
                    instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(
                    instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
                    instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
                    instance,
                    (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
                    instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
                    instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            AddTransitValueActivity_MembersInjector.injectTicketDataLookup(
                    instance, ticketDataLookup());
            // The payment configuration comes from the provider named for payment assets. Changing
            // that binding changes what this field receives.
            AddTransitValueActivity_MembersInjector.injectPaymentConfigurationProvider(
                    instance, (PaymentConfigurationProvider) appComponentImpl.providePaymentAssetProvider.get());
            AddTransitValueActivity_MembersInjector.injectDeviceUtils(
                    instance, (DeviceUtils) appComponentImpl.providesDeviceUtilsProvider.get());
            // Comes from a method on the app component rather than from a provider field, so it is
            // requested again on every injection.
            AddTransitValueActivity_MembersInjector.injectNetworkStatusProvider(
                    instance, appComponentImpl.networkStatusProvider());
            return instance;
        }
    }

    /**
     * Only the presenter and the common base-activity fields are injected here.
     * DisplayOnlyFormActivity gets no fields of its own from this subcomponent.
     */
    private static final class DisplayOnlyFormActivitySubcomponentImpl
            implements ActivityBindingModule_ContributeDisplayOnlyFormActivity$rider_release.DisplayOnlyFormActivitySubcomponent {
        private final DisplayOnlyFormActivitySubcomponentImpl displayOnlyFormActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private DisplayOnlyFormActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, DisplayOnlyFormActivity displayOnlyFormActivityParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * A new Validator per presenter, backed by the app-level local validators repository.
         */
        private Validator validator() {
            return new Validator((LocalValidatorsRepository) appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
        }

        /**
         * The form validator goes first, ahead of the configuration, phrases, link parser and row
         * overrides, to match the presenter constructor.
         */
        private DisplayOnlyFormPresenter displayOnlyFormPresenter() {
            return new DisplayOnlyFormPresenter(
                    validator(),
                    (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
                    (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
                    (LinkParser) appComponentImpl.provideLinkParserProvider.get(),
                    (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
        }

        @Override
        public void inject(DisplayOnlyFormActivity displayOnlyFormActivity) {
            injectDisplayOnlyFormActivity(displayOnlyFormActivity);
        }

        /**
         * Same field sequence as the other activities: the presenter, then the seven base-activity
         * fields.
         */
        private DisplayOnlyFormActivity injectDisplayOnlyFormActivity(
                DisplayOnlyFormActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
                    instance, displayOnlyFormPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(
                    instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(
                    instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(
                    instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
                    instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
                    instance,
                    (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
                    instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
                    instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * The barcode presenter is the only one here whose first dependency does not come from a
     * provider field.
     */
    private static final class InCommBarcodeActivitySubcomponentImpl
            implements ActivityBindingModule_ContributeBarcodeActivity$rider_release.InCommBarcodeActivitySubcomponent {
        private final InCommBarcodeActivitySubcomponentImpl inCommBarcodeActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private InCommBarcodeActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, InCommBarcodeActivity inCommBarcodeActivityParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The barcode module is requested straight from the payment module instance held by the
         * app component instead of through a provider. That request runs each time a presenter is
         * built.
         */
        private InCommBarcodePresenter inCommBarcodePresenter() {
            return new InCommBarcodePresenter(
                    PaymentDaggerModule_ProvideBarcodeModuleFactory.provideBarcodeModule(
                            appComponentImpl.paymentDaggerModule),
                    (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),
                    (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
                    (PaymentMethodsModule) appComponentImpl.providesPaymentMethodsModuleProvider.get(),
                    (CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get(),
                    (DeviceUtils) appComponentImpl.providesDeviceUtilsProvider.get(),
                    (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
        }

        @Override
        public void inject(InCommBarcodeActivity inCommBarcodeActivity) {
            injectInCommBarcodeActivity(inCommBarcodeActivity);
        }

        /**
         * No activity-specific fields. After the presenter, only the base-activity fields are set.
         */
        private InCommBarcodeActivity injectInCommBarcodeActivity(
                InCommBarcodeActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
                    instance, inCommBarcodePresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(
                    instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(
                    instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(
                    instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
                    instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
                    instance,
                    (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
                    instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
                    instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * The tour presenter needs only the configuration manager.
     */
    private static final class RaToMa1UpgradeTourActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesRa1ToMa1RedesignTourActivity$rider_release.RaToMa1UpgradeTourActivitySubcomponent {
        private final RaToMa1UpgradeTourActivitySubcomponentImpl raToMa1UpgradeTourActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private RaToMa1UpgradeTourActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                           RaToMa1UpgradeTourActivity raToMa1UpgradeTourActivityParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * A new presenter per injection, holding the app-level configuration manager.
         */
        private RaToMa1UpgradeTourPresenter raToMa1UpgradeTourPresenter() {
            return new RaToMa1UpgradeTourPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
        }

        @Override
        public void inject(RaToMa1UpgradeTourActivity raToMa1UpgradeTourActivity) {
            injectRaToMa1UpgradeTourActivity(raToMa1UpgradeTourActivity);
        }

        /**
         * Follows the shared injection sequence with no fields of its own.
         */
        private RaToMa1UpgradeTourActivity injectRaToMa1UpgradeTourActivity(
                RaToMa1UpgradeTourActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
                    instance, raToMa1UpgradeTourPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(
                    instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(
                    instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(
                    instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
                    instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
                    instance,
                    (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
                    instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
                    instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Wires the activity log filter screen. Its presenter combines the catalog repository with the
     * display item cache.
     */
    private static final class ActivityLogFilterActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesActivityLogFilterActivity$rider_release.ActivityLogFilterActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private ActivityLogFilterActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, ActivityLogFilterActivity activityLogFilterActivityParam) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The display item cache is obtained through a method on the app component rather than a
         * provider field, so it is requested once per presenter built.
         */
        private ActivityLogFilterPresenter activityLogFilterPresenter() {
            return new ActivityLogFilterPresenter(
                    (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
                    (CatalogRepository) appComponentImpl.provideCatalogRepositoryProvider.get(),
                    (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
                    appComponentImpl.displayItemCache());
        }

        @Override
        public void inject(ActivityLogFilterActivity activityLogFilterActivity) {
            injectActivityLogFilterActivity(activityLogFilterActivity);
        }

        /**
         * The presenter goes in first, then the same seven base-activity fields as every other
         * activity. Adding a base field means adding a matching call to each inject method.
         */
        private ActivityLogFilterActivity injectActivityLogFilterActivity(
                ActivityLogFilterActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(
                    instance, activityLogFilterPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(
                    instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(
                    instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(
                    instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(
                    instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(
                    instance,
                    (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(
                    instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(
                    instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            return instance;
        }
    }
}
