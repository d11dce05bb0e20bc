package com.cynenix.rider.di.broadcast

import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Broadcast receivers injected through dagger.android. Each method makes one subcomponent for
 * the receiver type it returns.
 */
@Module
abstract class BroadcastBindingModule {

    @ContributesAndroidInjector
    internal abstract fun bindLocaleChangedBroadcastReceiver(): LocaleChangedBroadcastReceiver
}
