package com.cynenix.rider.di.app;
import com.cynenix.BiometricsProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.layout.LocalValidatorsRepository;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.mvp.LifecycleAwarePresenterActivity_MembersInjector;
import com.cynenix.payment.PaymentMethodsModule;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.UpdateInfoPresenter;
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor;
import com.cynenix.rider.account.ui.AttributionsActivity;
import com.cynenix.rider.account.ui.AttributionsPresenter;
import com.cynenix.rider.account.ui.ReducedFareIdActivity;
import com.cynenix.rider.account.ui.ReducedFareIdPresenter;
import com.cynenix.rider.account.ui.UpdateInfoActivity;
import com.cynenix.rider.account.ui.UpdateInfoActivity_MembersInjector;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordInteractor;
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordPresenter;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsActivity;
import com.cynenix.rider.accountManagement.securitySettings.SecuritySettingsPresenter;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeLicenseActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeSecSettingsActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release;
import com.cynenix.rider.di.activity.ActivityBindingModule_ContributesAddPaymentActivity$rider_release;
import com.cynenix.rider.di.activity.CynenixBaseActivity_MembersInjector;
import com.cynenix.rider.payment.CreditCardContainerPresenter;
import com.cynenix.rider.payment.ui.CreditCardActivity;
import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity;
import com.cynenix.rider.security.SecurityRulesEngine;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.transitcard.interactors.UpdateTransitCardInteractor;
import com.cynenix.transitcard.repository.TransitCardRepository;
import com.cynenix.ui.font.FontProvider;
import com.cynenix.user.module.UserModule;
import com.cynenix.user.persistence.UserDao;
import com.cynenix.user.repository.UserRepository;
import com.cynenix.userSecuritySettings.UserSecuritySettingsModule;

