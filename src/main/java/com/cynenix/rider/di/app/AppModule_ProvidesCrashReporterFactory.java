package com.cynenix.rider.di.app;

import com.cynenix.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the CrashReporter made by AppModule.providesCrashReporter. The module method takes no
 * arguments. A null result causes a NullPointerException rather than an injected null, and nothing
 * is cached between get() calls.
 */
public final class AppModule_ProvidesCrashReporterFactory implements Factory<CrashReporter> {
  private final AppModule module;

  public AppModule_ProvidesCrashReporterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CrashReporter get() {
    return providesCrashReporter(module);
  }

  public static AppModule_ProvidesCrashReporterFactory create(AppModule module) {
    return new AppModule_ProvidesCrashReporterFactory(module);
  }

  /**
   * Callers that already hold an AppModule can use this to skip the factory and keep the check.
   */
  public static CrashReporter providesCrashReporter(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCrashReporter());
  }
}
