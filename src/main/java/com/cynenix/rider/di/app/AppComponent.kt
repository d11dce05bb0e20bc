/*
 * Declares the application-wide Dagger graph: the component merges the bindings of every listed
 * module, and Dagger generates its implementation at compile time. Because AppModule takes
 * constructor arguments, Dagger cannot create it itself, so the code that builds the component
 * must pass in an AppModule instance. Once built, the graph is used in two ways. inject fills
 * RiderApp's injected members, and the provision methods below hand out selected bindings to code
 * that is not injected.
 */
package com.cynenix.rider.di.app

import com.cynenix.SchedulerProvider
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.RiderApp
import com.cynenix.rider.common.di.CommonUtilityDaggerModule
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.di.CatalogDaggerModule
import com.cynenix.rider.di.ConfigurationDaggerModule
import com.cynenix.rider.di.EncryptionClientDaggerModule
import com.cynenix.rider.di.EncryptionEngineModule
import com.cynenix.rider.di.LayoutsDaggerModule
import com.cynenix.rider.di.OAuthNetworkModule
import com.cynenix.rider.di.PaymentDaggerModule
import com.cynenix.rider.di.PhraseDaggerModule
import com.cynenix.rider.di.TicketDaggerModule
import com.cynenix.rider.di.TripUtilitiesDaggerModule
import com.cynenix.rider.di.UpgradeDaggerModule
import com.cynenix.rider.di.UserDaggerModule
import com.cynenix.rider.di.VariantDaggerModule
import com.cynenix.rider.di.ViewModelModule
import com.cynenix.rider.di.activity.ActivityBindingModule
import com.cynenix.rider.di.broadcast.BroadcastBindingModule
import com.cynenix.rider.di.checkout.CheckoutDaggerModule
import com.cynenix.rider.di.fragment.FragmentBindingModule
import com.cynenix.rider.di.service.ServiceBindingModule
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule
import com.cynenix.rider.eventtracking.eventtracker.EventTrackers
import com.cynenix.rider.ftux.di.FirstLaunchDaggerModule
import com.cynenix.rider.purchase.di.PurchaseDaggerModule
import com.cynenix.rider.pushmessaging.di.PushMessagingDaggerModule
import com.cynenix.rider.security.di.SecurityDaggerModule
import com.cynenix.rider.thirdparty.di.ThirdPartyDaggerModule
import com.cynenix.rider.tickethub.di.OrderHistoryDaggerModule
import com.cynenix.rider.userSecuritySettings.di.UserSecuritySettingDaggerModule
import com.cynenix.transitcard.di.TransitCardDaggerModule
import com.cynenix.ui.font.FontProvider

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * Dagger component (graph) definition for the consuming application. These are the dependencies
 * available for the application.
 */
@Singleton
@Component(modules = [
    AppModule::class,
    PaymentDaggerModule::class,
    CatalogDaggerModule::class,
    ConfigurationDaggerModule::class,
    PushMessagingDaggerModule::class,
    FirstLaunchDaggerModule::class,
    UpgradeDaggerModule::class,
    ThirdPartyDaggerModule::class,
    TripUtilitiesDaggerModule::class,
    OAuthNetworkModule::class,
    RiderNetworkBindingDaggerModule::class,
    TicketDaggerModule::class,
    VariantDaggerModule::class,
    LayoutsDaggerModule::class,
    SecurityDaggerModule::class,
    PhraseDaggerModule::class,
    ViewModelModule::class,
    UserDaggerModule::class,
    PurchaseDaggerModule::class,
    OrderHistoryDaggerModule::class,
    UserSecuritySettingDaggerModule::class,
    CheckoutDaggerModule::class,
    TrackingDaggerModule::class,
    /* App Base Components */
    ActivityBindingModule::class,
    FragmentBindingModule::class,
    BroadcastBindingModule::class,
    ServiceBindingModule::class,
    AndroidInjectionModule::class,
    AndroidSupportInjectionModule::class,
    EncryptionClientDaggerModule::class,
    EncryptionEngineModule::class,
    CommonUtilityDaggerModule::class,
    TransitCardDaggerModule::class,
])
interface AppComponent {

    fun inject(application: RiderApp)

    /**
     * Each provision method returns the graph's binding for its type; schedulerProvider() returns
     * the very instance passed into AppModule's constructor.
     */
    fun eventTrackers(): EventTrackers
    fun configManager(): ConfigurationManager
    fun fontProvider(): FontProvider
    fun schedulerProvider(): SchedulerProvider
    fun phraseManager(): PhraseManager
}
