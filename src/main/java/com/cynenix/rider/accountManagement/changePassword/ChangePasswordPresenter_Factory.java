/*
 * Creates ChangePasswordPresenter objects from eight stored providers. The constructor and create
 * only keep the providers. get() asks each provider for a value in declaration order and forwards
 * the values to newInstance, which invokes the presenter's constructor. The argument order in all
 * four members has to match that constructor's parameters.
 */
package com.cynenix.rider.accountManagement.changePassword;

import com.cynenix.SchedulerProvider;
import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tripUtilities.LinkParser;
import com.cynenix.user.persistence.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * ChangePasswordInteractor is in this same package, which is why it is the one dependency used
   * without an import.
   */
  private final Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LinkParser> linkParserProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  /**
   * Named formValidatorProvider but typed as a Provider of the layout Validator; the value it
   * yields becomes the presenter's formValidator argument.
   */
  private final Provider<Validator> formValidatorProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangePasswordInteractor> changePasswordInteractorProvider,
      Provider<UserDao> userDaoProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LinkParser> linkParserProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider, Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    this.changePasswordInteractorProvider = changePasswordInteractorProvider;
    this.userDaoProvider = userDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.linkParserProvider = linkParserProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The eight providers are called left to right, changePasswordInteractorProvider first and
    // rowOverridesRepositoryProvider last. An exception from any of them stops construction before
    // newInstance runs. Each successful call returns a newly constructed presenter.
    return newInstance(changePasswordInteractorProvider.get(), userDaoProvider.get(), schedulerProvider.get(), linkParserProvider.get(), configurationManagerProvider.get(), phraseManagerProvider.get(), formValidatorProvider.get(), rowOverridesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters; it returns a new factory on
   * each call.
   */
  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordInteractor> changePasswordInteractorProvider,
      Provider<UserDao> userDaoProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LinkParser> linkParserProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider, Provider<Validator> formValidatorProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordInteractorProvider, userDaoProvider, schedulerProvider, linkParserProvider, configurationManagerProvider, phraseManagerProvider, formValidatorProvider, rowOverridesRepositoryProvider);
  }

  /**
   * Accepts resolved dependencies directly, so a caller that already holds them can build a
   * presenter without providers; get() relies on this method too.
   */
  public static ChangePasswordPresenter newInstance(
      ChangePasswordInteractor changePasswordInteractor, UserDao userDao,
      SchedulerProvider schedulerProvider, LinkParser linkParser,
      ConfigurationManager configurationManager, PhraseManager phraseManager,
      Validator formValidator, RowOverridesRepository rowOverridesRepository) {
    // Arguments pass through unchanged, with no null checks before the presenter constructor runs.
    return new ChangePasswordPresenter(changePasswordInteractor, userDao, schedulerProvider, linkParser, configurationManager, phraseManager, formValidator, rowOverridesRepository);
  }
}
