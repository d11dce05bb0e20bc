/*
 * Builds DisplayOnlyFormPresenter instances by resolving a Validator, a ConfigurationManager, a
 * PhraseManager, a LinkParser and a RowOverridesRepository, then passing them straight to the
 * presenter's constructor. There is no module method and no null check, because a constructor call
 * cannot yield null. get() creates a new presenter each time, and newInstance lets callers supply
 * dependencies they already hold.
 */
package com.cynenix.rider.form.ui;

import com.cynenix.layout.RowOverridesRepository;
import com.cynenix.layout.validation.Validator;
import com.cynenix.phrase.PhraseManager;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.tripUtilities.LinkParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayOnlyFormPresenter_Factory implements Factory<DisplayOnlyFormPresenter> {
  private final Provider<Validator> validatorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PhraseManager> phraseManagerProvider;

  private final Provider<LinkParser> linkParserProvider;

  private final Provider<RowOverridesRepository> rowOverridesRepositoryProvider;

  public DisplayOnlyFormPresenter_Factory(Provider<Validator> validatorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider, Provider<LinkParser> linkParserProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    this.validatorProvider = validatorProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.phraseManagerProvider = phraseManagerProvider;
    this.linkParserProvider = linkParserProvider;
    this.rowOverridesRepositoryProvider = rowOverridesRepositoryProvider;
  }

  @Override
  public DisplayOnlyFormPresenter get() {
    // Each get() resolves all five providers again in argument order and builds a separate
    // presenter, so this factory never returns the same presenter twice.
    return newInstance(validatorProvider.get(), configurationManagerProvider.get(), phraseManagerProvider.get(), linkParserProvider.get(), rowOverridesRepositoryProvider.get());
  }

  public static DisplayOnlyFormPresenter_Factory create(Provider<Validator> validatorProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PhraseManager> phraseManagerProvider, Provider<LinkParser> linkParserProvider,
      Provider<RowOverridesRepository> rowOverridesRepositoryProvider) {
    return new DisplayOnlyFormPresenter_Factory(validatorProvider, configurationManagerProvider, phraseManagerProvider, linkParserProvider, rowOverridesRepositoryProvider);
  }

  public static DisplayOnlyFormPresenter newInstance(Validator validator,
      ConfigurationManager configurationManager, PhraseManager phraseManager,
      LinkParser linkParser, RowOverridesRepository rowOverridesRepository) {
    // The argument order must match DisplayOnlyFormPresenter's constructor parameters. Any change
    // to that constructor needs the matching change here, in create() and in the fields.
    return new DisplayOnlyFormPresenter(validator, configurationManager, phraseManager, linkParser, rowOverridesRepository);
  }
}
