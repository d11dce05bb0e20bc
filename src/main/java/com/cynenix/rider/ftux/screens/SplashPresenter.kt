/*
 * Runs the splash screen's startup sequence and routes the user onward. onCreate works on the IO
 * dispatcher: when online it registers the app id, syncs configuration and reloads feature flags
 * before checking startup rules; when offline it checks the rules at once. After the rules have
 * run, attemptInit styles the view and starts first-launch setup. That leads to the priority
 * security check, the upgrade walk, the turndown check and the login check, ending at home,
 * new-feature onboarding or get-started. Rx subscriptions go into the shared subscriptions holder,
 * any failure leads to the encryption-setup failure screen, and setupScope is cancelled in
 * onDestroy.
 */
package com.cynenix.rider.ftux.screens

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.cynenix.AppIdManager
import com.cynenix.NetworkStatusProvider
import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DelayInteractor
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.rider.R
import com.cynenix.rider.account.NewFeatureOnboardingDisplayEngine
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.SPLASH_GET_STARTED
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.SPLASH_SIGN_IN
import com.cynenix.rider.eventtracking.events.MobilityAppEvents.SPLASH_SKIP_FOR_NOW
import com.cynenix.rider.ftux.FirstLaunchSetupInteractor
import com.cynenix.rider.security.SecurityRulesEngine
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.sync.interactor.SyncStateWithServer
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.rider.turndown.TurndownState
import com.cynenix.rider.upgrade.UpgradeOrchestrator
import com.cynenix.user.module.UserModule
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Two rule engines are injected: the "startup" one gates attemptInit, and the "priority" one runs
 * only after first-launch setup succeeds.
 */
