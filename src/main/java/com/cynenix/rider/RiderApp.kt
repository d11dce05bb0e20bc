/*
 * Serves as the application entry point: it builds the Dagger graph, injects itself and runs
 * app-wide startup. attachBaseContext stores the static instance and creates the component before
 * onCreate, which needs that component for injection. onCreate then plants logging, installs a
 * global RxJava error handler, and starts third-party libraries, event tracking, location and the
 * app id upgrade check. The component can be replaced later through setAppComponent, which injects
 * the app again from the new graph.
 */
package com.cynenix.rider

import android.app.Application
import android.content.Context

import com.google.android.gms.tasks.RuntimeExecutionException
import com.jakewharton.threetenabp.AndroidThreeTen
import com.cynenix.AppIdManager
import com.cynenix.SchedulerProvider
import com.cynenix.eventtracking.EventTracking
import com.cynenix.rider.di.OAuthNetworkModule
import com.cynenix.rider.di.app.AppComponent
import com.cynenix.rider.di.app.AppModule
import com.cynenix.rider.di.app.DaggerAppComponent
import com.cynenix.rider.eventtracking.di.TrackingDaggerModule
import com.cynenix.rider.eventtracking.events.MobilityAppEvents
import com.cynenix.rider.rx.DefaultSchedulerProvider
import com.cynenix.rider.system.receiver.LocaleChangedBroadcastReceiver
import com.cynenix.rider.thirdparty.ThirdPartyManager
import com.cynenix.rider.upgrade.AppIdUpgrader
import com.cynenix.ticketing.location.CynenixLocationManager

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.InterruptedIOException

import javax.inject.Inject

import timber.log.Timber

class RiderApp : Application(), HasAndroidInjector {

    companion object {
        /**
         * Set in attachBaseContext; getInstance throws UninitializedPropertyAccessException if
         * called before then.
         */
        private lateinit var instance: RiderApp
        fun getInstance(): RiderApp = instance
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var timberReportingTree: Timber.Tree
    /**
     * Nullable, so onCreate uses safe calls and skips any step whose field is still null.
     */
    @Inject
    @JvmField
    var thirdPartyManager: ThirdPartyManager? = null
    @Inject
    @JvmField
    var appIdManager: AppIdManager? = null
    @Inject
    @JvmField
    var appIdUpgrader: AppIdUpgrader? = null
    @Inject
    @Transient
    @JvmField
    var locationManager: CynenixLocationManager? = null

    @Transient
    private lateinit var appComponent: AppComponent

    /**
     * Dispatches to the registered {@link AndroidInjector} for {@code instance}.
     *
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(
                        application = this,
                        crashReportingEnabled = true,
                        schedulerProvider = DefaultSchedulerProvider())
                )
                .oAuthNetworkModule(OAuthNetworkModule(getString(R.string.service_url)))
                .trackingDaggerModule(TrackingDaggerModule(true))
                .build()
    }

    override fun onCreate() {
        super.onCreate()

        initializeRuntimeReceivers()
        AndroidThreeTen.init(this)
        // Must run before initializeLogging, which reads the lateinit timberReportingTree and
        // would throw if it were not injected yet.
        appComponent.inject(this)
        initializeLogging()
        setRxJavaErrorHandler()
        thirdPartyManager?.initializeAll(this)

        EventTracking.create()
                .with(appComponent.eventTrackers().trackers)
                .setup()

        // Runs after setup, which registers the component's trackers.
        MobilityAppEvents.APP_LAUNCH.track()
        locationManager?.initialize()
        appIdUpgrader?.checkIfUpgradeIsRequiredAndUpgrade()
    }

    private fun setRxJavaErrorHandler() {
        // InterruptedIOException and UndeliverableException are only logged. Any other error is
        // rethrown wrapped in RuntimeExecutionException, so it reaches the thread's uncaught
        // handler instead of being swallowed.
        RxJavaPlugins.setErrorHandler { throwable ->
            when (throwable) {
                is InterruptedIOException, is UndeliverableException -> Timber.e(throwable, "Global error handling caught, unable to deliver error to subscriber")
                else -> throw RuntimeExecutionException(throwable)
            }
        }
    }

    private fun initializeStrictMode() {
    }

    private fun initializeRuntimeReceivers() {
        // Registered on the application itself and never unregistered in this class.
        registerReceiver(LocaleChangedBroadcastReceiver(), LocaleChangedBroadcastReceiver.buildIntentFilter())
    }

    private fun initializeLogging() {
        Timber.plant(timberReportingTree)
    }

    /**
     * Injects this app from the replacement graph first, then keeps it so later appComponent()
     * calls return it.
     */
    fun setAppComponent(appComponent: AppComponent) {
        appComponent.inject(this)
        this.appComponent = appComponent
    }

    /**
     * App component is used to facilitate Dagger injection.
     */
    fun appComponent(): AppComponent {
        return appComponent
    }
}
