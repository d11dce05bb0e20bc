/*
 * Creates DefaultPurchaseRepository instances for the Dagger graph from seven stored javax.inject
 * providers. The constructor and create only keep the providers. get resolves each provider once,
 * in constructor-parameter order, and hands the values to newInstance, which invokes the
 * repository constructor. Every get call returns a new repository object. Whether the service,
 * payment, configuration, menu, feature, location and error-handling dependencies are shared
 * depends on the providers supplied.
 */
package com.cynenix.rider.purchase;

import com.cynenix.network.graphql.GraphQLErrorHandler;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.rider.configuration.ConfigurationManager;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.purchase.network.PurchaseService;
import com.cynenix.ticketing.location.CynenixLocationManager;
import com.cynenix.ticketing.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPurchaseRepository_Factory implements Factory<DefaultPurchaseRepository> {
  /**
   * The provider fields are final and read only by get, so the factory can be reused for any
   * number of get calls without the providers changing.
   */
  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<CynenixLocationManager> locationManagerProvider;

  private final Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider;

  /**
   * Stores the seven providers in their fields without calling any of them.
   */
  public DefaultPurchaseRepository_Factory(Provider<PurchaseService> purchaseServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CynenixLocationManager> locationManagerProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.graphQLErrorHandlerProvider = graphQLErrorHandlerProvider;
  }

  /**
   * Resolves all seven dependencies before the constructor runs. If a provider throws, no
   * repository object is created.
   */
  @Override
  public DefaultPurchaseRepository get() {
    return newInstance(purchaseServiceProvider.get(), paymentRepositoryProvider.get(), configurationManagerProvider.get(), menuRepositoryProvider.get(), featureManagerProvider.get(), locationManagerProvider.get(), graphQLErrorHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same seven parameters in the same order.
   */
  public static DefaultPurchaseRepository_Factory create(
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CynenixLocationManager> locationManagerProvider,
      Provider<GraphQLErrorHandler> graphQLErrorHandlerProvider) {
    return new DefaultPurchaseRepository_Factory(purchaseServiceProvider, paymentRepositoryProvider, configurationManagerProvider, menuRepositoryProvider, featureManagerProvider, locationManagerProvider, graphQLErrorHandlerProvider);
  }

  /**
   * Used both by get and by callers that already hold resolved dependencies, so there is a single
   * call site for the repository constructor and its argument order.
   */
  public static DefaultPurchaseRepository newInstance(PurchaseService purchaseService,
      PaymentRepository paymentRepository, ConfigurationManager configurationManager,
      MenuRepository menuRepository, FeatureManager featureManager,
      CynenixLocationManager locationManager, GraphQLErrorHandler graphQLErrorHandler) {
    return new DefaultPurchaseRepository(purchaseService, paymentRepository, configurationManager, menuRepository, featureManager, locationManager, graphQLErrorHandler);
  }
}
