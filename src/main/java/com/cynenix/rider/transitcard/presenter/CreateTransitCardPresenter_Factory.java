/*
 * Supplies CreateTransitCardPresenter objects through Dagger's Factory contract from eight
 * providers: phrase manager, configuration manager, link parser, scheduler provider, the
 * create-transit-card and fetch-transit-accounts interactors, a validator and a row overrides
 * repository. The constructor and create just store the providers. get() resolves each one once,
 * in declared order, and passes the values by position to newInstance, the single call site of the
 * presenter's constructor. Every parameter list must keep the same order.
 */
package com.cynenix.rider.transitcard.presenter;

import com.cynenix.SchedulerProvider;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.transitcard.interactors.CreateTransitCardInteractor;
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTransitCardPresenter_Factory implements Factory<CreateTransitCardPresenter> {
  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  /**
   * Holds a Provider of SchedulerProvider, so its get() returns the SchedulerProvider object
   * itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CreateTransitCardInteractor> createTransitCardInteractorProvider;

  private final Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider;

  /**
   * The field name adds "form", but the type is the general Validator from the layout validation
   * package; its value reaches the presenter as the formValidator argument.
   */
  private final Provider<Validator> formValidatorProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  /**
   * Stores the eight providers without null checks; a null one fails with a NullPointerException
   * only when get() calls it.
   */
  public CreateTransitCardPresenter_Factory(Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CreateTransitCardInteractor> createTransitCardInteractorProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    this.phraseManagerProvider = phraseManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.schedulerProvider = schedulerProvider;
    this.createTransitCardInteractorProvider = createTransitCardInteractorProvider;
    this.fetchTransitAccountsInteractorProvider = fetchTransitAccountsInteractorProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
  }

  @Override
  public CreateTransitCardPresenter get() {
    // Providers resolve left to right in Java's argument order, and every call returns a new
    // presenter; whether dependencies are shared depends on each provider's binding.
    return newInstance(phraseManagerProvider.get(), configurationManagerProvider.get(), linkParserProvider.get(), schedulerProvider.get(), createTransitCardInteractorProvider.get(), fetchTransitAccountsInteractorProvider.get(), formValidatorProvider.get(), rowOverridesRepositoryProvider.get());
  }

  public static CreateTransitCardPresenter_Factory create(
      Provider<PhraseManager> phraseManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CreateTransitCardInteractor> createTransitCardInteractorProvider,
      Provider<FetchTransitAccountsInteractor> fetchTransitAccountsInteractorProvider,
      Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    return new CreateTransitCardPresenter_Factory(phraseManagerProvider, configurationManagerProvider, linkParserProvider, schedulerProvider, createTransitCardInteractorProvider, fetchTransitAccountsInteractorProvider, formValidatorProvider, rowOverridesRepositoryProvider);
  }

  /**
   * Builds a presenter straight from resolved values, bypassing the providers; positions must
   * match the presenter constructor exactly.
   */
  public static CreateTransitCardPresenter newInstance(PhraseManager phraseManager,
      ConfigurationManager configurationManager, LinkParser linkParser,
      SchedulerProvider schedulerProvider, CreateTransitCardInteractor createTransitCardInteractor,
      FetchTransitAccountsInteractor fetchTransitAccountsInteractor, Validator formValidator,
      RowOverridesRepository rowOverridesRepository) {
    return new CreateTransitCardPresenter(phraseManager, configurationManager, linkParser, schedulerProvider, createTransitCardInteractor, fetchTransitAccountsInteractor, formValidator, rowOverridesRepository);
  }
}
