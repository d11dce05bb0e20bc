/*
 * Binds both layout repository interfaces to their default classes; each is built with no
 * arguments and, being a singleton, is created once per component and shared by every consumer.
 */
package com.cynenix.rider.di

import com.cynenix.layout.DefaultLocalValidatorsRepository
import com.cynenix.layout.DefaultRowOverridesRepository
import com.cynenix.layout.LocalValidatorsRepository
import com.cynenix.layout.RowOverridesRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class LayoutsDaggerModule {

    @Provides
    @Singleton
    fun providesLocalValidatorsRepository(): LocalValidatorsRepository = DefaultLocalValidatorsRepository()

    @Provides
    @Singleton
    fun providesRowOverridesRepository(): RowOverridesRepository = DefaultRowOverridesRepository()
}
