/*
 * Wires LoginPresenter for Dagger: the constructor or create() stores the providers, get()
 * resolves them, and newInstance calls the presenter constructor. Unlike the reset-password and
 * forgot-password factories, it also takes ticket, ticket action, menu, order history, payment and
 * checkout dependencies, plus security storage, phone-home and app id managers. The only state is
 * the set of final provider fields, which are assigned once and never changed, so one factory can
 * serve any number of get() calls.
 */
package com.cynenix.rider.account;

import com.cynenix.AppIdManager;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.SchedulerProvider;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.security.repository.ExternalSecurityStorageRepository;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.ticketing.repository.MenuRepository;
import com.cynenix.ticketing.repository.TicketActionRepository;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.user.module.UserModule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginPresenter from seventeen providers. This is the widest set in this package,
 * covering tickets, orders, payment, checkout, security storage, app ids and the menu. Nothing is
 * cached here, so every get() yields a new presenter unless the caller scopes it.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Every field is final and set only by the constructor. After construction, the factory needs no
   * further setup before get() is called.
   */
  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  /**
   * Despite the name, this yields SchedulerProvider objects rather than schedulers. get() asks it
   * once per presenter and passes the result as the fourth argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * TicketRepository here is a separate type from the TicketActionRepository held further down.
   * Each is resolved at its own position, fifth and twelfth.
   */
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  /**
   * PaymentRepository is also the only dependency of GetUserSetDefaultPaymentInteractor_Factory.
   * Whether the two factories receive the same repository instance depends on how that provider is
   * scoped, not on anything in this class.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The checkout module and the user module sit together as the eighth and ninth arguments in
   * every list of this file.
   */
  private final Provider<CheckoutModule> checkoutModuleProvider;

  private final Provider<UserModule> userModuleProvider;

  /**
   * The security storage repository is resolved tenth, after the user module and before the
   * onboarding display engine.
   */
  private final Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider;

  private final Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider;

  private final Provider<TicketActionRepository> ticketActionRepositoryProvider;

  /**
   * The phone-home repository and the app id manager come thirteenth and fourteenth, just before
   * the menu repository.
   */
  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * formValidatorProvider and rowOverridesRepositoryProvider end the list here, as they do in
   * CreateAccountPresenter_Factory and UpdateInfoPresenter_Factory.
   */
  private final Provider<Validator> formValidatorProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  public LoginPresenter_Factory(Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutModule> checkoutModuleProvider, Provider<UserModule> userModuleProvider,
      Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider,
      Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    // The assignments mirror the parameter list one to one. No provider is resolved or
    // null-checked here, so a null provider shows up only when get() calls it.
    this.phraseManagerProvider = phraseManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.schedulerProvider = schedulerProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.checkoutModuleProvider = checkoutModuleProvider;
    this.userModuleProvider = userModuleProvider;
    this.externalSecurityStorageRepositoryProvider = externalSecurityStorageRepositoryProvider;
    this.newFeatureOnboardingDisplayEngineProvider = newFeatureOnboardingDisplayEngineProvider;
    this.ticketActionRepositoryProvider = ticketActionRepositoryProvider;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
    this.appIdManagerProvider = appIdManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
  }

  /**
   * Every call resolves all seventeen providers, left to right, before the constructor runs. A slow
   * provider delays the whole construction. A throwing provider stops it, and providers earlier in
   * the list have already been queried by then.
   */
  @Override
  public LoginPresenter get() {
    // The value from each field's provider becomes the argument at the same position in
    // newInstance. Because newInstance uses new, two calls never share a presenter, though they
    // may share dependencies if a provider returns the same object twice.
    return newInstance(phraseManagerProvider.get(), configurationManagerProvider.get(), linkParserProvider.get(), schedulerProvider.get(), ticketRepositoryProvider.get(), orderHistoryRepositoryProvider.get(), paymentRepositoryProvider.get(), checkoutModuleProvider.get(), userModuleProvider.get(), externalSecurityStorageRepositoryProvider.get(), newFeatureOnboardingDisplayEngineProvider.get(), ticketActionRepositoryProvider.get(), phoneHomeRepositoryProvider.get(), appIdManagerProvider.get(), menuRepositoryProvider.get(), formValidatorProvider.get(), rowOverridesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. All seventeen providers are forwarded by position. Keep
   * this list, the constructor and the fields in the same order so that get() stays aligned with
   * newInstance.
   */
  public static LoginPresenter_Factory create(Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CheckoutModule> checkoutModuleProvider, Provider<UserModule> userModuleProvider,
      Provider<ExternalSecurityStorageRepository> externalSecurityStorageRepositoryProvider,
      Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider,
      Provider<TicketActionRepository> ticketActionRepositoryProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    // Forwards straight to the public constructor, so a factory built either way holds the same
    // providers and behaves the same.
    return new LoginPresenter_Factory(phraseManagerProvider, configurationManagerProvider, linkParserProvider, schedulerProvider, ticketRepositoryProvider, orderHistoryRepositoryProvider, paymentRepositoryProvider, checkoutModuleProvider, userModuleProvider, externalSecurityStorageRepositoryProvider, newFeatureOnboardingDisplayEngineProvider, ticketActionRepositoryProvider, phoneHomeRepositoryProvider, appIdManagerProvider, menuRepositoryProvider, formValidatorProvider, rowOverridesRepositoryProvider);
  }

  /**
   * Builds the presenter directly from instances, with no provider lookups. The seventeen arguments
   * map by position to the LoginPresenter constructor, and that order must stay identical.
   */
  public static LoginPresenter newInstance(PhraseManager phraseManager,
      ConfigurationManager configurationManager, LinkParser linkParser,
      SchedulerProvider schedulerProvider, TicketRepository ticketRepository,
      OrderHistoryRepository orderHistoryRepository, PaymentRepository paymentRepository,
      CheckoutModule checkoutModule, UserModule userModule,
      ExternalSecurityStorageRepository externalSecurityStorageRepository,
      NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine,
      TicketActionRepository ticketActionRepository, PhoneHomeRepository phoneHomeRepository,
      AppIdManager appIdManager, MenuRepository menuRepository, Validator formValidator,
      RowOverridesRepository rowOverridesRepository) {
    // Constructs LoginPresenter and is called by get(). An added dependency therefore needs a new
    // field plus matching entries in the constructor, create(), get() and this method.
    return new LoginPresenter(phraseManager, configurationManager, linkParser, schedulerProvider, ticketRepository, orderHistoryRepository, paymentRepository, checkoutModule, userModule, externalSecurityStorageRepository, newFeatureOnboardingDisplayEngine, ticketActionRepository, phoneHomeRepository, appIdManager, menuRepository, formValidator, rowOverridesRepository);
  }
}
