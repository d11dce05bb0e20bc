/*
 * Runs the splash and get-started screen as the SplashView that its presenter drives: applying a
 * style, revealing the skip, sign-in and create-account controls with an animation, making
 * accessibility announcements, queuing data sync and opening the next screen. The controls are
 * laid out but not clickable until the presenter calls showGetStarted. Login, account creation and
 * the encryption-failure screen report back through activity result contracts on Android R and
 * later, and through onActivityResult with request codes on older versions. Both paths react the
 * same way.
 */
package com.cynenix.rider.ftux.screens

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.JobIntentService
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.LifecycleAwarePresenterActivity
import com.cynenix.rider.BR
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.EncryptionSetupFailActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.account.ui.NewFeatureOnboardingActivity
import com.cynenix.rider.account.ui.TurndownActivity
import com.cynenix.rider.databinding.ActivitySplashBinding
import com.cynenix.rider.form.ui.FullScreenFormActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.security.SecurityBlockingActivityFactory
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.sync.DataSyncIntentService
import com.cynenix.rider.thirdparty.ThirdPartyManager
import com.cynenix.rider.upgrade.tour.RaToMa1UpgradeTourActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class SplashActivity : LifecycleAwarePresenterActivity<SplashView, SplashPresenter>(), SplashView {

    @Inject
    internal lateinit var thirdPartyManager: ThirdPartyManager

    /**
     * Shared by login and account creation. RESULT_OK opens the navigation screen and finishes the
     * splash, and any other result leaves the splash showing. It is registered as a property
     * initializer because registerForActivityResult must be called before the activity reaches
     * STARTED.
     */
    private val createAccountAndLoginContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                startActivity(NavigationActivity.buildIntent(this))
                finish()
            }
        })

    /**
     * Used on Android R and later only. A RESULT_OK hands control back to the presenter through
     * onFirstLaunchSuccess, and other results do nothing.
     */
    private val encryptionSetupFailContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.onFirstLaunchSuccess()
            }
        })

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields are already set when the
        // base class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        Timber.d(
            "SplashActivity started from Intent with:\n" +
                "      action: ${intent.action}\n" +
                "      categories: ${intent.categories}\n" +
                "      data: ${intent.data}"
        )

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // View heights are zero until the first layout pass, so the offsets are set here. The
        // listener then removes itself so they are applied only once. With a 48px create-account
        // button, both buttons and the illustration start 48px lower, and showGetStarted animates
        // them back to 0.
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                binding.btnSignIn.translationY = binding.btnCreateAccount.height.toFloat()
                binding.btnCreateAccount.translationY = binding.btnCreateAccount.height.toFloat()
                binding.vgSplashIllustration.translationY = binding.btnCreateAccount.height.toFloat()
            }
        })

        binding.tvSkipButton.setOnClickListener { presenter.skipClicked() }
        binding.btnSignIn.setOnClickListener { presenter.signInClicked() }
        binding.btnCreateAccount.setOnClickListener { presenter.createAccountClicked() }

        // setOnClickListener makes a view clickable, so disabling has to come after the listeners
        // are attached. Taps are ignored until showGetStarted turns clicks back on.
        listOf(binding.tvSkipButton, binding.btnSignIn, binding.btnCreateAccount).forEach {
            it.isClickable = false
        }

        // Raises these views in their parents' child order. Where they share a parent, a view
        // raised later in this sequence ends up above the ones raised before it.
        binding.tvSkipButton.bringToFront()
        binding.vgWelcomeContainer.bringToFront()
        binding.ivSplashLogo.bringToFront()

        showCynenixBranding()
        // May finish the activity right after setup, so it runs last in onCreate.
        handleCustomLauncherActivityOnTopOfStack()
    }

    /**
     * Finishes this activity when it was started with MAIN/LAUNCHER on top of an existing task
     * instead of as the task root.
     */
    private fun handleCustomLauncherActivityOnTopOfStack() {
        // All three conditions must hold. A launch through buildIntent has no LAUNCHER category,
        // so it is never finished here, even when the activity is not the task root.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
        }
    }

    private fun showCynenixBranding() {
        val displayBranding = presenter.shouldDisplayCynenixBranding()
        // INVISIBLE keeps the label's layout space, so hiding it does not shift the other views.
        binding.tvSplashPoweredByLabel.visibility = if (displayBranding) View.VISIBLE else View.INVISIBLE
    }

    override fun applyStyle(style: Style) {
        // Hops to the UI thread so callers on other threads can apply styles.
        // executePendingBindings applies the new style now instead of on the next frame.
        runOnUiThread {
            binding.setVariable(BR.style, style)
            binding.executePendingBindings()
        }
    }

    /**
     * Enables the controls, then in one animation fades out the logo and the powered-by label,
     * fades in the welcome container while moving it to a 50px offset, and slides the illustration
     * and buttons from their layout-time offsets back to 0.
     */
    override fun showGetStarted() {
        listOf(binding.tvSkipButton, binding.btnSignIn, binding.btnCreateAccount).forEach {
            it.isClickable = true
        }

        val set = AnimatorSet()

        set.playTogether(
            ObjectAnimator.ofFloat(binding.ivSplashLogo, View.ALPHA, 0f),
            ObjectAnimator.ofFloat(binding.vgWelcomeContainer, View.ALPHA, 1f),
            ObjectAnimator.ofFloat(binding.vgWelcomeContainer, View.TRANSLATION_Y, 50f),
            ObjectAnimator.ofFloat(binding.tvSkipButton, View.ALPHA, 1f),
            ObjectAnimator.ofFloat(binding.vgSplashIllustration, View.TRANSLATION_Y, 0f),
            ObjectAnimator.ofFloat(binding.btnCreateAccount, View.TRANSLATION_Y, 0f),
            ObjectAnimator.ofFloat(binding.btnCreateAccount, View.ALPHA, 1f),
            ObjectAnimator.ofFloat(binding.btnSignIn, View.TRANSLATION_Y, 0f),
            ObjectAnimator.ofFloat(binding.btnSignIn, View.ALPHA, 1f),
            ObjectAnimator.ofFloat(binding.tvSplashPoweredByLabel, View.ALPHA, 0.0f)
        )

        // Decided after the animator set is built but before it starts. When account creation is
        // disabled, the button becomes GONE and unclickable, which overrides the enabling done at
        // the top.
        if (presenter.isCreateAccountDisabled()) {
            binding.btnCreateAccount.visibility = View.GONE
            binding.btnCreateAccount.isClickable = false
        } else {
            binding.btnCreateAccount.visibility = View.VISIBLE
            binding.btnCreateAccount.isClickable = true
        }

        // Takes its duration from the platform's long animation time, so the timing follows the
        // system configuration.
        set.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        set.start()
    }

    override fun toggleSplashAnimationVisibility(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the illustration's space, so the views around it do not
        // move.
        binding.vgSplashIllustration.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun toggleAnonymousAccess(active: Boolean) {
        // GONE removes the skip button from layout entirely when anonymous access is off.
        binding.tvSkipButton.visibility = if (active) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun startSyncService() {
        // Work is queued against the application context with job ID 1, so it is not tied to this
        // activity's lifecycle.
        JobIntentService.enqueueWork(
            applicationContext,
            DataSyncIntentService::class.java,
            1,
            DataSyncIntentService.buildIntent(applicationContext)
        )
    }

    override fun announcePhrase(resId: Int) {
        val announceText = getString(resId)
        // The safe cast yields null if the service is missing. In that case, or when accessibility
        // is off, no event is sent.
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        if (accessibilityManager?.isEnabled == true) {
            // Android 13 and later build the event with the constructor, and older versions take
            // it from AccessibilityEvent.obtain.
            val event =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AccessibilityEvent().apply {
                        eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        text.add(announceText)
                    }
                } else {
                    AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                        text.add(announceText)
                    }
                }

            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    override fun navigateToCreateAccount(formId: String) {
        // Wraps the form ID in a FullScreenFormActivity intent targeting CreateAccountActivity.
        // Before Android R the result comes back through onActivityResult under
        // CREATE_ACCOUNT_ACTIVITY_RESULT_INT.
        val createAccountIntent = FullScreenFormActivity.buildIntent(this, formId, CreateAccountActivity::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            createAccountAndLoginContract.launch(createAccountIntent)
        } else {
            startActivityForResult(createAccountIntent, CreateAccountActivity.CREATE_ACCOUNT_ACTIVITY_RESULT_INT)
        }
    }

    override fun navigateToLogin(formId: String) {
        // Same routing as account creation, but pre-R results arrive under
        // LOGIN_ACTIVITY_RESULT_INT.
        val loginIntent = FullScreenFormActivity.buildIntent(this, formId, LoginActivity::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            createAccountAndLoginContract.launch(loginIntent)
        } else {
            startActivityForResult(loginIntent, LoginActivity.LOGIN_ACTIVITY_RESULT_INT)
        }
    }

    /**
     * When shouldFinishSplashActivity is false, the splash stays in the back stack under the
     * navigation screen.
     */
    override fun navigateToHomeScreen(shouldFinishSplashActivity: Boolean) {
        startActivity(NavigationActivity.buildIntent(this))

        if (shouldFinishSplashActivity) {
            finish()
        }
    }

    override fun showNewFeaturePage(newFeatureAdded: String, shouldFinishSplashActivity: Boolean) {
        // When finishing is requested, the presenter is told through onUpgradeSuccess and this
        // method does not navigate itself. Otherwise it opens home while keeping the splash. In
        // both cases the onboarding screen starts last, so it is opened after any home launch.
        if (shouldFinishSplashActivity) {
            presenter.onUpgradeSuccess()
        } else {
            navigateToHomeScreen(shouldFinishSplashActivity)
        }
        startActivity(NewFeatureOnboardingActivity.buildIntent(this, newFeatureAdded))
    }

    override fun navigateToUpgradeTour() {
        startActivity(RaToMa1UpgradeTourActivity.buildIntent(this))
    }

    override fun navigateToWarning() {
        startActivity(TurndownActivity.buildIntent(this))
    }

    override fun startEncryptionSetupFailActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            encryptionSetupFailContract.launch(EncryptionSetupFailActivity.buildIntent(this))
        } else {
            startActivityForResult(EncryptionSetupFailActivity.buildIntent(this), ENCRYPTION_SETUP_FAIL_REQUEST)
        }
    }

    override fun startBlockingActivity(blockingType: SecurityRuleType) {
        // The factory may return null for a rule type, and then no screen is started.
        SecurityBlockingActivityFactory.buildIntent(
            securityRuleType = blockingType,
            context = this
        )?.let { intent -> startActivity(intent) }
    }

    /**
     * Legacy result path for launches made before Android R. Non-OK results and unknown request
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            LoginActivity.LOGIN_ACTIVITY_RESULT_INT,
            CreateAccountActivity.CREATE_ACCOUNT_ACTIVITY_RESULT_INT -> {
                startActivity(NavigationActivity.buildIntent(this))
                finish()
            }
            ENCRYPTION_SETUP_FAIL_REQUEST -> presenter.onFirstLaunchSuccess()
        }
    }

    companion object {

        /**
         * Request code used only by the pre-R startActivityForResult call for the
         * encryption-failure screen.
         */
        private const val ENCRYPTION_SETUP_FAIL_REQUEST = 11928

        fun buildIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP means that if a SplashActivity is already in the task,
                // the activities above it are cleared.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
