/*
 * Lets a rider add, change or remove a reduced fare ID, acting as a passive view whose presenter
 * makes every decision. The caller puts a User under "extras_user" via buildIntent, and applyStyle
 * reads it back and hands it to the presenter after wiring the field, buttons and colors. Typed
 * text and taps go to the presenter, which calls back into the style, show and toggle methods
 * here. On success, reducedFareIdSet or reducedFareIdDeleted returns the updated user and a state
 * string to the caller and closes the screen. The style and uiColors fields are filled in
 * applyStyle and read later by the dialog, banner and expiration methods.
 */
package com.cynenix.rider.account.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.cynenix.configuration.model.Style
import com.cynenix.phrase.common.formatDate
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityReducedFareIdBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.model.UiColors
import com.cynenix.ui.util.StyleUtils
import com.cynenix.ui.util.uiColors
import com.cynenix.user.model.User
import dagger.android.AndroidInjection
import org.threeten.bp.Instant

class ReducedFareIdActivity: CynenixBaseActivity<ReducedFareIdView, ReducedFareIdPresenter>(), ReducedFareIdView {

    companion object {
        /**
         * The user may be null. The "extras_user" key must match the one read back in applyStyle.
         */
        fun buildIntent(context: Context, user: User?) =
            Intent(context, ReducedFareIdActivity::class.java).apply {
                putExtra("extras_user", user)
            }
    }

    private lateinit var binding: ActivityReducedFareIdBinding
    /**
     * Stays null until applyStyle runs. Readers fall back to an empty color string or skip
     * styling.
     */
    private var style: Style? = null
    private var uiColors: UiColors? = null


    /**
     * Enabled from construction, so any back event that reaches the dispatcher finishes the
     * activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the presenter is in place before the base
        // class uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityReducedFareIdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtToolbar)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * With unsaved changes the rider must confirm in a dialog. Otherwise the event goes straight
     * to the dispatcher, where the callback above finishes the activity.
     */
    override fun onBackPressed() {
        if (presenter.hasChangedValue) {
            val title = getString(R.string.ra_modal_unsaved_changes_title)
            val body = getString(R.string.ra_modal_unsaved_changes_message)

            SystemDialog.newInstance(
                R.drawable.alert_lg, title, R.string.ra_common_dialog_displayed,
                body, style?.colors?.black ?: ""
            ).apply {
                val yesBtn = DialogButton(
                    this@ReducedFareIdActivity.getString(R.string.ra_common_yes),
                    ListButton.ButtonStyle.Normal, style?.colors?.black ?: "",
                    { v ->
                        dismiss()
                        // Re-enters the dispatcher rather than calling finish directly, so leaving
                        // goes through the same callback path as an unguarded back press.
                        onBackPressedDispatcher.onBackPressed()
                    })

                // Cancel only closes the dialog, leaving the edits and the screen in place.
                val cancelBtn = DialogButton(
                    this@ReducedFareIdActivity.getString(android.R.string.cancel),
                    ListButton.ButtonStyle.Focus,
                    style?.colors?.primary ?: "",
                    { v ->
                        dismiss()
                    })
                setButtons(listOf(yesBtn, cancelBtn))
                show(supportFragmentManager, "fragment")
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Sets uiColors before any later show or toggle call, because showExpiration and
     * showExpirationWarning use Color.GRAY or Color.RED when it is still null.
     */
    override fun applyStyle(style: Style) {
        this.style = style
        uiColors = uiColors(style.colors)

        binding.setVariable(BR.style, style)
        binding.executePendingBindings()

        binding.htlReducedFare.setTitleText(R.string.ra_reduced_fare_field)
        binding.htlReducedFare.setErrorText(R.string.ra_reduced_fare_id_invalid)
        binding.htlReducedFare.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every keystroke passes the full current text to the presenter, which decides
            // validity and whether submitting is allowed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onReducedFareIdTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The add button and the edit-mode toolbar action both submit the field's current data
        // through the same onSet call.
        binding.btnAddAction.setOnClickListener {
            presenter.onSet(binding.htlReducedFare.getData())
        }

        binding.btnDeleteAction.setOnClickListener {
            presenter.onDelete()
        }

        uiColors?.let {
            binding.htlReducedFare.setTitleColor(it.midGrayColor)
            binding.tvReducedFareIdDesc.setTextColor(it.midGrayColor)
            binding.btnAddAction.setBackgroundColor(it.primaryColor)
            binding.btnAddAction.setTextColor(it.whiteColor)
            StyleUtils.setButtonStyle_Inverted(binding.btnDeleteAction, it.errorColor)
        }

        // On API 33 and later, the typed overload is used. Older versions use the untyped call
        // with a safe cast, which gives null if the extra is missing or not a User.
        val user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extras_user", User::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extras_user") as? User
        }
        // Runs last, after the listeners and colors are in place.
        presenter.setUser(user)
    }

    override fun styleForEditMode() {
        binding.mtToolbar.setTitle(R.string.ra_edit_account_reduced_fare_id_title)
        binding.mtToolbar.announcedTitle = getString(
            R.string.ra_accessibility_you_are_on_page_n_format, binding.mtToolbar.title
        )

        binding.mtToolbar.showActionButton = true
        // Starts disabled, and toggleSubmitActions below keeps it disabled until the presenter
        // enables it.
        binding.mtToolbar.actionButtonEnabled = false
        binding.mtToolbar.actionButtonText = getString(R.string.ra_edit_account_save_button_title)
        binding.mtToolbar.onActionSelectedListener = (object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.onSet(binding.htlReducedFare.getData())
            }
        })

