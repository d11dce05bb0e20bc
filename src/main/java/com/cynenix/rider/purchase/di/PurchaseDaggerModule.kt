/*
 * Dagger module that binds the purchase layer as singletons. The network service is built by
 * Retrofit from the OAuth adapter, and the repository interface is bound to
 * DefaultPurchaseRepository as Dagger supplies it.
 */
package com.cynenix.rider.purchase.di

import com.cynenix.rider.purchase.DefaultPurchaseRepository
import com.cynenix.rider.purchase.PurchaseRepository
import com.cynenix.rider.purchase.network.PurchaseService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PurchaseDaggerModule {

    /**
     * Purchases are made by a signed-in rider, so the service uses the OAuth adapter.
     */
    @Provides
    @Singleton
    fun providePurchaseService(
        @Named("oAuthRetrofitAdapter") retrofit: Retrofit
    ): PurchaseService {
        return retrofit.create(PurchaseService::class.java)
    }

    @Provides
    @Singleton
    fun providePurchaseRepository(defaultPurchaseRepository: DefaultPurchaseRepository): PurchaseRepository {
        // Returns the injected implementation unchanged, so callers of PurchaseRepository get
        // DefaultPurchaseRepository.
        return defaultPurchaseRepository
    }
}
