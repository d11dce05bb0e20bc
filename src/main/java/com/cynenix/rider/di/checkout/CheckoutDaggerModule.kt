/*
 * Binds the checkout feature as one singleton CheckoutModule, built from app-wide repositories
 * plus its own Room-backed key-value store. Dagger first creates that store through the named
 * provider below and then passes it into the CheckoutModule.
 */
package com.cynenix.rider.di.checkout

import android.app.Application

import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.SchedulerProvider
import com.cynenix.keyvaluestore.KeyValueStore
import com.cynenix.keyvaluestore.room.RoomKeyValueStore
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.checkout.CheckoutModule
import com.cynenix.rider.checkout.DefaultCheckoutModule
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.purchase.PurchaseRepository
import com.cynenix.ticketing.repository.TicketRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class CheckoutDaggerModule {

    @Provides
    @Singleton
    fun providesCheckoutModule(
        appIdManager: AppIdManager,
        orderHistoryRepository: OrderHistoryRepository,
        paymentRepository: PaymentRepository,
        phoneHomeRepository: PhoneHomeRepository,
        purchaseRepository: PurchaseRepository,
        featureManager: FeatureManager,
        ticketRepository: TicketRepository,
        @Named("checkoutModuleKeyValueStore") checkoutModuleKeyValueStore: KeyValueStore
    ): CheckoutModule {
        // Arguments are positional and follow DefaultCheckoutModule's constructor, not this
        // method's parameter list, so ticketRepository comes before featureManager.
        return DefaultCheckoutModule(
            appIdManager,
            orderHistoryRepository,
            paymentRepository,
            phoneHomeRepository,
            purchaseRepository,
            ticketRepository,
            featureManager,
            checkoutModuleKeyValueStore
        )
    }

    @Provides
    @Singleton
    @Named("checkoutModuleKeyValueStore")
    fun providesBehaviorKeyValueStore(
        application: Application,
        schedulerProvider: SchedulerProvider
    ): KeyValueStore {
        // The Room entity name is fixed here rather than injected, and the store's work runs on
        // the io scheduler.
        return RoomKeyValueStore(application, "checkoutModuleEntity", schedulerProvider.io())
    }
}
