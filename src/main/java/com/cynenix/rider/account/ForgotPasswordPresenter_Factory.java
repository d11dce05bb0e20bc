/*
 * Builds ForgotPasswordPresenter objects for Dagger from seven providers: configuration, form
 * validation, phrases, row overrides, link parsing, schedulers and the forgot-password interactor.
 * Providers are stored at construction and only resolved inside get(), which queries each once in
 * field order. get() then passes the results to newInstance, the single call site of the presenter
 * constructor. This field order starts with configuration, unlike CreateAccountPresenter_Factory,
 * so keep it matched to this presenter's own constructor.
 */
package com.cynenix.rider.account;

import com.cynenix.SchedulerProvider;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.user.interactor.ForgotPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<Validator> formValidatorProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  private final Provider<LinkParser> linkParserProvider;

  /**
   * Yields SchedulerProvider objects. get() unwraps this once per presenter, in sixth place.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The forgot-password interactor is the last dependency in every argument list of this file.
   */
  private final Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<Validator> formValidatorProvider, Provider<PhraseManager> phraseManagerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<LinkParser> linkParserProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider) {
    // Providers are kept as given, with no null check, so a null one only surfaces when get()
    // runs.
    this.configurationManagerProvider = configurationManagerProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
    this.linkParserProvider = linkParserProvider;
    this.schedulerProvider = schedulerProvider;
    this.forgotPasswordInteractorProvider = forgotPasswordInteractorProvider;
  }

  /**
   * A new presenter is built on every call. If a provider throws, those before it in the argument
   * list have already been queried and nothing is returned.
   */
  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(configurationManagerProvider.get(), formValidatorProvider.get(), phraseManagerProvider.get(), rowOverridesRepositoryProvider.get(), linkParserProvider.get(), schedulerProvider.get(), forgotPasswordInteractorProvider.get());
  }

  /**
   * Static form of the constructor. It only stores the seven providers and resolves none.
   */
  public static ForgotPasswordPresenter_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<Validator> formValidatorProvider, Provider<PhraseManager> phraseManagerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider,
      Provider<LinkParser> linkParserProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider) {
    return new ForgotPasswordPresenter_Factory(configurationManagerProvider, formValidatorProvider, phraseManagerProvider, rowOverridesRepositoryProvider, linkParserProvider, schedulerProvider, forgotPasswordInteractorProvider);
  }

  /**
   * Direct construction path with no provider lookups. The arguments map by position to the
   * ForgotPasswordPresenter constructor.
   */
  public static ForgotPasswordPresenter newInstance(ConfigurationManager configurationManager,
      Validator formValidator, PhraseManager phraseManager,
      RowOverridesRepository rowOverridesRepository, LinkParser linkParser,
      SchedulerProvider schedulerProvider,
      ForgotPasswordInteractor forgotPasswordInteractor) {
    return new ForgotPasswordPresenter(configurationManager, formValidator, phraseManager, rowOverridesRepository, linkParser, schedulerProvider, forgotPasswordInteractor);
  }
}
