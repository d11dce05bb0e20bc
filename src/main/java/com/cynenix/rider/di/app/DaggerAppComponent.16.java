package com.cynenix.rider.di.app;

import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.DelayInteractor;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.rider.account.CreateAccountPresenter;
import com.cynenix.rider.account.LoginPresenter;
import com.cynenix.rider.account.NewFeatureOnboardingDisplayEngine;
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor;
import com.cynenix.rider.account.ui.AboutUsActivity;
import com.cynenix.rider.account.ui.AboutUsPresenter;
import com.cynenix.rider.account.ui.AttributionsActivity;
import com.cynenix.rider.account.ui.CreateAccountActivity;
import com.cynenix.rider.account.ui.CreateAccountActivity_MembersInjector;
import com.cynenix.rider.account.ui.LoginActivity;
import com.cynenix.rider.account.ui.LoginActivity_MembersInjector;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeCreateActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLicenseActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLoginActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSplashActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeWebViewActivity$rider_release;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor;
import com.cynenix.rider.ftux.screens.SplashActivity;
import com.cynenix.rider.sync.interactor.SyncStateWithServer;
import com.cynenix.rider.webview.WebViewActivity;
import com.cynenix.rider.webview.WebViewPresenter;

/**
 * Holds one subcomponent per activity. Each resolves its shared dependencies through the
 * AppComponentImpl it wraps and builds a new presenter every time an activity is injected.
 */
public final class DaggerAppComponent {

    private static final class AttributionsActivitySubcomponentImpl
            implements ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent {

        /**
         * Every binding below is looked up through this parent component; the subcomponents hold
         * no dependencies of their own.
         */
        private final AppComponentImpl appComponentImpl;

        private AttributionsActivity injectAttributionsActivity(AttributionsActivity instance) {
            // The presenter is built as an argument before any field is set, so if building it
            // throws, the activity is left with no fields injected.
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, attributionsPresenter());
            // These seven base-activity fields are set the same way and in the same order in every
            // subcomponent here; a change to one list should be mirrored in the others.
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

    private static final class AboutUsActivitySubcomponentImpl
            implements ActivityBindingModule_ContributeAboutUsActivityInjector$rider_release.AboutUsActivitySubcomponent {

        private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The activity argument is not kept; nothing in this subcomponent reads it.
         */
        private AboutUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AboutUsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Called once per injection, so every AboutUsActivity instance gets its own presenter.
         */
        private AboutUsPresenter aboutUsPresenter() {
            return new AboutUsPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesDeviceUtilsProvider.get());
        }

        @Override
        public void inject(AboutUsActivity aboutUsActivity) {
            injectAboutUsActivity(aboutUsActivity);
        }

        private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, aboutUsPresenter());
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

    private static final class CreateAccountActivitySubcomponentImpl
            implements ActivityBindingModule_ContributeCreateActivityInjector$rider_release.CreateAccountActivitySubcomponent {

        private final CreateAccountActivitySubcomponentImpl createAccountActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private CreateAccountActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CreateAccountActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Each call builds a new interactor. It is only reached through createAccountPresenter(),
         * so there is exactly one per injected activity.
         */
        private DetermineIfEmailAddressIsUniqueInteractor determineIfEmailAddressIsUniqueInteractor() {
            return new DetermineIfEmailAddressIsUniqueInteractor(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providesUserRepositoryProvider.get());
        }

        private NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine() {
            return new NewFeatureOnboardingDisplayEngine(appComponentImpl.provideNewFeatureOnboardingProvider.get());
        }

        /**
         * A new Validator per call over the shared local validators repository. The create-account
         * and login screens each get their own instance.
         */
        private Validator validator() {
            return new Validator(appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
        }

        private CreateAccountPresenter createAccountPresenter() {
            // Arguments are matched by position. Swapping two that share a type would still
            // compile but pass the wrong dependency, so this order must follow the
            // CreateAccountPresenter constructor.
            return new CreateAccountPresenter(appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.provideLinkParserProvider.get(), appComponentImpl.providerSchedulerProvider.get(), appComponentImpl.providesUserModuleProvider.get(), determineIfEmailAddressIsUniqueInteractor(), newFeatureOnboardingDisplayEngine(), validator(), appComponentImpl.providesRowOverridesRepositoryProvider.get());
        }

        @Override
        public void inject(CreateAccountActivity createAccountActivity) {
            injectCreateAccountActivity(createAccountActivity);
        }

        private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
            // Same order as the other screens: the presenter first, then the base-activity fields.
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, createAccountPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
            // The permission primer check is the only field specific to this activity and is set
            // after all base fields.
            CreateAccountActivity_MembersInjector.injectPermissionPrimerCheck(instance, appComponentImpl.providesPermissionPrimerCheckProvider.get());
            return instance;
        }
    }

