/*
 * Builds CreateAccountPresenter objects for Dagger from nine providers covering phrases,
 * configuration, link parsing, schedulers, the user module, an email uniqueness check, onboarding
 * display, form validation and row overrides. The constructor and create() only store the
 * providers, and nothing is resolved until get(). get() asks each provider once, in field order,
 * and hands the results to newInstance, the single place that calls the presenter constructor. The
 * positional order must therefore agree across the fields, get(), create() and newInstance.
 */
package com.cynenix.rider.account;

import com.cynenix.SchedulerProvider;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.account.interactor.DetermineIfEmailAddressIsUniqueInteractor;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.user.module.UserModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountPresenter_Factory implements Factory<CreateAccountPresenter> {
  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  /**
   * This holds a provider of SchedulerProvider objects, not a scheduler itself. get() unwraps it
   * once per presenter and passes the result as the fourth argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserModule> userModuleProvider;

  private final Provider<DetermineIfEmailAddressIsUniqueInteractor> determineIfEmailAddressIsUniqueInteractorProvider;

  /**
   * The onboarding display engine is part of this factory but not of UpdateInfoPresenter_Factory,
   * which otherwise shares most of these dependencies.
   */
  private final Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider;

  private final Provider<Validator> formValidatorProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  public CreateAccountPresenter_Factory(Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<UserModule> userModuleProvider,
      Provider<DetermineIfEmailAddressIsUniqueInteractor> determineIfEmailAddressIsUniqueInteractorProvider,
      Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider,
      Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    // Each provider is stored exactly as given, with no null check. A null provider only fails
    // later, when get() calls it.
    this.phraseManagerProvider = phraseManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.schedulerProvider = schedulerProvider;
    this.userModuleProvider = userModuleProvider;
    this.determineIfEmailAddressIsUniqueInteractorProvider = determineIfEmailAddressIsUniqueInteractorProvider;
    this.newFeatureOnboardingDisplayEngineProvider = newFeatureOnboardingDisplayEngineProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
  }

  /**
   * The providers run left to right, as Java evaluates arguments. If one throws, the ones before
   * it have already been queried and no presenter is returned. Each successful call builds a new
   * presenter.
   */
  @Override
  public CreateAccountPresenter get() {
    return newInstance(phraseManagerProvider.get(), configurationManagerProvider.get(), linkParserProvider.get(), schedulerProvider.get(), userModuleProvider.get(), determineIfEmailAddressIsUniqueInteractorProvider.get(), newFeatureOnboardingDisplayEngineProvider.get(), formValidatorProvider.get(), rowOverridesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It forwards the nine providers by position and resolves
   * none of them.
   */
  public static CreateAccountPresenter_Factory create(
      Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<UserModule> userModuleProvider,
      Provider<DetermineIfEmailAddressIsUniqueInteractor> determineIfEmailAddressIsUniqueInteractorProvider,
      Provider<NewFeatureOnboardingDisplayEngine> newFeatureOnboardingDisplayEngineProvider,
      Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    return new CreateAccountPresenter_Factory(phraseManagerProvider, configurationManagerProvider, linkParserProvider, schedulerProvider, userModuleProvider, determineIfEmailAddressIsUniqueInteractorProvider, newFeatureOnboardingDisplayEngineProvider, formValidatorProvider, rowOverridesRepositoryProvider);
  }

  /**
   * Constructs the presenter from ready instances with no provider lookups, so a caller that
   * already holds the dependencies can skip the providers. Each argument maps by position to the
   * CreateAccountPresenter constructor.
   */
  public static CreateAccountPresenter newInstance(PhraseManager phraseManager,
      ConfigurationManager configurationManager, LinkParser linkParser,
      SchedulerProvider schedulerProvider, UserModule userModule,
      DetermineIfEmailAddressIsUniqueInteractor determineIfEmailAddressIsUniqueInteractor,
      NewFeatureOnboardingDisplayEngine newFeatureOnboardingDisplayEngine, Validator formValidator,
      RowOverridesRepository rowOverridesRepository) {
    return new CreateAccountPresenter(phraseManager, configurationManager, linkParser, schedulerProvider, userModule, determineIfEmailAddressIsUniqueInteractor, newFeatureOnboardingDisplayEngine, formValidator, rowOverridesRepository);
  }
}
