/*
 * Builds TransitCardViewModel objects from sixteen injected dependencies, implementing Dagger's
 * Factory contract. The constructor or the static create method stores one javax.inject provider
 * per dependency. Each get() call then asks all sixteen providers for a value and passes the
 * results to newInstance, which hands them to the view model's constructor in one fixed order.
 * Callers that already hold the values can skip the providers and call newInstance directly.
 */
package com.cynenix.rider.transitcard.fragment;

import android.app.Application;

import com.cynenix.DeviceUtils;
import com.cynenix.NetworkStatusProvider;
import com.cynenix.SchedulerProvider;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.security.interactor.GetPhoneHomeTimeInteractor;
import com.cynenix.rider.tickethub.interactor.ActivateTicketInteractor;
import com.cynenix.rider.tickethub.interactor.TransitCardHubGetDataInteractor;
import com.cynenix.rider.transitcard.interactor.UserIsLoggedInInteractor;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.ticketing.state.MeetsDependencyCalculator;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.transitcard.payload.TransitPayloadFactory;
import com.cynenix.transitcard.repository.TransitCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers only and never a built view model, so each request for a view model goes
 * through get() and produces a new instance.
 */
@SuppressWarnings("ALL")
public final class TransitCardViewModel_Factory implements Factory<TransitCardViewModel> {
  /**
   * Each field below holds a provider, not a value. It is read once per get() call, in declaration
   * order, from the configuration manager down to the Application.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The field name differs from its type name UserIsLoggedInInteractor, but it is still passed
   * fourth, in the interactor position of newInstance.
   */
  private final Provider<UserIsLoggedInInteractor> userIsLoggedInProvider;

  private final Provider<GetPhoneHomeTimeInteractor> getPhoneHomeTimeInteractorProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TransitPayloadFactory> transitPayloadFactoryProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<TransitCardRepository> transitCardRepositoryProvider;

  private final Provider<TransitCardHubGetDataInteractor> transitCardHubGetDataInteractorProvider;

  private final Provider<ActivateTicketInteractor> activateTicketInteractorProvider;

  private final Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  private final Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider;

  /**
   * The Application comes last both here and in the constructor call, matching the final parameter
   * of newInstance.
   */
  private final Provider<Application> appProvider;

  /**
   * Stores the sixteen providers without calling any of them, so building the factory creates no
   * repository, interactor or view model. The parameters are matched by position to the fields.
   */
  public TransitCardViewModel_Factory(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserIsLoggedInInteractor> userIsLoggedInProvider,
      Provider<GetPhoneHomeTimeInteractor> getPhoneHomeTimeInteractorProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TransitPayloadFactory> transitPayloadFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<TransitCardHubGetDataInteractor> transitCardHubGetDataInteractorProvider,
      Provider<ActivateTicketInteractor> activateTicketInteractorProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider,
      Provider<Application> appProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.userIsLoggedInProvider = userIsLoggedInProvider;
    this.getPhoneHomeTimeInteractorProvider = getPhoneHomeTimeInteractorProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.transitPayloadFactoryProvider = transitPayloadFactoryProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.transitCardRepositoryProvider = transitCardRepositoryProvider;
    this.transitCardHubGetDataInteractorProvider = transitCardHubGetDataInteractorProvider;
    this.activateTicketInteractorProvider = activateTicketInteractorProvider;
    this.fetchTransitAccountsInteractorProvider = fetchTransitAccountsInteractorProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.meetsDependencyCalculatorProvider = meetsDependencyCalculatorProvider;
    this.appProvider = appProvider;
  }

  /**
   * Calls get() on every provider once per request, in parameter order, so a failing provider
   * stops the call before the view model is constructed. Whether two view models share the same
   * repository object depends on how each provider is bound, not on this method.
   */
  @Override
  public TransitCardViewModel get() {
    // Evaluates all sixteen get() calls left to right, from the configuration manager to the
    // Application, before the constructor runs.
    return newInstance(configurationManagerProvider.get(), phraseManagerProvider.get(), schedulerProvider.get(), userIsLoggedInProvider.get(), getPhoneHomeTimeInteractorProvider.get(), ticketRepositoryProvider.get(), transitPayloadFactoryProvider.get(), deviceUtilsProvider.get(), transitCardRepositoryProvider.get(), transitCardHubGetDataInteractorProvider.get(), activateTicketInteractorProvider.get(), fetchTransitAccountsInteractorProvider.get(), featureManagerProvider.get(), networkStatusProvider.get(), meetsDependencyCalculatorProvider.get(), appProvider.get());
  }

  /**
   * Forwards its sixteen providers unchanged to the constructor, in the same order. It is the
   * static way to obtain this factory without naming the constructor.
   */
  public static TransitCardViewModel_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserIsLoggedInInteractor> userIsLoggedInProvider,
      Provider<GetPhoneHomeTimeInteractor> getPhoneHomeTimeInteractorProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TransitPayloadFactory> transitPayloadFactoryProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TransitCardRepository> transitCardRepositoryProvider,
      Provider<TransitCardHubGetDataInteractor> transitCardHubGetDataInteractorProvider,
      Provider<ActivateTicketInteractor> activateTicketInteractorProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<NetworkStatusProvider> networkStatusProvider,
      Provider<MeetsDependencyCalculator> meetsDependencyCalculatorProvider,
      Provider<Application> appProvider) {
    return new TransitCardViewModel_Factory(configurationManagerProvider, phraseManagerProvider, schedulerProvider, userIsLoggedInProvider, getPhoneHomeTimeInteractorProvider, ticketRepositoryProvider, transitPayloadFactoryProvider, deviceUtilsProvider, transitCardRepositoryProvider, transitCardHubGetDataInteractorProvider, activateTicketInteractorProvider, fetchTransitAccountsInteractorProvider, featureManagerProvider, networkStatusProvider, meetsDependencyCalculatorProvider, appProvider);
  }

  /**
   * Takes ready values instead of providers. It is the single place that decides argument order,
   * and get() builds every view model through it.
   */
  public static TransitCardViewModel newInstance(ConfigurationManager configurationManager,
      PhraseManager phraseManager, SchedulerProvider schedulerProvider,
      UserIsLoggedInInteractor userIsLoggedInInteractor,
      GetPhoneHomeTimeInteractor getPhoneHomeTimeInteractor, TicketRepository ticketRepository,
      TransitPayloadFactory transitPayloadFactory, DeviceUtils deviceUtils,
      TransitCardRepository transitCardRepository,
      TransitCardHubGetDataInteractor transitCardHubGetDataInteractor,
      ActivateTicketInteractor activateTicketInteractor,
      FetchTransitAccountsInteractor fetchTransitAccountsInteractor,
      FeatureManager featureManager, NetworkStatusProvider networkStatusProvider,
      MeetsDependencyCalculator meetsDependencyCalculator, Application app) {
    // Passes the arguments in the same order as the parameters above. Most have distinct types, so
    // a swap between them would fail to compile.
    return new TransitCardViewModel(configurationManager, phraseManager, schedulerProvider, userIsLoggedInInteractor, getPhoneHomeTimeInteractor, ticketRepository, transitPayloadFactory, deviceUtils, transitCardRepository, transitCardHubGetDataInteractor, activateTicketInteractor, fetchTransitAccountsInteractor, featureManager, networkStatusProvider, meetsDependencyCalculator, app);
  }
}
