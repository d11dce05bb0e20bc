/*
 * Dagger module binding DeviceUtils to DefaultDeviceUtils as a singleton, so every injection
 * within its component shares one instance.
 */
package com.cynenix.rider.common.di

import android.content.Context
import com.cynenix.AppIdManager
import com.cynenix.DeviceUtils
import com.cynenix.rider.common.DefaultDeviceUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class CommonUtilityDaggerModule {

    @Provides
    @Singleton
    fun providesDeviceUtils(appIdManager: AppIdManager, context: Context): DeviceUtils {
        return DefaultDeviceUtils(appIdManager, context)
    }
}
