/*
 * Binds ThirdPartyManager to a DefaultThirdPartyManager built with the scheduler provider. Because
 * of @Singleton, the component hands every injection site that one instance.
 */
package com.cynenix.rider.thirdparty.di

import com.cynenix.SchedulerProvider
import com.cynenix.rider.thirdparty.DefaultThirdPartyManager
import com.cynenix.rider.thirdparty.ThirdPartyManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class ThirdPartyDaggerModule {

    @Provides
    @Singleton
    fun providesThirdPartyManager(schedulerProvider: SchedulerProvider): ThirdPartyManager {
        return DefaultThirdPartyManager(schedulerProvider)
    }
}
