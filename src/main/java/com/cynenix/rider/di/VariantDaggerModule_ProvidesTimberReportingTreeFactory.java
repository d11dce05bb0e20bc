/*
 * Supplies a Timber.Tree by handing the graph's CrashReporter to
 * VariantDaggerModule.providesTimberReportingTree. The CrashReporter is fetched only when get()
 * runs, and a null tree from the module triggers NullPointerException instead of being returned.
 */
package com.cynenix.rider.di;

import com.cynenix.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class VariantDaggerModule_ProvidesTimberReportingTreeFactory implements Factory<Timber.Tree> {
  private final VariantDaggerModule module;

  private final Provider<CrashReporter> crashReporterProvider;

  public VariantDaggerModule_ProvidesTimberReportingTreeFactory(VariantDaggerModule module,
      Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public Timber.Tree get() {
    // Each call asks for the CrashReporter and builds a tree through the module again; this class
    // keeps no tree.
    return providesTimberReportingTree(module, crashReporterProvider.get());
  }

  public static VariantDaggerModule_ProvidesTimberReportingTreeFactory create(
      VariantDaggerModule module, Provider<CrashReporter> crashReporterProvider) {
    return new VariantDaggerModule_ProvidesTimberReportingTreeFactory(module, crashReporterProvider);
  }

  public static Timber.Tree providesTimberReportingTree(VariantDaggerModule instance,
      CrashReporter crashReporter) {
    // Direct route for callers that already hold a CrashReporter, which get() uses as well.
    return Preconditions.checkNotNullFromProvides(instance.providesTimberReportingTree(crashReporter));
  }
}
