package com.cynenix.rider.di.app;
import com.cynenix.CurrencyFormatter;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.payment.configuration.PaymentConfigurationProvider;
import com.cynenix.payment.interactor.GetUserDefaultPaymentInteractor;
import com.cynenix.payment.interactor.GetUserSetDefaultPaymentInteractor;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.ForgotPasswordPresenter;
import com.cynenix.rider.account.ResetPasswordPresenter;
import com.cynenix.rider.account.ui.ForgotPasswordActivity;
import com.cynenix.rider.account.ui.ResetPasswordActivity;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesNewPasswordActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesPaymentListActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesResetPasswordActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesSplitPaymentActivity$rider_release;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.payment.AutomaticPaymentListActivityPresenter;
import com.cynenix.rider.payment.CreditCardContainerPresenter;
import com.cynenix.rider.payment.PaymentListActivityPresenter;
import com.cynenix.rider.payment.SplitPaymentPresenter;
import com.cynenix.rider.payment.ui.AutomaticPaymentListActivity;
import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity;
import com.cynenix.rider.payment.ui.PayPalDetailsActivity;
import com.cynenix.rider.payment.ui.PayPalDetailsActivityPresenter;
import com.cynenix.rider.payment.ui.PaymentListActivity;
import com.cynenix.rider.payment.ui.SplitPaymentActivity;
import com.cynenix.rider.payment.ui.SplitPaymentActivity_MembersInjector;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.interactor.ForgotPasswordInteractor;
import com.cynenix.user.repository.UserRepository;

/**
 * Holds one subcomponent per activity screen. Each one builds that screen's presenter and fills
 * the activity's fields with app-level objects taken from the enclosing AppComponentImpl. Every
 * screen therefore shares whatever that component hands out, and a change to a provider there
 * affects all of them at once.
 */
public final class DaggerAppComponent {

