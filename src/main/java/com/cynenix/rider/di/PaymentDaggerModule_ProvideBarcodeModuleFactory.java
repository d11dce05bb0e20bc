/*
 * Supplies a BarcodeModule by calling PaymentDaggerModule.provideBarcodeModule, which takes no
 * inputs, and rejects a null result with a NullPointerException.
 */
package com.cynenix.rider.di;

import com.cynenix.rider.barcode.BarcodeModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentDaggerModule_ProvideBarcodeModuleFactory implements Factory<BarcodeModule> {
  private final PaymentDaggerModule module;

  public PaymentDaggerModule_ProvideBarcodeModuleFactory(PaymentDaggerModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request; no instance is kept here.
   */
  @Override
  public BarcodeModule get() {
    return provideBarcodeModule(module);
  }

  public static PaymentDaggerModule_ProvideBarcodeModuleFactory create(PaymentDaggerModule module) {
    return new PaymentDaggerModule_ProvideBarcodeModuleFactory(module);
  }

  public static BarcodeModule provideBarcodeModule(PaymentDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeModule());
  }
}
