/*
 * Gives presenter-backed screens shared behaviour on top of LifecycleAwarePresenterActivity:
 * injected services, a back-press policy, themed CustomToolbar setup and security enforcement.
 * Back presses from the system and from the toolbar both go through the OnBackPressedDispatcher,
 * where the callback added in onCreate finishes the activity. Between onResume and onPause, the
 * activity is the account repository's force listener and runs the priority security rules off the
 * main thread. For any violation, it opens the screen that SecurityBlockingActivityFactory builds.
 * Two inline helpers read Parcelable and Serializable extras across API levels.
 */
package com.cynenix.rider.di.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar

import com.cynenix.SchedulerProvider
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.authentication.repository.ForceListener
import com.cynenix.layout.RowOverridesRepository
import com.cynenix.mvp.LifecycleAwarePresenterActivity
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.mvp.CynenixBaseView
import com.cynenix.phrase.PhraseManager
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.ftux.screens.SplashActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.security.BaseBlockingActivity
import com.cynenix.rider.security.SecurityBlockingActivityFactory
import com.cynenix.rider.security.SecurityRulesEngine
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.ui.CustomToolbar
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.CynenixCompat
import com.cynenix.ui.util.uiColors

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Named

abstract class CynenixBaseActivity<VIEW : CynenixBaseView, PRESENTER : CynenixBasePresenter<VIEW>> :
    LifecycleAwarePresenterActivity<VIEW, PRESENTER>() {

    /**
     * These lateinit fields are filled by Dagger member injection; reading one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject protected lateinit var phraseManager: PhraseManager
    @Inject protected lateinit var rowOverridesRepository: RowOverridesRepository
    @Inject protected lateinit var accountManagerRepository: AccountManagerRepository
    @Inject protected lateinit var configManager: ConfigurationManager
    @Inject @Named("priority") protected lateinit var securityRulesEngine: SecurityRulesEngine
    @Inject protected lateinit var schedulerProvider: SchedulerProvider
    @Inject protected lateinit var fontProvider: FontProvider

    /**
     * It is constructed enabled, so it consumes every back press that reaches it and always
     * finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dispatcher runs callbacks added later first, so a subclass adding its own after
        // super.onCreate takes precedence over this finish.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        if (toolbar is CustomToolbar) {
            // Hides the action bar's own up arrow, home icon and title, leaving those to the
            // CustomToolbar properties set below.
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(false)
                it.setDisplayShowHomeEnabled(false)
                it.title = null
            }
            toolbar.fontProvider = fontProvider
            // Going through the dispatcher rather than calling finish directly lets a subclass
            // callback handle the toolbar back button too.
            toolbar.onBackSelectedListener = object : CustomToolbar.OnBackSelectedListener {
                override fun onBackSelected() {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            // Colours are read from the configuration on each call, so configManager must already
            // be injected when a toolbar is set.
            val uiColors = uiColors(configManager.get().riderApp.style.colors)
            toolbar.backButtonColor = uiColors.primaryColor
            toolbar.actionButtonEnabledColor = uiColors.primaryColor
            toolbar.actionButtonDisabledColor = uiColors.lightGray1Color
            toolbar.mvTitleTextColor = uiColors.blackColor
            toolbar.actionButtonDisabledText = getString(R.string.ra_common_disabled)
            toolbar.actionButtonEnabledText = getString(R.string.ra_common_enabled)

            if (this is NavigationActivity) {
                toolbar.setBackgroundColor(uiColors.white2Color)
                CynenixCompat.setStatusBarColorIfPossible(window, uiColors.white2)
            } else {
                toolbar.setBackgroundColor(uiColors.whiteColor)
            }

            toolbar.actionButtonText = getString(R.string.ra_edit_account_save_button_title)
            toolbar.backButtonContentDescription = getString(R.string.ra_back_button)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new listener is set on every resume and detached on pause, so force events reach only
        // the screen in front.
        accountManagerRepository.setForceListener(object : ForceListener {
            override fun onForceLogout() {
                // finishAffinity clears this task's activities before the splash starts, so back
                // from splash cannot return to them.
                finishAffinity()
                startActivity(SplashActivity.buildIntent(this@CynenixBaseActivity))
            }

            override fun onDeviceLock() {
                // This runs the full rule check and also opens the device-lock screen directly;
                // onTempDeviceLock below skips the rule check.
                checkIfShouldBlock(this@CynenixBaseActivity)
                val deviceIntent =
                    SecurityBlockingActivityFactory.buildIntent(SecurityRuleType.DEVICE_LOCK, this@CynenixBaseActivity)
                startActivity(deviceIntent)
            }

            override fun onTempDeviceLock() {
                val deviceIntent =
                    SecurityBlockingActivityFactory.buildIntent(SecurityRuleType.DEVICE_LOCK, this@CynenixBaseActivity)
                startActivity(deviceIntent)
            }
        })
        // Because the rules are re-checked on every resume, returning from any screen re-evaluates
        // them.
        checkIfShouldBlock(this)
    }

    override fun onPause() {
        super.onPause()
        accountManagerRepository.detachForceListener()
    }

    private fun checkIfShouldBlock(currentActivity: Activity) {
        // A blocking screen skips the check, so it never stacks another blocking screen over
        // itself.
        if (currentActivity is BaseBlockingActivity<*, *>) {
            return
        }
        // Rules are evaluated on the io scheduler, and the result is handled on the main thread;
        // the disposable joins the inherited subscriptions.
        subscriptions.add(
            securityRulesEngine
                .checkAllRulesForViolations()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe { blockingType: SecurityRuleType ->
                    if (blockingType != SecurityRuleType.NONE) {
                        // NONE is the only result that starts nothing; DEVICE_LOCK, for example,
                        // opens the screen the factory builds for it.
                        currentActivity.startActivity(
                            SecurityBlockingActivityFactory.buildIntent(blockingType, currentActivity)
                        )
                    }
                }
        )
    }

    /**
     * On API 33+ this uses the typed getter with _class when given, else T::class.java. Older
     * versions use the untyped getter with a safe cast, so a missing key or wrong type yields
     * null.
     */
    inline fun <reified T> Intent.getParcelable(key: String, _class: Class<T>? = null): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            _class?.let {
                getParcelableExtra(key, it)
            } ?: getParcelableExtra(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra<Parcelable>(key) as? T
        }
    }

    /**
     * Unlike getParcelable, this returns non-null. On API 33+ the !! throws NullPointerException
     * for an absent key; on older versions a value of the wrong type throws ClassCastException.
     */
    inline fun <reified T : Serializable> Intent.getSerializable(key: String, _class: Class<T>): T {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra(key, _class)!!
        } else {
            @Suppress("DEPRECATION")
            getSerializableExtra(key) as T
        }
    }
}
