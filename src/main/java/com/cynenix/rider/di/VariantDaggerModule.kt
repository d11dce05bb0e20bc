package com.cynenix.rider.di

import com.cynenix.CrashReporter
import com.cynenix.rider.logging.TimberReportingTree

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import timber.log.Timber

/**
 * Bindings that differ between build variants. The release variant reports logs to the crash
 * reporter.
 */
@Module
open class VariantDaggerModule {

    @Provides
    @Singleton
    fun providesTimberReportingTree(crashReporter: CrashReporter): Timber.Tree {
        return TimberReportingTree(crashReporter)
    }
}
