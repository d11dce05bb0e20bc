/*
 * Builds UpdateInfoPresenter objects for Dagger from ten providers. It shares the phrase,
 * configuration, link, user module, scheduler, email uniqueness, validator and row override
 * dependencies of the account creation factory. In place of the onboarding display engine, it
 * takes interactors for fetching transit accounts and updating a transit card. Providers are held
 * until get(), which resolves each once in field order and hands the values to newInstance, the
 * sole caller of the presenter constructor.
 */
package com.cynenix.rider.account;

import com.cynenix.SchedulerProvider;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;
import com.cynenix.transitcard.interactors.UpdateTransitCardInteractor;
import com.cynenix.user.module.UserModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInfoPresenter_Factory implements Factory<UpdateInfoPresenter> {
  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  /**
   * UserModule comes before the scheduler here, the reverse of CreateAccountPresenter_Factory, so
   * argument order cannot be copied between the two factories.
   */
  private final Provider<UserModule> userModuleProvider;

  /**
   * Yields SchedulerProvider objects, resolved fifth in get().
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Same email uniqueness interactor type that CreateAccountPresenter_Factory receives. Each get()
   * call asks this provider again.
   */
  private final Provider<DetermineIfEmailAddressIsUniqueInteractor> determineIfEmailAddressIsUniqueInteractorProvider;

  /**
   * The two transit card interactors take the seventh and eighth positions in every argument list
   * of this file.
   */
  private final Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider;

  private final Provider<UpdateTransitCardInteractor> updateTransitCardInteractorProvider;

  private final Provider<Validator> formValidatorProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  public UpdateInfoPresenter_Factory(Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<UserModule> userModuleProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DetermineIfEmailAddressIsUniqueInteractor> determineIfEmailAddressIsUniqueInteractorProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<UpdateTransitCardInteractor> updateTransitCardInteractorProvider,
      Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    // Providers are kept as given, with no null check. A null one only fails when get() calls it.
    this.phraseManagerProvider = phraseManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.userModuleProvider = userModuleProvider;
    this.schedulerProvider = schedulerProvider;
    this.determineIfEmailAddressIsUniqueInteractorProvider = determineIfEmailAddressIsUniqueInteractorProvider;
    this.fetchTransitAccountsInteractorProvider = fetchTransitAccountsInteractorProvider;
    this.updateTransitCardInteractorProvider = updateTransitCardInteractorProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
  }

  /**
   * Evaluates the ten providers left to right. If one throws, those before it have already run and
   * no presenter is returned. Each successful call builds a new presenter.
   */
  @Override
  public UpdateInfoPresenter get() {
    return newInstance(phraseManagerProvider.get(), configurationManagerProvider.get(), linkParserProvider.get(), userModuleProvider.get(), schedulerProvider.get(), determineIfEmailAddressIsUniqueInteractorProvider.get(), fetchTransitAccountsInteractorProvider.get(), updateTransitCardInteractorProvider.get(), formValidatorProvider.get(), rowOverridesRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor. It stores the ten providers and resolves nothing.
   */
  public static UpdateInfoPresenter_Factory create(Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<UserModule> userModuleProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DetermineIfEmailAddressIsUniqueInteractor> determineIfEmailAddressIsUniqueInteractorProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<UpdateTransitCardInteractor> updateTransitCardInteractorProvider,
      Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    return new UpdateInfoPresenter_Factory(phraseManagerProvider, configurationManagerProvider, linkParserProvider, userModuleProvider, schedulerProvider, determineIfEmailAddressIsUniqueInteractorProvider, fetchTransitAccountsInteractorProvider, updateTransitCardInteractorProvider, formValidatorProvider, rowOverridesRepositoryProvider);
  }

  /**
   * Direct build path for callers that already hold instances. The argument order matches the
   * UpdateInfoPresenter constructor by position.
   */
  public static UpdateInfoPresenter newInstance(PhraseManager phraseManager,
      ConfigurationManager configurationManager, LinkParser linkParser, UserModule userModule,
      SchedulerProvider schedulerProvider,
      DetermineIfEmailAddressIsUniqueInteractor determineIfEmailAddressIsUniqueInteractor,
      FetchTransitAccountsInteractor fetchTransitAccountsInteractor,
      UpdateTransitCardInteractor updateTransitCardInteractor, Validator formValidator,
      RowOverridesRepository rowOverridesRepository) {
    return new UpdateInfoPresenter(phraseManager, configurationManager, linkParser, userModule, schedulerProvider, determineIfEmailAddressIsUniqueInteractor, fetchTransitAccountsInteractor, updateTransitCardInteractor, formValidator, rowOverridesRepository);
  }
}