/**
 * The generated DaggerAppComponent wires all module dependencies required for
 * the DI of the Rider app.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for CreditCardPurchaseActivity. It holds nothing but the app component and
   * resolves every dependency from it.
   */
  private static final class CreditCardPurchaseActivitySubcomponentImpl implements ActivityBindingModule_ContributesAddCardForPurchaseActivity$rider_release.CreditCardPurchaseActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Same steps as CreditCardActivity's injection: the same presenter type followed by the same
     * seven base members, in the same order.
     */
    private CreditCardPurchaseActivity injectCreditCardPurchaseActivity(CreditCardPurchaseActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, creditCardContainerPresenter());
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
   * Subcomponent for CreditCardActivity. Its presenter shares the payment and configuration
   * bindings used for the purchase flow.
   */
  private static final class CreditCardActivitySubcomponentImpl implements ActivityBindingModule_ContributesAddPaymentActivity$rider_release.CreditCardActivitySubcomponent {
    private final CreditCardActivitySubcomponentImpl creditCardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not kept; only the app component is stored. Every binding below is
     * resolved through it when inject runs, not when this subcomponent is created.
     */
    private CreditCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CreditCardActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CreditCardActivity activity) {
      // The injected instance returned by the helper is ignored; inject works by filling the
      // activity's fields.
      injectCreditCardActivity(activity);
    }

    /**
     * The presenter is injected before the seven CynenixBaseActivity members. The other activity
     * subcomponents repeat this sequence, so a new base member has to be added to each of them.
     */
    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, creditCardContainerPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

    /**
     * A new presenter per call. Nothing is cached in this subcomponent, so a second inject call
     * would give the activity a different presenter.
     */
    private CreditCardContainerPresenter creditCardContainerPresenter() {
      // paymentProcessorModule() is called as a method on the app component rather than read
      // through a provider field. The other four arguments go through providers.
      return new CreditCardContainerPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), appComponentImpl.paymentProcessorModule(), (PaymentMethodsModule) appComponentImpl.providesPaymentMethodsModuleProvider.get(), (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
    }
  }

  /**
   * Subcomponent for SecuritySettingsActivity, the only one here that pulls biometrics and user
   * security settings.
   */
  private static final class SecuritySettingsActivitySubcomponentImpl implements ActivityBindingModule_ContributeSecSettingsActivity$rider_release.SecuritySettingsActivitySubcomponent {
    private final SecuritySettingsActivitySubcomponentImpl securitySettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SecuritySettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SecuritySettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(SecuritySettingsActivity activity) {
      // Delegates to the helper, which fills the presenter and the base members on the given
      // activity.
      injectSecuritySettingsActivity(activity);
    }

    private SecuritySettingsActivity injectSecuritySettingsActivity(SecuritySettingsActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, securitySettingsPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

    private SecuritySettingsPresenter securitySettingsPresenter() {
      // The presenter takes a FontProvider directly, while the activity receives one through the
      // base injector. Both come from defaultFontProvider.
      return new SecuritySettingsPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (FontProvider) appComponentImpl.defaultFontProvider.get(), (UserRepository) appComponentImpl.providesUserRepositoryProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (UserSecuritySettingsModule) appComponentImpl.providesUserSecuritySettingsModuleProvider.get(), (BiometricsProvider) appComponentImpl.providesBiometricsModuleProvider.get());
    }
  }

  /**
   * Subcomponent for ChangePasswordActivity. Its presenter also needs the UserDao, the LinkParser
   * and a Validator.
   */
  private static final class ChangePasswordActivitySubcomponentImpl implements ActivityBindingModule_ContributeChangePasswordActivityInjector$rider_release.ChangePasswordActivitySubcomponent {
    private final ChangePasswordActivitySubcomponentImpl changePasswordActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChangePasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChangePasswordActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      // Delegates to the helper; the activity passed here is the one whose fields get set.
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, changePasswordPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

    private ChangePasswordPresenter changePasswordPresenter() {
      // A new ChangePasswordInteractor and a new Validator are built for every presenter. This
      // Validator comes from this subcomponent's own validator(), separate from the one in
      // UpdateInfoActivitySubcomponentImpl.
      return new ChangePasswordPresenter(changePasswordInteractor(), (UserDao) appComponentImpl.providesUserDaoProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (LinkParser) appComponentImpl.provideLinkParserProvider.get(), (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), validator(), (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
    }

    /**
     * The interactor depends only on the user repository. A new one is created for every
     * ChangePasswordPresenter.
     */
    private ChangePasswordInteractor changePasswordInteractor() {
      return new ChangePasswordInteractor((UserRepository) appComponentImpl.providesUserRepositoryProvider.get());
    }

    /**
     * Not cached: every call builds a new Validator over the app component's
     * LocalValidatorsRepository.
     */
    private Validator validator() {
      return new Validator((LocalValidatorsRepository) appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }
  }

  /**
   * Subcomponent for ReducedFareIdActivity, with the smallest presenter dependency set of the
   * account screens.
   */
  private static final class ReducedFareIdActivitySubcomponentImpl implements ActivityBindingModule_ContributeAddReducedFareIdActivityInjector$rider_release.ReducedFareIdActivitySubcomponent {
    private final ReducedFareIdActivitySubcomponentImpl reducedFareIdActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ReducedFareIdActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReducedFareIdActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ReducedFareIdActivity activity) {
      // Delegates to the helper; nothing is kept after injection finishes.
      injectReducedFareIdActivity(activity);
    }

    private ReducedFareIdActivity injectReducedFareIdActivity(ReducedFareIdActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, reducedFareIdPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      return instance;
    }

    /**
     * This presenter needs only configuration, scheduling and the user module. It does not take
     * the PhraseManager or the RowOverridesRepository that other presenters here receive.
     */
    private ReducedFareIdPresenter reducedFareIdPresenter() {
      return new ReducedFareIdPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), (UserModule) appComponentImpl.providesUserModuleProvider.get());
    }
  }

  /**
   * Subcomponent for UpdateInfoActivity. It builds the largest presenter here, with three
   * interactors and a Validator.
   */
  private static final class UpdateInfoActivitySubcomponentImpl implements ActivityBindingModule_ContributeUpdateInfoActivityInjector$rider_release.UpdateInfoActivitySubcomponent {
    private final UpdateInfoActivitySubcomponentImpl updateInfoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UpdateInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UpdateInfoActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(UpdateInfoActivity activity) {
      // Delegates to the helper, which also sets the subclass's own ConfigurationManager after the
      // base members.
      injectUpdateInfoActivity(activity);
    }

    /**
     * Same presenter-then-base-members sequence as the other activities, with one subclass member
     * appended. It fills the instance passed in and returns that same instance; the subcomponent
     * keeps no reference to it.
     */
    private UpdateInfoActivity injectUpdateInfoActivity(UpdateInfoActivity instance) {
      LifecycleAwarePresenterActivity_MembersInjector.injectPresenter(instance, updateInfoPresenter());
      CynenixBaseActivity_MembersInjector.injectConfigManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectFontProvider(instance, (FontProvider) appComponentImpl.defaultFontProvider.get());
      CynenixBaseActivity_MembersInjector.injectPhraseManager(instance, (PhraseManager) appComponentImpl.providesPhraseManagerProvider.get());
      CynenixBaseActivity_MembersInjector.injectSecurityRulesEngine(instance, (SecurityRulesEngine) appComponentImpl.provideHighPrioritySecurityRulesEngineModuleProvider.get());
      CynenixBaseActivity_MembersInjector.injectAccountManagerRepository(instance, (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
      CynenixBaseActivity_MembersInjector.injectSchedulerProvider(instance, (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get());
      CynenixBaseActivity_MembersInjector.injectRowOverridesRepository(instance, (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
      // UpdateInfoActivity has its own ConfigurationManager member besides the one the base
      // injector sets. It is assigned last, from the same provider as the base field, so both
      // fields hold whatever that provider returns during this call.
      UpdateInfoActivity_MembersInjector.injectConfigurationManager(instance, (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
      return instance;
    }

    private UpdateInfoPresenter updateInfoPresenter() {
      // Each construction gets fresh interactors and a fresh Validator from the factory methods
      // below. Every other argument comes from an app component provider at the moment the
      // presenter is built. Arguments are positional and must follow the UpdateInfoPresenter
      // constructor order.
      return new UpdateInfoPresenter((PhraseManager) appComponentImpl.providesPhraseManagerProvider.get(), (ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (LinkParser) appComponentImpl.provideLinkParserProvider.get(), (UserModule) appComponentImpl.providesUserModuleProvider.get(), (SchedulerProvider) appComponentImpl.providerSchedulerProvider.get(), determineIfEmailAddressIsUniqueInteractor(), fetchTransitAccountsInteractor(), updateTransitCardInteractor(), validator(), (RowOverridesRepository) appComponentImpl.providesRowOverridesRepositoryProvider.get());
    }

    /**
     * Checks email uniqueness using the configuration manager and the user repository, both
     * obtained from the app component.
     */
    private DetermineIfEmailAddressIsUniqueInteractor determineIfEmailAddressIsUniqueInteractor(
        ) {
      return new DetermineIfEmailAddressIsUniqueInteractor((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get(), (UserRepository) appComponentImpl.providesUserRepositoryProvider.get());
    }

    /**
     * Takes the same repository pair as UpdateTransitCardInteractor, both read from the app
     * component's providers.
     */
    private FetchTransitAccountsInteractor fetchTransitAccountsInteractor() {
      return new FetchTransitAccountsInteractor((TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(), (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
    }

    /**
     * Built fresh for each UpdateInfoPresenter; it is never shared with another presenter
     * instance.
     */
    private UpdateTransitCardInteractor updateTransitCardInteractor() {
      return new UpdateTransitCardInteractor((TransitCardRepository) appComponentImpl.providesTransitCardRepositoryProvider.get(), (AccountManagerRepository) appComponentImpl.providesAccountManagerRepository$rider_releaseProvider.get());
    }

    /**
     * Same construction as the change-password validator factory. A change to how Validator is
     * built has to be made in both places.
     */
    private Validator validator() {
      return new Validator((LocalValidatorsRepository) appComponentImpl.providesLocalValidatorsRepositoryProvider.get());
    }
  }

  /**
   * Subcomponent for AttributionsActivity. Its presenter needs only configuration.
   */
  private static final class AttributionsActivitySubcomponentImpl implements ActivityBindingModule_ContributeLicenseActivityInjector$rider_release.AttributionsActivitySubcomponent {
    private final AttributionsActivitySubcomponentImpl attributionsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AttributionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AttributionsActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AttributionsActivity activity) {
      injectAttributionsActivity(activity);
    }

    private AttributionsPresenter attributionsPresenter() {
      // ConfigurationManager is the only dependency of this presenter.
      return new AttributionsPresenter((ConfigurationManager) appComponentImpl.provideConfigurationManagerProvider.get());
    }
  }
}
