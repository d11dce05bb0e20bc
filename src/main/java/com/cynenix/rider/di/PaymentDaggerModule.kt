/*
 * Wires the payment feature into the Dagger graph: a Retrofit-backed PaymentService and a
 * SQLite-backed PaymentsDao feed one DefaultPaymentRepository. That repository then backs both the
 * Braintree processor module and the payment methods module. Configuration reaches the repository
 * and the processor through PaymentConfigurationProvider, which is bound here to the rider
 * implementation. Most bindings are component-wide singletons, but the processor and barcode
 * modules are rebuilt for each injection.
 */
package com.cynenix.rider.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.payment.DefaultPaymentMethodsModule
import com.cynenix.payment.PaymentMethodsModule
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.network.PaymentService
import com.cynenix.payment.persistence.PaymentsDao
import com.cynenix.payment.persistence.sqlite.PaymentsSqliteHelper
import com.cynenix.payment.persistence.sqlite.SqlitePaymentsDao
import com.cynenix.payment.processor.BraintreePaymentProcessorModule
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.payment.repository.DefaultPaymentRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.barcode.BarcodeModule
import com.cynenix.rider.barcode.ZxingBarcodeModule
import com.cynenix.rider.payment.RiderPaymentConfigurationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PaymentDaggerModule {
    @Provides
    @Singleton
    fun providePaymentService(
        @Named("oAuthRetrofitAdapter") retrofit: Retrofit
    ): PaymentService {
        // Retrofit.create returns a proxy that implements the annotated interface methods using
        // the adapter qualified as "oAuthRetrofitAdapter".
        return retrofit.create(PaymentService::class.java)
    }

    @Provides
    @Named("paymentsDatabase")
    @Singleton
    fun providesPaymentSQLiteDatabase(
        context: Context
    ): SQLiteDatabase {
        // The "paymentsDatabase" qualifier keeps this apart from any other SQLiteDatabase binding.
        // Reading writableDatabase opens or creates the file when this is first injected, on the
        // calling thread.
        return PaymentsSqliteHelper(context).writableDatabase
    }

    @Provides
    @Singleton
    fun providePaymentsDao(@Named("paymentsDatabase") db: SQLiteDatabase): PaymentsDao {
        return SqlitePaymentsDao(db)
    }

    @Provides
    @Singleton
    fun providePaymentRepository(
        context: Context,
        paymentService: PaymentService,
        paymentsDao: PaymentsDao,
        paymentConfigurationProvider: PaymentConfigurationProvider,
        graphQLErrorHandler: GraphQLErrorHandler
    ): PaymentRepository {
        // Being a singleton, the same repository instance reaches both the processor module and
        // the payment methods module.
        return DefaultPaymentRepository(
                context,
                paymentService,
                paymentsDao,
                paymentConfigurationProvider, graphQLErrorHandler)
    }

    /**
     * Makes every request for PaymentConfigurationProvider receive the rider-specific provider
     * instance.
     */
    @Provides
    @Singleton
    fun providePaymentAssetProvider(
        provider: RiderPaymentConfigurationProvider
    ): PaymentConfigurationProvider = provider

    /**
     * This binding is unscoped, so each injection site gets a new processor module, though all of
     * them share the singleton repository and configuration provider.
     */
    @Provides
    fun providePaymentProcessorModule(
        context: Context,
        paymentRepository: PaymentRepository,
        paymentConfigurationProvider: PaymentConfigurationProvider
    ): PaymentProcessorModule = BraintreePaymentProcessorModule(context, paymentRepository, paymentConfigurationProvider)

    /**
     * This binding is unscoped, so each injection creates a new ZxingBarcodeModule.
     */
    @Provides
    fun provideBarcodeModule(): BarcodeModule = ZxingBarcodeModule()

    @Provides
    @Singleton
    fun providesPaymentMethodsModule(
        paymentRepository: PaymentRepository
    ): PaymentMethodsModule {
        return DefaultPaymentMethodsModule(paymentRepository)
    }
}