        binding.tvReducedFareIdSubdesc.setText(R.string.ra_reduced_fare_expired_desc_body)
        // Edit mode shows delete and hides add, with saving done from the toolbar. Add mode below
        // does the reverse and hides the toolbar action.
        binding.btnDeleteAction.visibility = View.VISIBLE
        binding.btnAddAction.visibility = View.GONE
        toggleSubmitActions(false)
    }

    override fun styleForAddMode() {
        binding.mtToolbar.setTitle(R.string.ra_edit_account_reduced_fare_id_placeholder)
        binding.mtToolbar.announcedTitle = getString(
            R.string.ra_accessibility_you_are_on_page_n_format, binding.mtToolbar.title
        )

        binding.mtToolbar.showActionButton = false
        binding.mtToolbar.actionButtonEnabled = false

        binding.tvReducedFareIdSubdesc.setText(R.string.ra_create_account_reduced_fare_id_subdesc)
        binding.btnAddAction.visibility = View.VISIBLE
        binding.btnDeleteAction.visibility = View.GONE
        toggleSubmitActions(false)
    }

    /**
     * A null ID leaves the field as it is instead of clearing it.
     */
    override fun showCurrentReducedFareId(reducedFareId: String?) {
        reducedFareId?.let {
            binding.htlReducedFare.setData(it)
        }
    }

    /**
     * Same text as showExpiration, but drawn in the error color, falling back to red.
     */
    override fun showExpirationWarning(
        expireDateTime: Instant,
        dateFormatResId: Int,
        messageResId: Int
    ) {
        binding.tvReducedFareIdDesc.setTextColor(uiColors?.errorColor ?: Color.RED)
        binding.tvReducedFareIdDesc.text =
            getString(messageResId, formatDate(expireDateTime, getString(dateFormatResId)))
    }

    override fun showExpiration(
        expireDateTime: Instant,
        dateFormatResId: Int,
        messageResId: Int
    ) {
        binding.tvReducedFareIdDesc.setTextColor(uiColors?.midGrayColor ?: Color.GRAY)
        binding.tvReducedFareIdDesc.text =
            getString(messageResId, formatDate(expireDateTime, getString(dateFormatResId)))
    }

    override fun toggleInvalidReducedFareId(invalid: Boolean) {
        binding.htlReducedFare.toggleError(invalid)
    }

    /**
     * Keeps the toolbar action and the add button in step. A disabled add button is also dimmed to
     * 40% opacity.
     */
    override fun toggleSubmitActions(enabled: Boolean) {
        binding.mtToolbar.actionButtonEnabled = enabled
        binding.btnAddAction.isEnabled = enabled
        if (enabled) {
            binding.btnAddAction.alpha = 1.0f
        } else {
            binding.btnAddAction.alpha = 0.4f
        }
    }

    override fun showGlobalError(resId: Int) {
        // Without a style, the banner keeps its existing text color but still shows the message.
        style?.let {
            binding.bMessageBanner.setTextColor(it.colors.error)
        }
        binding.bMessageBanner.setText(resId)
        binding.bMessageBanner.animateIn()
    }

    /**
     * The caller gets the updated user plus a state that says whether an existing ID was updated
     * or a new one added, based on the presenter's edit mode.
     */
    override fun reducedFareIdSet(user: User?) {
        val resultIntent = Intent().apply {
            putExtra("updated_user", user)

            if (presenter.isEditMode()) {
                putExtra("reduced_fare_id_state", "reduced_fare_id_updated")
            } else {
                putExtra("reduced_fare_id_state", "reduced_fare_id_added")
            }
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun reducedFareIdSetFailed() {
        binding.htlReducedFare.toggleError(true)
    }

    /**
     * Returns the updated user with RESULT_OK after a successful delete.
     */
    override fun reducedFareIdDeleted(user: User?) {
        val resultIntent = Intent().apply {
            putExtra("updated_user", user)
        }
        setResult(Activity.RESULT_OK, resultIntent)

        resultIntent.apply {
            putExtra("reduced_fare_id_state", "reduced_fare_id_deleted")
        }
        finish()
    }

    /**
     * A failed delete shows the generic error banner, while a failed set marks the input field as
     * invalid.
     */
    override fun reducedFareIdDeleteFailed() {
        showGlobalError(R.string.ra_common_error)
    }

    /**
     * Synchronized on the activity, so calls from different threads show or hide the loading view
     * one at a time.
     */
    @Synchronized
    override fun toggleLoadingView(shouldDisplay: Boolean) {
        displayLoadingView(shouldDisplay)
    }
}
