/*
 * Builds a CheckoutModule from eight collaborators: an AppIdManager, the order history, payment,
 * phone-home, purchase and ticket repositories, a FeatureManager and a KeyValueStore. It resolves
 * each one from its provider and passes the values to CheckoutDaggerModule.providesCheckoutModule.
 * The constructor and create() only store the providers. Every get() resolves all eight again and
 * goes through the static helper, which insists on a non-null result.
 */
package com.cynenix.rider.di.checkout;

import com.cynenix.AppIdManager;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.keyvaluestore.KeyValueStore;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.rider.checkout.CheckoutModule;
import com.cynenix.rider.configuration.feature.FeatureManager;
import com.cynenix.rider.purchase.PurchaseRepository;
import com.cynenix.ticketing.repository.TicketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutDaggerModule_ProvidesCheckoutModuleFactory implements Factory<CheckoutModule> {
  private final CheckoutDaggerModule module;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  /**
   * Only the type of this provider is fixed here; which KeyValueStore it returns is decided by the
   * code that builds this factory.
   */
  private final Provider<KeyValueStore> keyValueStoreProvider;

  public CheckoutDaggerModule_ProvidesCheckoutModuleFactory(CheckoutDaggerModule module,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.appIdManagerProvider = appIdManagerProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public CheckoutModule get() {
    // Java evaluates arguments left to right, so the providers are asked in the order shown, from
    // the app id manager first to the key-value store last. If one throws, the later ones are
    // never resolved and the module method is not called.
    return providesCheckoutModule(module, appIdManagerProvider.get(), orderHistoryRepositoryProvider.get(), paymentRepositoryProvider.get(), phoneHomeRepositoryProvider.get(), purchaseRepositoryProvider.get(), featureManagerProvider.get(), ticketRepositoryProvider.get(), keyValueStoreProvider.get());
  }

  public static CheckoutDaggerModule_ProvidesCheckoutModuleFactory create(
      CheckoutDaggerModule module, Provider<AppIdManager> appIdManagerProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new CheckoutDaggerModule_ProvidesCheckoutModuleFactory(module, appIdManagerProvider, orderHistoryRepositoryProvider, paymentRepositoryProvider, phoneHomeRepositoryProvider, purchaseRepositoryProvider, featureManagerProvider, ticketRepositoryProvider, keyValueStoreProvider);
  }

  /**
   * Callers that already hold the eight values can use this directly and skip the providers. The
   * argument order must stay aligned with the module method's parameter list.
   */
  public static CheckoutModule providesCheckoutModule(CheckoutDaggerModule instance,
      AppIdManager appIdManager, OrderHistoryRepository orderHistoryRepository,
      PaymentRepository paymentRepository, PhoneHomeRepository phoneHomeRepository,
      PurchaseRepository purchaseRepository, FeatureManager featureManager,
      TicketRepository ticketRepository, KeyValueStore keyValueStore) {
    // Throws NullPointerException if the module method returns null, so no null CheckoutModule
    // reaches get() callers.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckoutModule(appIdManager, orderHistoryRepository, paymentRepository, phoneHomeRepository, purchaseRepository, featureManager, ticketRepository, keyValueStore));
  }
}
