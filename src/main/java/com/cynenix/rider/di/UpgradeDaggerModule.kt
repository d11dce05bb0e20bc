/*
 * Connects the Ra1 and Ra2 upgrade classes to Dagger. One XgsSessionToOauthUpgradeService, built
 * from the Retrofit adapter named "noAuthRetrofitAdapter", is shared by both upgrade events. The
 * two events are then gathered into DefaultUpgradeOrchestrator, and the two UpgradeIfRequired
 * objects are gathered into AppIdUpgrader. Every provider is @Singleton, so the objects inside
 * those lists are the same instances any other injection point receives.
 */
package com.cynenix.rider.di

import android.content.Context
import android.util.Base64

import com.cynenix.AppIdManager
import com.cynenix.PhoneHomeRepository
import com.cynenix.SchedulerProvider
import com.cynenix.ScopeProvider
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.payment.repository.OrderHistoryRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.upgrade.AppIdUpgrader
import com.cynenix.rider.upgrade.DefaultUpgradeOrchestrator
import com.cynenix.rider.upgrade.UpgradeOrchestrator
import com.cynenix.rider.upgrade.XgsSessionToOauthUpgradeService
import com.cynenix.rider.upgrade.ra1.Base64Decoder
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeEvent
import com.cynenix.rider.upgrade.ra1.Ra1UpgradeIfRequired
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeEvent
import com.cynenix.rider.upgrade.ra2.Ra2UpgradeIfRequired
import com.cynenix.ticketing.repository.TicketRepository
import com.cynenix.user.repository.UserRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class UpgradeDaggerModule {

    /**
     * Both Ra1UpgradeEvent and Ra2UpgradeEvent receive this one scoped proxy instead of each
     * creating their own from Retrofit.
     */
    @Provides
    @Singleton
    fun provideRa1OrRa2ToMa1UpliftService(
        @Named("noAuthRetrofitAdapter")
        retrofit: Retrofit
    ): XgsSessionToOauthUpgradeService =
        retrofit.create(XgsSessionToOauthUpgradeService::class.java)

    /**
     * Only the Ra1 event gets a Decoder. Each Ra1 provider builds its own Base64Decoder with the
     * same argument, so keep the two in step.
     */
    @Provides
    @Singleton
    fun provideRa1ToMa1UpgradeEvent(
        xgsSessionToOauthUpgradeService: XgsSessionToOauthUpgradeService,
        context: Context,
        scopeProvider: ScopeProvider,
        userRepository: UserRepository,
        accountManagerRepository: AccountManagerRepository,
        ticketRepository: TicketRepository,
        appIdManager: AppIdManager,
        paymentRepository: PaymentRepository,
        orderHistoryRepository: OrderHistoryRepository,
        phoneHomeRepository: PhoneHomeRepository
    ): Ra1UpgradeEvent =
        Ra1UpgradeEvent(
            xgsSessionToOauthUpgradeService,
            context,
            scopeProvider,
            userRepository,
            accountManagerRepository,
            ticketRepository,
            appIdManager,
            paymentRepository,
            orderHistoryRepository,
            phoneHomeRepository,
            Base64Decoder(Base64.NO_WRAP)
        )

    /**
     * This needs only context, a decoder and the app-id manager, none of the repositories the
     * event needs. The decoder is built inline because Base64Decoder has no binding of its own in
     * the graph.
     */
    @Provides
    @Singleton
    fun providesRa1ToMa1AppIdEvent(
        context: Context,
        appIdManager: AppIdManager
    ): Ra1UpgradeIfRequired =
        Ra1UpgradeIfRequired(
            context,
            Base64Decoder(Base64.NO_WRAP),
            appIdManager
        )

    /**
     * This takes the same dependencies in the same order as the Ra1 provider and ends at
     * phoneHomeRepository, so a new dependency shared by both events has to be added in both
     * places.
     */
    @Provides
    @Singleton
    fun provideRa2ToMa1UpgradeEvent(
        xgsSessionToOauthUpgradeService: XgsSessionToOauthUpgradeService,
        context: Context,
        scopeProvider: ScopeProvider,
        userRepository: UserRepository,
        accountManagerRepository: AccountManagerRepository,
        ticketRepository: TicketRepository,
        appIdManager: AppIdManager,
        paymentRepository: PaymentRepository,
        orderHistoryRepository: OrderHistoryRepository,
        phoneHomeRepository: PhoneHomeRepository
    ): Ra2UpgradeEvent =
        Ra2UpgradeEvent(
            xgsSessionToOauthUpgradeService,
            context,
            scopeProvider,
            userRepository,
            accountManagerRepository,
            ticketRepository,
            appIdManager,
            paymentRepository,
            orderHistoryRepository,
            phoneHomeRepository
        )

    /**
     * Like its Ra1 counterpart, this is separate from the full event, so it can run through
     * AppIdUpgrader without the repositories.
     */
    @Provides
    @Singleton
    fun providesRa2ToMa1AppIdEvent(
        context: Context,
        appIdManager: AppIdManager
    ): Ra2UpgradeIfRequired =
        Ra2UpgradeIfRequired(
            context,
            appIdManager
        )

    /**
     * AppIdUpgrader receives the list with Ra1 first and Ra2 second. Nothing here collects
     * upgraders automatically, so a new one needs its own provider and must be appended to this
     * list.
     */
    @Provides
    @Singleton
    fun provideAppIdUpgrader(
        schedulerProvider: SchedulerProvider,
        ra1UpgradeIfRequired: Ra1UpgradeIfRequired,
        ra2UpgradeIfRequired: Ra2UpgradeIfRequired
    ): AppIdUpgrader =
        AppIdUpgrader(
            schedulerProvider,
            listOf(ra1UpgradeIfRequired, ra2UpgradeIfRequired)
        )

    /**
     * The orchestrator gets the two full events in the same Ra1-then-Ra2 order used for
     * AppIdUpgrader. Dagger does not require the provide prefix, so this name binds
     * UpgradeOrchestrator all the same.
     */
    @Provides
    @Singleton
    fun dataUpgradeOrchestrator(
        ra1ToMa1UpgradeEvent: Ra1UpgradeEvent,
        ra2ToMa1UpgradeEvent: Ra2UpgradeEvent
    ): UpgradeOrchestrator =
        DefaultUpgradeOrchestrator(
            listOf(ra1ToMa1UpgradeEvent, ra2ToMa1UpgradeEvent)
        )
}
