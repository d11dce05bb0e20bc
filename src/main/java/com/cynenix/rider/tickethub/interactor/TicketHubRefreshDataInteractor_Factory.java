/*
 * Lets Dagger create TicketHubRefreshDataInteractor, which needs nine dependencies. These include
 * the app id manager, the configuration manager and the phone-home repository on top of the hub's
 * data sources. The factory keeps one provider per constructor argument. get() resolves all nine
 * in argument order and passes them to newInstance. create is the static entry the component uses
 * to build the factory, and newInstance builds an interactor directly from values a caller already
 * holds. This argument order differs from the get-data factory, where the turndown manager comes
 * before the ticket data lookup. Since all nine types differ, a misplaced argument fails to
 * compile instead of wiring the wrong object.
 */
package com.cynenix.rider.tickethub.interactor;

import android.content.Context;
import com.cynenix.AppIdManager;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.ticketing.model.TicketDataLookup;
import com.cynenix.rider.turndown.TurndownManager;
import com.cynenix.ticketing.repository.CatalogRepository;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new TicketHubRefreshDataInteractor on every get(); the providers are resolved in constructor order.
 */
public final class TicketHubRefreshDataInteractor_Factory implements Factory<TicketHubRefreshDataInteractor> {
  /**
   * No provider is queried before get(), so none of these dependencies is resolved until an
   * interactor is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketDataLookup> ticketDataLookupProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<TurndownManager> turndownManagerProvider;

  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  /**
   * Stores the nine providers unchanged; nothing is resolved here.
   */
  public TicketHubRefreshDataInteractor_Factory(Provider<Context> contextProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appIdManagerProvider = appIdManagerProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketDataLookupProvider = ticketDataLookupProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.turndownManagerProvider = turndownManagerProvider;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
  }

  /**
   * Each call creates a new interactor. Whether the dependencies it receives are shared depends on
   * each provider's scope.
   */
  @Override
  public TicketHubRefreshDataInteractor get() {
    return newInstance(contextProvider.get(), appIdManagerProvider.get(), orderHistoryRepositoryProvider.get(), catalogRepositoryProvider.get(), ticketRepositoryProvider.get(), ticketDataLookupProvider.get(), configurationManagerProvider.get(), turndownManagerProvider.get(), phoneHomeRepositoryProvider.get());
  }

  /**
   * Static entry used to build the factory; the parameter order is the same as the constructor's.
   */
  public static TicketHubRefreshDataInteractor_Factory create(Provider<Context> contextProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketDataLookup> ticketDataLookupProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TurndownManager> turndownManagerProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider) {
    return new TicketHubRefreshDataInteractor_Factory(contextProvider, appIdManagerProvider, orderHistoryRepositoryProvider, catalogRepositoryProvider, ticketRepositoryProvider, ticketDataLookupProvider, configurationManagerProvider, turndownManagerProvider, phoneHomeRepositoryProvider);
  }

  /**
   * The argument order matches the TicketHubRefreshDataInteractor constructor. The ticket data
   * lookup comes before the configuration manager and the turndown manager, and the phone-home
   * repository comes last.
   */
  public static TicketHubRefreshDataInteractor newInstance(Context context,
      AppIdManager appIdManager,
      OrderHistoryRepository orderHistoryRepository,
      CatalogRepository catalogRepository,
      TicketRepository ticketRepository,
      TicketDataLookup ticketDataLookup,
      ConfigurationManager configurationManager,
      TurndownManager turndownManager,
      PhoneHomeRepository phoneHomeRepository) {
    return new TicketHubRefreshDataInteractor(context, appIdManager, orderHistoryRepository, catalogRepository, ticketRepository, ticketDataLookup, configurationManager, turndownManager, phoneHomeRepository);
  }
}