class SplashPresenter @Inject constructor(
        private val configurationManager: ConfigurationManager,
        private val featureManager: FeatureManager,
        private val firstLaunchSetupInteractor: FirstLaunchSetupInteractor,
        private val newFeatureOnboardingDisplayEngine: NewFeatureOnboardingDisplayEngine,
        @Named("priority") private val securityRulesEngine: SecurityRulesEngine,
        @Named("startup") private val startupRulesEngine: SecurityRulesEngine,
        private val schedulerProvider: SchedulerProvider,
        private val delayInteractor: DelayInteractor,
        private val upgradeOrchestrator: UpgradeOrchestrator,
        private val appIdManager: AppIdManager,
        private val turndownManager: TurndownManager,
        private val userModule: UserModule,
        private val sync: SyncStateWithServer,
        private val networkStatusProvider: NetworkStatusProvider
) : CynenixBasePresenter<SplashView>(), DisposableHandler by DisposingDisposableHandler() {

    /**
     * These ids are passed as form ids to the create-account and login navigation calls below.
     */
    companion object {
        const val SIGN_IN_FORM_ID = "sign_in"
        const val ACCOUNT_SETUP_FORM_ID = "account_setup"
        const val RESET_PASSWORD_FORM_ID = "reset_password"
        /**
         * Read as seconds, because pauseAndThenStartSplash pairs it with TimeUnit.SECONDS, so
         * get-started appears after one second.
         */
        private const val SPLASH_PAGE_ANIMATION_DURATION_IN_SECONDS = 1L
    }

    /**
     * Set in both the success and the error handler of checkStartupRules, so it records that the
     * check finished, not that it passed.
     */
    @VisibleForTesting
    var hasRanStartupRules = false
    /**
     * True only once the online sync callback has run, and only then does onResume call
     * attemptInit again.
     */
    @VisibleForTesting
    var configSynced = false

    /**
     * Cancelling this scope in onDestroy is what makes the isActive check in the sync callback
     * return early.
     */
    private val setupScope = MainScope()

    /* For Startup only */

      override fun onCreate(inState: Bundle) {
          super.onCreate(inState)

          // blockingAwait blocks its thread, so this block runs on IO rather than on the main
          // thread.
          setupScope.launch(Dispatchers.IO) {
              when {
                  networkStatusProvider.isConnected -> {
                      // The sync's requests are encrypted, so first-launch setup registers the
                      // encryption client first; a failure there reaches the user through attemptInit.
                      firstLaunchSetupInteractor.setAppId(appIdManager.appId).observable().ignoreElements().onErrorComplete().blockingAwait()
                      sync.syncConfiguration {
                          // The callback can arrive after onDestroy has cancelled the scope, and
                          // this return stops it from touching flags or the view.
                          if (!isActive) return@syncConfiguration
                          // The flags are cached from the configuration held before the sync, so
                          // they are reloaded before the view is toggled from them.
                          featureManager.invalidate()
                          // From here on, every onResume re-runs attemptInit.
                          configSynced = true
                          checkStartupRules { attemptInit() }
                      }
                  }
                  else -> {
                      // Offline start leaves onResume inert, so attemptInit runs only from the
                      // startup-rule callback.
                      configSynced = false
                      checkStartupRules { attemptInit() }
                  }
              }
          }
      }

      override fun onResume() {
          super.onResume()
          if (configSynced) {
              attemptInit()
          }
      }

      override fun onDestroy() {
          // Cancelled before super so that any sync callback still pending sees isActive as false.
          setupScope.cancel()
          super.onDestroy()
      }

      @VisibleForTesting
      fun attemptInit() {
          // Stops onResume from binding the view before the startup rules have finished.
          if (hasRanStartupRules.not()) {
              return
          }

          // Style and feature toggles are applied to the view before first-launch setup is
          // started.
          getConfigurationAndBindView()
          toggleFeatures()
          announceTitle()
          initiateFirstLaunch()
      }

      /* Main Entry */

      fun onFirstLaunchSuccess() {
          // Only a NONE result continues the flow; other results are handled in
          // onSecurityCheckResult.
          subscriptions.add(securityRulesEngine.checkAllRulesForViolations()
              .subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.mainThread())
              .subscribe(this::onSecurityCheckResult, this::onFailure))
      }

      fun onUpgradeSuccess() {
          //We want to go into the login Pause and Route
          //If the use is already Logged In we want to go home
          subscriptions.add(userModule
              .isLoggedIn()
              .subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.mainThread())
              .subscribe(this::onIsUserLoggedIn, this::onFailure))
      }

      /**
       * Read from the feature cache, so its answer after an online start reflects the reload done
       * in the sync callback.
       */
      fun shouldDisplayCynenixBranding(): Boolean = featureManager.isActive(FeatureFlagType.DISPLAY_BRANDING)

      /* Private */

      private fun onIsUserLoggedIn(isLoggedIn: Boolean) {
          // Logged-in users finish the splash screen (true) on the way to home or onboarding;
          // others wait one second and then see get-started.
          if (isLoggedIn) {
              //Already Logged in, goto home
              checkAndShowIfNewFeatureWasAdded(true)
          } else {
              pauseAndThenStartSplash()
          }
      }

      private fun getConfigurationAndBindView() {
          // Each view call is null-safe, so nothing is applied when no view is attached.
          view?.applyStyle(configurationManager.get().riderApp.style)
      }

      private fun toggleFeatures() {
          // Both toggles read flags that, after an online start, were reloaded in the sync
          // callback.
          view?.toggleAnonymousAccess(featureManager.isActive(FeatureFlagType.ANONYMOUS_ACCESS))
          view?.toggleSplashAnimationVisibility(featureManager.isActive(FeatureFlagType.SPLASH_PAGE_ANIMATION))
      }

      private fun announceTitle() {
          view?.announcePhrase(R.string.splash_screen_title)
      }

      /**
       * On success this sets the flag, handles any update violation and calls onSuccess. On error
       * it sets the flag and calls initiateFirstLaunch directly, so style, feature toggles and
       * title are not applied.
       */
      fun checkStartupRules(onSuccess: () -> Unit) {
          subscriptions.add(startupRulesEngine.checkAllRulesForViolations()
              .subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.mainThread())
              .subscribe(
                  { rule ->
                      hasRanStartupRules = true
                      handleRuleViolation(rule)
                      onSuccess()
                  },
                  {
                      hasRanStartupRules = true
                      Timber.e(it, "Could not verify min app version, try initiating launch")
                      initiateFirstLaunch()
                  }
          ))
      }

      private fun handleRuleViolation(rule: SecurityRuleType) {
          // Only these three update rules block with an activity. Whatever the result, first
          // launch is started once, by the attemptInit that follows.
          if (rule == SecurityRuleType.SUGGEST_UPDATE || rule == SecurityRuleType.DEPRECATION_UPDATE || rule == SecurityRuleType.FORCE_UPDATE) {
              Timber.d("Min app version violation detected, launching Force Update")
              view?.startBlockingActivity(rule)
          }
      }

      /**
       * ignoreElements turns the setup into a completion signal, so onFirstLaunchSuccess runs only
       * on completion and any error goes to onFailure.
       */
      private fun initiateFirstLaunch() {
          subscriptions.add(firstLaunchSetupInteractor
              .setAppId(appIdManager.appId)
              .observable()
              .subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.mainThread())
              .ignoreElements() // ignore the result of the call
              .subscribe(
                  this::onFirstLaunchSuccess,
                  this::onFailure
              )
          )
      }

      /* Result Handlers */

      private fun onFailure(err: Throwable) {
          // Every failing step in the chain (setup, security check, upgrade walk, login check)
          // ends here.
          Timber.tag("REPORT_TAG").e(err)
          view?.startEncryptionSetupFailActivity()
      }

      private fun onSecurityCheckResult(ruleType: SecurityRuleType) {
          // NONE starts the sync service and walks upgrades; any other rule type opens the
          // blocking activity and stops the flow.
          when (ruleType) {
              SecurityRuleType.NONE -> {
                  view?.startSyncService()
                  checkForUpgrades()
              }
              else -> {
                  view?.startBlockingActivity(ruleType);
              }
          }
      }

  /**
   * The warning shows only when it has not been shown yet and the state is one of the three
   * listed; any other case goes on to the login check.
   */
  private fun handleTurndownState() {
      when {
          !turndownManager.hasWarningBeenShown -> {
              val state = turndownManager.computeTurndownState()
              when (state) {
                  TurndownState.WARNING,
                  TurndownState.PURCHASE_DISABLED,
                  TurndownState.APP_DISABLED_SKIP_TURNDOWN -> {
                      view?.navigateToWarning()
                  }
                  else -> onUpgradeSuccess()
              }
          }
          else -> onUpgradeSuccess()
      }
  }

  // did we take any upgrade steps during  the walk through
  private fun checkForUpgrades() {
      // Each emitted flag is ORed in, so emissions false, true, false leave it true at completion.
      // An error goes to onFailure and the completion branch never runs.
      var tourNeeded = false
      subscriptions.add(upgradeOrchestrator.walkUpgradePath()
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.mainThread())
          .subscribe({
              tourNeeded = tourNeeded or it
          }, this::onFailure, {
              if (tourNeeded) {
                  view?.navigateToUpgradeTour()
              } else {
                  handleTurndownState()
              }
          }))
  }

  // Check if new feature(s) are added and navigate to onboarding screens.
  // Else, navigate to the home screen.
  private fun checkAndShowIfNewFeatureWasAdded(isNeedToFinish: Boolean) {
      // Any missing link in this chain gives null, which is passed as is to checkNewFeatures.
      val newFeatureList = configurationManager.get().riderApp.features
          ?.config
          ?.newFeature
          ?.featureList

      val newFeatures = newFeatureOnboardingDisplayEngine.checkNewFeatures(newFeatureList)
      // A null or empty result from the engine goes to home; otherwise the onboarding pages show
      // first.
      if (newFeatures.isNullOrEmpty()) {
          view?.navigateToHomeScreen(isNeedToFinish)
      } else {
          view?.showNewFeaturePage(newFeatures, isNeedToFinish)
      }
  }

  // pause briefly, then show the get started screen
  private fun pauseAndThenStartSplash() {
      // A delay error is only logged, so get-started is not shown in that case.
      subscriptions.add(
          delayInteractor.setDelay(SPLASH_PAGE_ANIMATION_DURATION_IN_SECONDS)
              .setTimeUnit(TimeUnit.SECONDS)
              .observable()
              .subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.mainThread())
              .subscribe(
                  { view?.showGetStarted() },
                  { Timber.tag("REPORT_TAG").e(it, "Error waiting to dismiss loading screen") }
              )
      )
  }

  /* UI Related */

  @VisibleForTesting
  internal fun createAccountClicked() {
      // The event is tracked before navigation.
      SPLASH_GET_STARTED.track()
      view?.navigateToCreateAccount(ACCOUNT_SETUP_FORM_ID)
  }

  @VisibleForTesting
  internal fun signInClicked() {
      SPLASH_SIGN_IN.track()
      view?.navigateToLogin(SIGN_IN_FORM_ID)
  }

  @VisibleForTesting
  internal fun skipClicked() {
      SPLASH_SKIP_FOR_NOW.track()
      // Skipping uses the same new-feature check as a logged-in user but passes false, so the
      // splash screen is not finished.
      checkAndShowIfNewFeatureWasAdded(false)
  }

  @VisibleForTesting
  internal fun isCreateAccountDisabled(): Boolean {
      // Comes straight from the turndown manager; this presenter adds no logic of its own.
      return turndownManager.isCreateAccountDisabled()
  }
}
