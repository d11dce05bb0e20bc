/*
 * Builds ResetPasswordPresenter objects for Dagger from seven providers: a validator,
 * configuration, link parsing, the reset-password interactor, schedulers, phrases and row
 * overrides. The constructor and create() only store the providers. get() resolves each once, in
 * field order, and newInstance calls the presenter constructor with those values. The validator
 * leads the argument list here, unlike the other account factories, so changes must follow this
 * presenter's own constructor order.
 */
package com.cynenix.rider.account;

import com.cynenix.SchedulerProvider;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.user.interactor.ResetPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  /**
   * This field is named validatorProvider, but it has the same Validator type that the other
   * factories call formValidatorProvider.
   */
  private final Provider<Validator> validatorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  private final Provider<ResetPasswordInteractor> resetPasswordInteractorProvider;

  /**
   * Yields SchedulerProvider objects, which get() resolves fifth, after the reset-password
   * interactor.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  public ResetPasswordPresenter_Factory(Provider<Validator> validatorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider,
      Provider<ResetPasswordInteractor> resetPasswordInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<PhraseManager> phraseManagerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    // Stored as given, with no null check. A null provider fails only once get() calls it.
    this.validatorProvider = validatorProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.resetPasswordInteractorProvider = resetPasswordInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
  }

  /**
   * Each call builds a fresh presenter. A provider that throws leaves the ones before it already
   * queried and returns nothing.
   */
  @Override
  public ResetPasswordPresenter get() {
    return newInstance(validatorProvider.get(), configurationManagerProvider.get(), linkParserProvider.get(), resetPasswordInteractorProvider.get(), schedulerProvider.get(), phraseManagerProvider.get(), rowOverridesRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor. It stores the seven providers without resolving any.
   */
  public static ResetPasswordPresenter_Factory create(Provider<Validator> validatorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LinkParser> linkParserProvider,
      Provider<ResetPasswordInteractor> resetPasswordInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<PhraseManager> phraseManagerProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    return new ResetPasswordPresenter_Factory(validatorProvider, configurationManagerProvider, linkParserProvider, resetPasswordInteractorProvider, schedulerProvider, phraseManagerProvider, rowOverridesRepositoryProvider);
  }

  /**
   * Instance-based path with no provider lookups. Its seven parameters follow the
   * ResetPasswordPresenter constructor by position.
   */
  public static ResetPasswordPresenter newInstance(Validator validator,
      ConfigurationManager configurationManager, LinkParser linkParser,
      ResetPasswordInteractor resetPasswordInteractor, SchedulerProvider schedulerProvider,
      PhraseManager phraseManager, RowOverridesRepository rowOverridesRepository) {
    return new ResetPasswordPresenter(validator, configurationManager, linkParser, resetPasswordInteractor, schedulerProvider, phraseManager, rowOverridesRepository);
  }
}
