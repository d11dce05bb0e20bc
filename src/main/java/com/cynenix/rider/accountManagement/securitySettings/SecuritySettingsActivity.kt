/*
 * Shows the rider's security settings and lets the user toggle purchase protection and fingerprint
 * use, or open the password change form. The activity is only the view: the presenter decides the
 * state and calls back through the SecuritySettingsView methods to set the toggle cells, show the
 * biometrics setup dialog, open device settings or show the protection dialog. Clicks on the cells
 * go back to the presenter along with the cell's current state. A password change is launched for
 * a result, through the Activity Result API on Android R and later and through
 * startActivityForResult on older versions, and either path ends in the same confirmation banner.
 */
package com.cynenix.rider.accountManagement.securitySettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.cynenix.BiometricsProvider
import com.cynenix.configuration.model.Style
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.accountManagement.changePassword.ChangePasswordActivity
import com.cynenix.rider.databinding.ActivitySecuritySettingsBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.form.ui.FullScreenFormActivity
import com.cynenix.rider.ui.SecurityProtectedDialogFragment
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import dagger.android.AndroidInjection
import kotlin.jvm.JvmStatic

class SecuritySettingsActivity : CynenixBaseActivity<SecuritySettingsView, SecuritySettingsPresenter>(), SecuritySettingsView {
    private lateinit var binding : ActivitySecuritySettingsBinding

    companion object {
        @JvmStatic fun buildIntent(context : Context) : Intent {
            return Intent(context, SecuritySettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        // Injection runs before super.onCreate so that injected members are set before the base
        // class's onCreate uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySecuritySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)
        // The callback is a property initializer, so it already exists when onCreate runs even
        // though it is declared further down.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * This is registered as the activity is constructed, because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val securitySettingsContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == Activity.RESULT_OK)  {
                showSuccessMessage()
            }
        }

    /**
     * It is enabled from the start, so every back press routed through the dispatcher finishes the
     * activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onBackPressed() {
        // The result code is set before delegating, so it is already in place when the
        // dispatcher's callback calls finish.
        setResult(23579)
        onBackPressedDispatcher.onBackPressed()
   }

    override fun setShouldSecurePurchasesWithPassState(state : Boolean) {
        binding.vgSecurePurchaseCell.initializeState(state)
    }

    override fun setShouldUseFingerprintForPass(state : Boolean) {
        binding.vgUseTouchIdCell.initializeState(state)
    }

    /**
     * When biometrics are unsupported the fingerprint cell is hidden and its click does nothing.
     * When they are supported but not enrolled, the click asks the presenter to handle the
     * incomplete setup instead of authenticating.
     */
    override fun setSupportsBiometrics(supportsBiometrics : Boolean, biometricsRegistered : Boolean) {
        if (supportsBiometrics) {
            binding.vgUseTouchIdCell.visibility = View.VISIBLE
        } else {
            binding.vgUseTouchIdCell.visibility = View.GONE
        }
        binding.vgSecurePurchaseCell.setSubtitleText(
            getString(if (supportsBiometrics) R.string.ra_sec_settings_secure_purchase_subtitle_android else R.string.ra_sec_settings_secure_purchase_no_fingerprint_subtitle))
        binding.vgUseTouchIdCell.setOnClickListener {
            if (supportsBiometrics) {
                if (biometricsRegistered) {
                    presenter.authenticateBiometrics()
                } else {
                    presenter.clickedFingerprintButNotFullySetup()
                }
            }
        }
    }

    override fun initializeBiometricsPrompt(biometricsProvider : BiometricsProvider) {
        // The callback is built from the fingerprint cell's state at the moment the prompt is
        // initialized, so it reflects the toggle value at that time.
        val callback = presenter.createSecuritySettingsCallback(binding.vgUseTouchIdCell.state)
        biometricsProvider.initializeBiometricsPrompt(this, callback)
    }

    override fun promptUserToSetupFingerprint() {
        val modalHeader = getString(R.string.ra_android_modal_no_biometric_found_title)
        val modalContent = getString(R.string.ra_android_modal_no_biometric_found_message)
        val modalBgColor = configManager.get().riderApp.style.colors.black
        val successDialog = SystemDialog.newInstance(
            R.drawable.agency_touch_id,
            modalHeader,
            R.string.ra_common_dialog_displayed,
            modalContent,
            modalBgColor
        )
        // Both buttons dismiss the dialog themselves. The settings button first hands the action
        // to the presenter.
        successDialog.setButtons(listOf(
            DialogButton(
                getString(R.string.ra_common_device_settings),
                ListButton.ButtonStyle.Focus,
                configManager.get().riderApp.style.colors.primary
            ) {
                presenter.deviceSettingsForFingerprint()
                successDialog.dismiss()
            },
            DialogButton(
                getString(android.R.string.cancel),
                ListButton.ButtonStyle.Normal,
                configManager.get().riderApp.style.colors.primary
            ) {
                successDialog.dismiss()
            }
        ))
        successDialog.show(supportFragmentManager, "enableTouchIdModal")
    }

    override fun showSettingsForSetupFingerprint() {
        // This opens the general device settings screen rather than a biometric-specific one.
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    /**
     * The action runs only from the dialog's submission callback, so the protected change happens
     * only after the user submits.
     */
    override fun showSecurityDialog(positiveSubmissionAction : () -> Unit) {
        SecurityProtectedDialogFragment.newInstance(fontProvider, configManager.get().riderApp.style) {
            positiveSubmissionAction()
        }.show(supportFragmentManager, javaClass.simpleName)
    }

    private fun changePasswordClicked() {
        val intent = FullScreenFormActivity.buildIntent(this, "change_password",
            ChangePasswordActivity::class.java)
        // On R and later the registered launcher delivers the result, and only RESULT_OK shows the
        // banner. Older versions use request code 1, which onActivityResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            securitySettingsContract.launch(intent)
        } else {
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On this legacy path only result code 2 counts as success, unlike the RESULT_OK check in
        // the launcher.
        if (requestCode == 1 && resultCode == 2) {
            showSuccessMessage()
        }
    }

    private fun showSuccessMessage() {
        binding.bMessageBanner.setText(R.string.ra_sec_settings_password_changed_confirmation)
        binding.bMessageBanner.setTextColor(configManager.get().riderApp.style.colors.confirmation)
        binding.bMessageBanner.animateIn()
    }

    /**
     * Texts and click listeners are applied again on every resume, so the cells stay current after
     * the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        val onState = getString(R.string.ra_common_on)
        val offState = getString(R.string.ra_common_off)
        binding.vgUseTouchIdCell.setAccessibilityToggleText(onState, offState)
        binding.vgUseTouchIdCell.setTitleText(getString(R.string.ra_sec_settings_use_fingerprint_title))
        binding.vgUseTouchIdCell.setSubtitleText(getString(R.string.ra_sec_settings_use_touch_id_subtitle))
        binding.vgSecurePurchaseCell.setAccessibilityToggleText(onState, offState)
        binding.vgSecurePurchaseCell.setTitleText(getString(R.string.ra_sec_settings_secure_purchase_title))
        binding.rlChangePasswordSecuritySettings.setOnClickListener{changePasswordClicked()}
        // The cell's current state is passed along, and the presenter decides the next step.
        binding.vgSecurePurchaseCell.setOnClickListener{ presenter.shouldSecurePurchaseClicked(binding.vgSecurePurchaseCell.state) }
    }

    override fun applyStyle(style : Style) {
        binding.setVariable(BR.style, style)
        // The style binding is applied right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
