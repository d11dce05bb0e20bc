/*
 * Supplies PurchaseRepository instances by taking a DefaultPurchaseRepository from its provider
 * and passing it to the module's providePurchaseRepository method. The instance get() and the
 * static providePurchaseRepository share one path: get() resolves the dependency, then hands it to
 * the static method, which runs the module method and rejects a null result.
 */
package com.cynenix.rider.purchase.di;

import com.cynenix.rider.purchase.DefaultPurchaseRepository;
import com.cynenix.rider.purchase.PurchaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseDaggerModule_ProvidePurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final PurchaseDaggerModule module;

  /**
   * Queried on every get() call; nothing here caches the repository it returns.
   */
  private final Provider<DefaultPurchaseRepository> defaultPurchaseRepositoryProvider;

  public PurchaseDaggerModule_ProvidePurchaseRepositoryFactory(PurchaseDaggerModule module,
      Provider<DefaultPurchaseRepository> defaultPurchaseRepositoryProvider) {
    this.module = module;
    this.defaultPurchaseRepositoryProvider = defaultPurchaseRepositoryProvider;
  }

  @Override
  public PurchaseRepository get() {
    return providePurchaseRepository(module, defaultPurchaseRepositoryProvider.get());
  }

  public static PurchaseDaggerModule_ProvidePurchaseRepositoryFactory create(
      PurchaseDaggerModule module,
      Provider<DefaultPurchaseRepository> defaultPurchaseRepositoryProvider) {
    return new PurchaseDaggerModule_ProvidePurchaseRepositoryFactory(module, defaultPurchaseRepositoryProvider);
  }

  public static PurchaseRepository providePurchaseRepository(PurchaseDaggerModule module,
      DefaultPurchaseRepository defaultPurchaseRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.providePurchaseRepository(defaultPurchaseRepository));
  }
}
