/*
 * A full-screen form activity for editing the user's info, which returns RESULT_OK when the form
 * completes. It also launches the reduced fare ID screen and reads the result that comes back: an
 * updated User and a state string. There are two result paths: the registered contract on API 30+
 * and startActivityForResult with request code 24 below that. Both map the state string to a
 * banner through showSuccessBannerAndRefreshUser, which also passes the user to the presenter.
 * Back presses with unsaved changes ask for confirmation first.
 */
package com.cynenix.rider.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.cynenix.layout.FormPresenter
import com.cynenix.rider.R
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.user.model.User
import dagger.android.AndroidInjection
import javax.inject.Inject
import com.cynenix.rider.form.ui.FullScreenFormActivity
import com.cynenix.rider.account.UpdateInfoPresenter
import timber.log.Timber

class UpdateInfoActivity : FullScreenFormActivity<UpdateInfoPresenter>(), UpdateInfoFormView {

  /**
   * Set by AndroidInjection.inject in onCreate. Every use falls back to an empty colour string
   * while it is null.
   */
  @JvmField
  @Inject
  var configurationManager: ConfigurationManager? = null

  /**
   * Enabled from the start, so a dispatched back event finishes the activity without checking for
   * unsaved changes.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      finish()
    }
  }

  /**
   * Registered as a property initializer, so the registration happens while the activity is
   * constructed, before it starts.
   */
  private val updateInfoContract =
    this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // The user is read whatever the result code is, but it is used only when the code is
      // RESULT_OK.
      val user = if (it.data != null) {
        // On API 33+ the typed overload is used. Below that, the untyped call is used, and as?
        // turns a missing or mistyped extra into null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          it.data?.getParcelableExtra(
            "updated_user",
            User::class.java
          ) as? User
        } else {
          it.data?.getParcelableExtra(
            "updated_user"
          ) as? User
        }
      } else {
        null
      }
      if (it.resultCode == RESULT_OK) {
        // A missing or unknown state string shows no banner and leaves the presenter's user
        // unchanged.
        when (it.data?.getStringExtra("reduced_fare_id_state")) {
          "reduced_fare_id_deleted" -> {
            val bannerText = getString(R.string.ra_reduced_fare_id_deleted)
            showSuccessBannerAndRefreshUser(bannerText, user)
          }

          "reduced_fare_id_updated",
          "reduced_fare_id_added" -> {
            val bannerText = getString(R.string.ra_reduced_fare_id_saved)
            showSuccessBannerAndRefreshUser(bannerText, user)
          }
        }
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so configurationManager and the other injected fields
    // are set before the base class's onCreate runs.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    onBackPressedDispatcher.addCallback(onBackPressedCallback)
  }

  override fun onFormComplete() {
    setResult(RESULT_OK)
    finish()
  }

  override fun onBackPressed() {
    // Only FormPresenter exposes hasChangedValue, so the presenter is cast to it here.
    if ((presenter as FormPresenter).hasChangedValue) {
      val title = getString(R.string.ra_modal_unsaved_changes_title)
      val message = getString(R.string.ra_modal_unsaved_changes_message)
      val dialog = SystemDialog.newInstance(
        R.drawable.alert_lg,
        title,
        R.string.ra_common_dialog_displayed,
        message,
        configurationManager?.get()?.riderApp?.style?.colors?.black ?: ""
      )
      // Yes dismisses the dialog and sends back through the dispatcher again. That reaches the
      // callback registered in onCreate, which finishes the activity.
      val yes = DialogButton(
        getString(R.string.ra_common_yes),
        ListButton.ButtonStyle.Normal,
        configurationManager?.get()?.riderApp?.style?.colors?.black ?: "",
        {
          dialog.dismiss()
          this.onBackPressedDispatcher.onBackPressed()
        }
      )
      // Cancel only dismisses the dialog, so the form and its edits stay open.
      val no = DialogButton(
        getString(android.R.string.cancel),
        ListButton.ButtonStyle.Focus,
        configurationManager?.get()?.riderApp?.style?.colors?.primary ?: "",
        {
          dialog.dismiss()
        }
      )
      dialog.setButtons(listOf(yes, no))
      dialog.show(supportFragmentManager, "fragment")
    } else {
      // With no changed values, back goes straight to the dispatcher and its finishing callback.
      this.onBackPressedDispatcher.onBackPressed()
    }
  }

  /**
   * Closes without setting a result.
   */
  override fun handleUserNotSignedIn() {
    Timber.d("UpdateInfo was called from a signed out state")
    finish()
  }

  override fun showReducedFareId(user: User?) {
    // A null user launches nothing.
    user?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        updateInfoContract.launch(ReducedFareIdActivity.buildIntent(this, it))
      } else {
        // Older platforms deliver the result through onActivityResult with this request code
        startActivityForResult(ReducedFareIdActivity.buildIntent(this, it), 24)
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Both checks are needed, so other request codes and cancelled results are ignored here.
    if (resultCode == Activity.RESULT_OK && requestCode == 24) {
      val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        data?.getParcelableExtra(
          "updated_user",
          User::class.java
        ) as? User
      } else {
        data?.getParcelableExtra(
          "updated_user"
        ) as? User
      }
      // The same mapping as the contract path: added or updated shows the saved banner, deleted
      // shows the deleted banner, and anything else does nothing.
      when (data?.getStringExtra("reduced_fare_id_state")) {
        "reduced_fare_id_added", "reduced_fare_id_updated" -> {
          val bannerText = getString(R.string.ra_reduced_fare_id_saved)
          showSuccessBannerAndRefreshUser(bannerText, user)
        }

        "reduced_fare_id_deleted" -> {
          val bannerText = getString(R.string.ra_reduced_fare_id_deleted)
          showSuccessBannerAndRefreshUser(bannerText, user)
        }
      }
    }
  }

  /**
   * The banner is shown first, then the presenter receives the user, which can be null if the
   * extra was absent.
   */
  private fun showSuccessBannerAndRefreshUser(message: String, user: User?) {
    showSuccessBanner(message)
    presenter.setUserData(user)
  }
}