    private static final class WebViewActivitySubcomponentImpl
            implements ActivityBindingModule_ContributeWebViewActivity$rider_release.WebViewActivitySubcomponent {

        private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private WebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WebViewActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        private WebViewPresenter webViewPresenter() {
            // The web view presenter needs only configuration and the permission module; none of
            // the account or ticket repositories reach it.
            return new WebViewPresenter(appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.providePermissionModuleProvider.get());
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            injectWebViewActivity(webViewActivity);
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, webViewPresenter());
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

    private static final class LoginActivitySubcomponentImpl
            implements ActivityBindingModule_ContributeLoginActivity$rider_release.LoginActivitySubcomponent {

        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        private NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine() {
            return new NewFeatureOnboardingDisplayEngine(appComponentImpl.provideNewFeatureOnboardingProvider.get());
        }

        private Validator validator() {
            return new Validator(appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
        }

        private LoginPresenter loginPresenter() {
            // Sixteen positional arguments: phrase, config, link parser, scheduler, ticket, order,
            // payment, checkout, user, external security storage, onboarding engine, ticket
            // action, phone home, app id, validator, row overrides. Reordering two of one type
            // compiles silently, so this must track the LoginPresenter constructor.
            return new LoginPresenter(appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.provideLinkParserProvider.get(), appComponentImpl.providerSchedulerProvider.get(), appComponentImpl.provideTicketRepositoryProvider.get(), appComponentImpl.provideOrderRepositoryProvider.get(), appComponentImpl.providePaymentRepositoryProvider.get(), appComponentImpl.providesCheckoutModuleProvider.get(), appComponentImpl.providesUserModuleProvider.get(), appComponentImpl.providesExternalSecurityStorageRepositoryProvider.get(), newFeatureOnboardingDisplayEngine(), appComponentImpl.provideTicketActionRepositoryProvider.get(), appComponentImpl.providesPhoneHomeRepositoryProvider.get(), appComponentImpl.providerAppIdManagerProvider.get(), validator(), appComponentImpl.providesRowOverridesRepositoryProvider.get());
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, loginPresenter());
            CynenixBaseActivity_MembersInjector.injectConfigManager(instance, appComponentImpl.provideConfigurationManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectFontProvider(instance, appComponentImpl.defaultFontProvider.get());
            CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, appComponentImpl.providesPhraseManagerProvider.get());
            CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
            CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
            CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, appComponentImpl.providerSchedulerProvider.get());
            CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, appComponentImpl.providesRowOverridesRepositoryProvider.get());
            // As in CreateAccountActivity, the permission primer check is set last, after the base
            // fields.
            LoginActivity_MembersInjector.injectPermissionPrimerCheck(instance, appComponentImpl.providesPermissionPrimerCheckProvider.get());
            return instance;
        }
    }

    /**
     * Builds the interactors used at startup: first-launch setup, onboarding display, a
     * scheduler-driven delay and the full server sync.
     */
    private static final class SplashActivitySubcomponentImpl
            implements ActivityBindingModule_ContributeSplashActivity$rider_release.SplashActivitySubcomponent {

        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        private FirstLaunchSetupInteractor firstLaunchSetupInteractor() {
            // First-launch setup is given the encryption setup module together with the scheduler
            // and its repository; no user or account data is passed.
            return new FirstLaunchSetupInteractor(appComponentImpl.providesEncryptionSetupModuleImplementationProvider.get(), appComponentImpl.providerSchedulerProvider.get(), appComponentImpl.providesFirstLaunchSetupRepositoryProvider.get());
        }

        private NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine() {
            return new NewFeatureOnboardingDisplayEngine(appComponentImpl.provideNewFeatureOnboardingProvider.get());
        }

        /**
         * The delay depends only on the scheduler provider, so tests can control its timing by
         * swapping that provider.
         */
        private DelayInteractor delayInteractor() {
            return new DelayInteractor(appComponentImpl.providerSchedulerProvider.get());
        }

        private SyncStateWithServer syncStateWithServer() {
            // Twenty-one positional arguments, with get() called on every provider each time this
            // runs. networkStatusProvider() is a method call on the parent rather than a provider
            // field, so it may behave differently from the rest. Order must follow the
            // SyncStateWithServer constructor exactly.
            return new SyncStateWithServer(appComponentImpl.providerAppIdManagerProvider.get(), appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get(), appComponentImpl.providesPhraseManagerProvider.get(), appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.provideFeatureManagerProvider.get(), appComponentImpl.providesConfigurationRepositoryProvider.get(), appComponentImpl.providesPhraseRepositoryProvider.get(), appComponentImpl.providePaymentRepositoryProvider.get(), appComponentImpl.provideCatalogRepositoryProvider.get(), appComponentImpl.provideTicketRepositoryProvider.get(), appComponentImpl.provideTicketAnimationRepositoryProvider.get(), appComponentImpl.provideOrderRepositoryProvider.get(), appComponentImpl.providesUserModuleProvider.get(), appComponentImpl.provideTicketActionRepositoryProvider.get(), appComponentImpl.provideMenuRepositoryProvider.get(), appComponentImpl.provideTicketSecurityCodeRepositoryProvider.get(), appComponentImpl.providesExternalSecurityStorageRepositoryProvider.get(), appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get(), appComponentImpl.providesPhoneHomeRepositoryProvider.get(), appComponentImpl.networkStatusProvider(), appComponentImpl.providesEventTrackersListProvider.get());
        }
    }
}
