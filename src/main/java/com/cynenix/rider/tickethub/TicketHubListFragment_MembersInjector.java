/*
 * Fills the injectable fields of a TicketHubListFragment from six providers. Only the view-model
 * factory goes through a shared setter, the one belonging to the MVVM fragment. The other five
 * values are written straight onto the fragment's own fields by the static methods below. Unlike
 * the activity injectors, there is no presenter here. Each injection fetches every value afresh
 * from its provider.
 */
package com.cynenix.rider.tickethub;

import androidx.lifecycle.ViewModelProvider;

import com.cynenix.AppIdManager;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.mvp.viewmodel.MvvmFragment_MembersInjector;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.ui.font.FontProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketHubListFragment_MembersInjector implements MembersInjector<TicketHubListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  private final Provider<FontProvider> fontProvider;

  private final Provider<ConfigurationManager> configManagerProvider;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  // Stores the providers without resolving them. A null provider is not detected until
  // injectMembers calls it.
  public TicketHubListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider, Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
    this.fontProvider = fontProvider;
    this.configManagerProvider = configManagerProvider;
    this.appIdManagerProvider = appIdManagerProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
  }

  // Passes its arguments straight to the constructor in the same order.
  public static MembersInjector<TicketHubListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider, Provider<FontProvider> fontProvider,
      Provider<ConfigurationManager> configManagerProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider) {
    return new TicketHubListFragment_MembersInjector(viewModelFactoryProvider, ticketDataLookupProvider, fontProvider, configManagerProvider, appIdManagerProvider, accountManagerRepositoryProvider);
  }

  // Calls each provider's get() once, with the view-model factory first. The remaining five fields
  // are set in the order listed. Nothing is null-checked, and if a provider throws, the fields
  // after it are left unchanged.
  @Override
  public void injectMembers(TicketHubListFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTicketDataLookup(instance, ticketDataLookupProvider.get());
    injectFontProvider(instance, fontProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectAppIdManager(instance, appIdManagerProvider.get());
    injectAccountManagerRepository(instance, accountManagerRepositoryProvider.get());
  }

  // Each of these static setters writes one fragment field directly, so those fields cannot be
  // private. Any of them can be called on its own to overwrite a single value.
  public static void injectTicketDataLookup(TicketHubListFragment instance,
      TicketDataLookup ticketDataLookup) {
    instance.ticketDataLookup = ticketDataLookup;
  }

  public static void injectFontProvider(TicketHubListFragment instance,
      FontProvider fontProvider) {
    instance.fontProvider = fontProvider;
  }

  public static void injectConfigManager(TicketHubListFragment instance,
      ConfigurationManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectAppIdManager(TicketHubListFragment instance,
      AppIdManager appIdManager) {
    instance.appIdManager = appIdManager;
  }

  public static void injectAccountManagerRepository(TicketHubListFragment instance,
      AccountManagerRepository accountManagerRepository) {
    instance.accountManagerRepository = accountManagerRepository;
  }
}