    /**
     * Wires ResetPasswordActivity. It builds a new ResetPasswordPresenter from a Validator, the
     * reset-password interactor and app-level objects, then sets the base-activity fields.
     */
    private static final class ResetPasswordActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesNewPasswordActivity$rider_release.ResetPasswordActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * Builds a new presenter on every call and caches nothing. Injecting the same activity
         * twice replaces its presenter with a fresh one rather than reusing the old one.
         */
        private ResetPasswordPresenter resetPasswordPresenter() {
            return new ResetPasswordPresenter(validator(),
                    (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(),
                    (LinkParser) appComponentImpl.provideLinkParserProvider.get(), resetPasswordInteractor(),
                    (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(),
                    (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(),
                    (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
        }

        @Override
        public void inject(ResetPasswordActivity activity) {
            injectResetPasswordActivity(activity);
        }

        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
            // The presenter is set first and the base-activity fields follow. Each cast throws
            // ClassCastException if the matching provider yields an object of another type.
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
            // These eight base-activity fields are the same set, in the same order, for every
            // screen in this class. Keep them in step when a field is added to one screen.
            CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Wires ForgotPasswordActivity. It builds a ForgotPasswordPresenter from a Validator, a
     * ForgotPasswordInteractor and app-level objects, then sets the shared base-activity fields.
     */
    private static final class ForgotPasswordActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesResetPasswordActivity$rider_release.ForgotPasswordActivitySubcomponent {
        private final com.cynenix.rider.di.app.DaggerAppComponent.ForgotPasswordActivitySubcomponentImpl forgotPasswordActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Only the app component is stored. Every method below draws its dependencies from it.
         */
        private ForgotPasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                ForgotPasswordActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a new Validator on each call, backed by the app's LocalValidatorsRepository. Each
         * presenter gets its own Validator instance.
         */
        private Validator validator() {
            return new Validator((LocalValidatorsRepository) appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
        }

        /**
         * Wraps the app's UserRepository. A new interactor is built for each presenter.
         */
        private ForgotPasswordInteractor forgotPasswordInteractor() {
            return new ForgotPasswordInteractor((UserRepository) appComponentImpl.providesUserRepositoryProvider.get());
        }

        /**
         * The arguments follow the ForgotPasswordPresenter constructor. That order differs from
         * ResetPasswordPresenter's: configuration comes first, the validator second and the
         * interactor last. Do not copy argument lists between the two.
         */
        private ForgotPasswordPresenter forgotPasswordPresenter() {
            return new ForgotPasswordPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), validator(), (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get(), (LinkParser) appComponentImpl.provideLinkParserProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), forgotPasswordInteractor());
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            // Delegates to the private method. Its return value is dropped because the caller
            // already holds the activity.
            injectForgotPasswordActivity(activity);
        }

        private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
            // Same order as the other screens: the presenter first, then the shared base-activity
            // fields.
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, forgotPasswordPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Wires PayPalDetailsActivity. Its presenter needs only a PaymentConfigurationProvider, taken
     * from providePaymentAssetProvider, and it gets no configuration, scheduler or phrase objects
     * of its own.
     */
    private static final class PayPalDetailsActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesPayPalDetailsActivity$rider_release.PayPalDetailsActivitySubcomponent {
        private final com.cynenix.rider.di.app.DaggerAppComponent.PayPalDetailsActivitySubcomponentImpl payPalDetailsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PayPalDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                PayPalDetailsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a new presenter on every call, so a second inject replaces the first presenter.
         */
        private PayPalDetailsActivityPresenter payPalDetailsActivityPresenter() {
            return new PayPalDetailsActivityPresenter((PaymentConfigurationProvider) appComponentImpl.providePaymentAssetProvider.get());
        }

        @Override
        public void inject(PayPalDetailsActivity activity) {
            injectPayPalDetailsActivity(activity);
        }

        private PayPalDetailsActivity injectPayPalDetailsActivity(PayPalDetailsActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, payPalDetailsActivityPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Wires AutomaticPaymentListActivity. Its presenter reads the user's default payment through
     * GetUserDefaultPaymentInteractor.
     */
    private static final class AutomaticPaymentListActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesAutomaticPaymentListActivity$rider_release.AutomaticPaymentListActivitySubcomponent {
        private final com.cynenix.rider.di.app.DaggerAppComponent.AutomaticPaymentListActivitySubcomponentImpl automaticPaymentListActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private AutomaticPaymentListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                AutomaticPaymentListActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The interactor and the presenter both read providePaymentRepositoryProvider. Whether
         * they hold the same repository object depends on what that provider returns for each
         * get().
         */
        private GetUserDefaultPaymentInteractor getUserDefaultPaymentInteractor() {
            return new GetUserDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());
        }

        private AutomaticPaymentListActivityPresenter automaticPaymentListActivityPresenter() {
            // paymentProcessorModule() is a method on the app component, not a provider field. It
            // is called once for each presenter built here.
            return new AutomaticPaymentListActivityPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), getUserDefaultPaymentInteractor(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get(), appComponentImpl.paymentProcessorModule());
        }

        @Override
        public void inject(AutomaticPaymentListActivity activity) {
            injectAutomaticPaymentListActivity(activity);
        }

        private AutomaticPaymentListActivity injectAutomaticPaymentListActivity(AutomaticPaymentListActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, automaticPaymentListActivityPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Wires PaymentListActivity. This screen uses GetUserSetDefaultPaymentInteractor, while the
     * automatic-payment and split-payment screens use GetUserDefaultPaymentInteractor. The two are
     * separate types, so swapping one for the other changes which default the screen shows.
     */
    private static final class PaymentListActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesPaymentListActivity$rider_release.PaymentListActivitySubcomponent {
        private final com.cynenix.rider.di.app.DaggerAppComponent.PaymentListActivitySubcomponentImpl paymentListActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PaymentListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                PaymentListActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        private GetUserSetDefaultPaymentInteractor getUserSetDefaultPaymentInteractor() {
            return new GetUserSetDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());
        }

        /**
         * Needs both the CheckoutModule and the PaymentMethodsModule providers, along with the
         * payment processor module from the app component.
         */
        private PaymentListActivityPresenter paymentListActivityPresenter() {
            return new PaymentListActivityPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), getUserSetDefaultPaymentInteractor(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get(), (PaymentMethodsModule) appComponentImpl.providesPaymentMethodsModuleProvider.get(), appComponentImpl.paymentProcessorModule());
        }

        @Override
        public void inject(PaymentListActivity activity) {
            injectPaymentListActivity(activity);
        }

        private PaymentListActivity injectPaymentListActivity(PaymentListActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, paymentListActivityPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Wires SplitPaymentActivity. It is the only screen here that receives fields beyond the
     * shared base-activity set: a CurrencyFormatter and a PaymentConfigurationProvider.
     */
    private static final class SplitPaymentActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesSplitPaymentActivity$rider_release.SplitPaymentActivitySubcomponent {
        private final com.cynenix.rider.di.app.DaggerAppComponent.SplitPaymentActivitySubcomponentImpl splitPaymentActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SplitPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                SplitPaymentActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * This is a separate copy of the interactor factory in
         * AutomaticPaymentListActivitySubcomponentImpl. Each subcomponent builds its own instance.
         */
        private GetUserDefaultPaymentInteractor getUserDefaultPaymentInteractor() {
            return new GetUserDefaultPaymentInteractor((PaymentRepository) appComponentImpl.providePaymentRepositoryProvider.get());
        }

        private SplitPaymentPresenter splitPaymentPresenter() {
            // Only this presenter takes the FeatureManager. It also shares the CheckoutModule
            // provider with the payment list screen.
            return new SplitPaymentPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (FeatureManager) appComponentImpl.provideFeatureManagerProvider.get(), getUserDefaultPaymentInteractor(), (CheckoutModule) appComponentImpl.providesCheckoutModuleProvider.get());
        }

        @Override
        public void inject(SplitPaymentActivity activity) {
            injectSplitPaymentActivity(activity);
        }

        private SplitPaymentActivity injectSplitPaymentActivity(SplitPaymentActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, splitPaymentPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
            // These two screen-specific fields are set after the base-activity fields. The
            // PaymentConfigurationProvider comes from the same providePaymentAssetProvider that
            // feeds the PayPal presenter.
            SplitPaymentActivity_MembersInjector.injectCurrencyFormatter(instance, (CurrencyFormatter) appComponentImpl.providesCurrencyFormatterProvider.get());
            SplitPaymentActivity_MembersInjector.injectPaymentConfigurationProvider(instance, (PaymentConfigurationProvider) appComponentImpl.providePaymentAssetProvider.get());
            return instance;
        }
    }

    /**
     * Wires CreditCardPurchaseActivity with a CreditCardContainerPresenter. The presenter is built
     * from configuration, the payment processor module, the payment methods module, phrases and
     * schedulers.
     */
    private static final class CreditCardPurchaseActivitySubcomponentImpl
            implements ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent {
        private final com.cynenix.rider.di.app.DaggerAppComponent.CreditCardPurchaseActivitySubcomponentImpl creditCardPurchaseActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private CreditCardPurchaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                CreditCardPurchaseActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Builds a new presenter on every call. The payment processor module is again fetched
         * through the app component method rather than a provider field.
         */
        private CreditCardContainerPresenter creditCardContainerPresenter() {
            return new CreditCardContainerPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.paymentProcessorModule(), (PaymentMethodsModule) appComponentImpl.providesPaymentMethodsModuleProvider.get(), (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
        }

        @Override
        public void inject(CreditCardPurchaseActivity activity) {
            injectCreditCardPurchaseActivity(activity);
        }
    }

}
