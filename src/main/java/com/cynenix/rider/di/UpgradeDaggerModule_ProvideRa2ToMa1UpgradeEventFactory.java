/*
 * Builds a Ra2UpgradeEvent for the Dagger graph by asking ten Providers for their current values
 * and passing them, along with the UpgradeDaggerModule, to the module's
 * provideRa2ToMa1UpgradeEvent. Creating the factory only records the module and the providers; the
 * dependencies are resolved when get() is called. get() delegates to the static
 * provideRa2ToMa1UpgradeEvent, which can also be used directly by callers that already hold every
 * dependency. A null from the module is rejected there by Dagger's null check, so it never reaches
 * the code that receives the event.
 */
package com.cynenix.rider.di;

import android.content.Context;

import com.cynenix.AppIdManager;
import com.cynenix.PhoneHomeRepository;
import com.cynenix.ScopeProvider;
import com.cynenix.authentication.repository.AccountManagerRepository;
import com.cynenix.payment.repository.OrderHistoryRepository;
import com.cynenix.payment.repository.PaymentRepository;
import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService;
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeEvent;
import com.cynenix.ticketing.repository.TicketRepository;
import com.cynenix.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Acts as Dagger's Factory for Ra2UpgradeEvent. It keeps no event between calls, so each get()
 * returns whatever the module method produces on that call.
 */
public final class UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory implements
        Factory<Ra2UpgradeEvent> {
  /**
   * Receiver for provideRa2ToMa1UpgradeEvent; it is used directly and not looked up through a
   * Provider.
   */
  private final UpgradeDaggerModule module;

  /**
   * get() asks each of the ten Provider fields exactly once per call, following the declaration
   * order. A provider that creates new objects therefore feeds a new instance into every event.
   */
  private final Provider<XgsSessionToOauthUpgradeService> xgsSessionToOauthUpgradeServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountManagerRepository> accountManagerRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<AppIdManager> appIdManagerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<PhoneHomeRepository> phoneHomeRepositoryProvider;

  public UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory(UpgradeDaggerModule module,
                                                                Provider<XgsSessionToOauthUpgradeService>
                                                                        xgsSessionToOauthUpgradeServiceProvider,
                                                                Provider<Context>
                                                                        contextProvider,
                                                                Provider<ScopeProvider>
                                                                        scopeProvider,
                                                                Provider<UserRepository>
                                                                        userRepositoryProvider,
                                                                Provider<AccountManagerRepository>
                                                                        accountManagerRepositoryProvider,
                                                                Provider<TicketRepository>
                                                                        ticketRepositoryProvider,
                                                                Provider<AppIdManager>
                                                                        appIdManagerProvider,
                                                                Provider<PaymentRepository>
                                                                        paymentRepositoryProvider,
                                                                Provider<OrderHistoryRepository>
                                                                        orderHistoryRepositoryProvider,
                                                                Provider<PhoneHomeRepository>
                                                                        phoneHomeRepositoryProvider) {
    // Stores references only and calls none of the providers, so constructing this factory has no
    // side effects on the dependencies.
    this.module = module;
    this.xgsSessionToOauthUpgradeServiceProvider = xgsSessionToOauthUpgradeServiceProvider;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerRepositoryProvider = accountManagerRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.appIdManagerProvider = appIdManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.phoneHomeRepositoryProvider = phoneHomeRepositoryProvider;
  }

  @Override
  public Ra2UpgradeEvent get() {
    // Arguments are evaluated left to right. If the account manager provider throws, for example,
    // the ticket, app id, payment, order history and phone home providers are not asked during
    // that call.
    return provideRa2ToMa1UpgradeEvent(module, xgsSessionToOauthUpgradeServiceProvider.get(),
        contextProvider.get(), scopeProvider.get(), userRepositoryProvider.get(), accountManagerRepositoryProvider.get(), ticketRepositoryProvider.get(), appIdManagerProvider.get(), paymentRepositoryProvider.get(), orderHistoryRepositoryProvider.get(), phoneHomeRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same eleven parameters in the same order; it
   * returns a fresh factory each time.
   */
  public static UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory create(
      UpgradeDaggerModule module,
      Provider<XgsSessionToOauthUpgradeService> xgsSessionToOauthUpgradeServiceProvider,
      Provider<Context> contextProvider, Provider<ScopeProvider> scopeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountManagerRepository> accountManagerRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<AppIdManager> appIdManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<PhoneHomeRepository> phoneHomeRepositoryProvider) {
    return new UpgradeDaggerModule_ProvideRa2ToMa1UpgradeEventFactory(module, xgsSessionToOauthUpgradeServiceProvider, contextProvider, scopeProvider, userRepositoryProvider, accountManagerRepositoryProvider, ticketRepositoryProvider, appIdManagerProvider, paymentRepositoryProvider, orderHistoryRepositoryProvider, phoneHomeRepositoryProvider);
  }

  /**
   * Builds the event from dependencies the caller already holds, without any Providers. get() also
   * runs through this method, so both paths share the same null handling.
   */
  public static Ra2UpgradeEvent provideRa2ToMa1UpgradeEvent(UpgradeDaggerModule instance,
      XgsSessionToOauthUpgradeService xgsSessionToOauthUpgradeService, Context context,
      ScopeProvider scopeProvider, UserRepository userRepository, AccountManagerRepository accountManagerRepository, TicketRepository ticketRepository, AppIdManager appIdManager, PaymentRepository paymentRepository, OrderHistoryRepository orderHistoryRepository, PhoneHomeRepository phoneHomeRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise passes the value through, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRa2ToMa1UpgradeEvent(xgsSessionToOauthUpgradeService, context, scopeProvider, userRepository, accountManagerRepository, ticketRepository, appIdManager, paymentRepository, orderHistoryRepository, phoneHomeRepository));
  }
}
