package com.cynenix.rider.di.service

import com.cynenix.rider.pushmessaging.firebase.FirebaseCloudMessagingService
import com.cynenix.rider.sync.DataSyncIntentService

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Services injected through dagger.android. Each method makes one subcomponent for the service
 * type it returns.
 */
@Module
abstract class ServiceBindingModule {

    @ContributesAndroidInjector
    internal abstract fun bindDataSyncIntentService(): DataSyncIntentService

    @ContributesAndroidInjector
    internal abstract fun bindFirebaseCloudMessagingService(): FirebaseCloudMessagingService
}
