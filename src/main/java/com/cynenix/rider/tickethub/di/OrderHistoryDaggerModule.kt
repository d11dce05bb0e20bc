/*
 * Supplies the order history stack as three singletons: the SQLite DAO, the Retrofit OrderService,
 * and a repository that combines the two with the GraphQL error handler. Because each binding is
 * @Singleton, the repository shares its DAO and service with anything else that injects them.
 */
package com.cynenix.rider.tickethub.di

import android.database.sqlite.SQLiteDatabase
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.payment.network.OrderService
import com.cynenix.payment.persistence.OrderHistoryDao
import com.cynenix.payment.persistence.sqlite.SqliteOrderHistoryDao
import com.cynenix.payment.repository.DefaultOrderHistoryRepository
import com.cynenix.payment.repository.OrderHistoryRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The order history is kept in the payments database and fetched with the OAuth adapter.
 */
@Module
class OrderHistoryDaggerModule {

    @Provides
    @Singleton
    fun provideOrderHistoryDao(@Named("paymentsDatabase") db: SQLiteDatabase): OrderHistoryDao {
        return SqliteOrderHistoryDao(db)
    }

    @Provides
    @Singleton
    fun provideOrderService(@Named("oAuthRetrofitAdapter") retrofit: Retrofit): OrderService {
        // Retrofit builds a proxy that implements the OrderService interface from its annotated
        // methods.
        return retrofit.create(OrderService::class.java)
    }

    @Provides
    @Singleton
    fun provideOrderRepository(
        orderHistoryDao: OrderHistoryDao,
        orderService: OrderService,
        errorHandler: GraphQLErrorHandler
    ): OrderHistoryRepository {
        // The DAO and service come from the two bindings above, so they are the same instances
        // other classes receive.
        return DefaultOrderHistoryRepository(orderHistoryDao, orderService, errorHandler)
    }
}
