/*
 * Fills in the dependencies of an AccountManagementFragment that already exists. injectMembers
 * pulls one value from each of the two stored providers and writes them in a fixed order: the
 * view-model factory goes in through the shared MVVM fragment injector, then the link parser goes
 * in through injectLinkParser.
 */
package com.cynenix.rider.accountManagement;

import androidx.lifecycle.ViewModelProvider;

import com.cynenix.mvp.viewmodel.MvvmFragment_MembersInjector;
import com.cynenix.rider.tripUtilities.LinkParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementFragment_MembersInjector implements MembersInjector<AccountManagementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LinkParser> linkParserProvider;

  public AccountManagementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LinkParser> linkParserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linkParserProvider = linkParserProvider;
  }

  public static MembersInjector<AccountManagementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LinkParser> linkParserProvider) {
    return new AccountManagementFragment_MembersInjector(viewModelFactoryProvider, linkParserProvider);
  }

  @Override
  public void injectMembers(AccountManagementFragment instance) {
    // Both providers are asked again on every injectMembers call, so injecting the same fragment
    // twice reads fresh values from them.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinkParser(instance, linkParserProvider.get());
  }

  /**
   * Assigns the field directly, so linkParser must stay visible to this package; being static, it
   * also lets a caller set a parser without any provider.
   */
  public static void injectLinkParser(AccountManagementFragment instance, LinkParser linkParser) {
    instance.linkParser = linkParser;
  }
}
