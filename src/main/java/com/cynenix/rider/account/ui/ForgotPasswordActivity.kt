/*
 * Forgot-password form screen that also acts as the reset-password view. It is opened under the
 * "forgot_password" form key. When the presenter reports success, showSuccessDialog builds a
 * system dialog with three buttons: check email, send again and cancel. Each button hands its
 * action back to the presenter or dismisses the dialog. Any colour missing from a null style falls
 * back to "#000000".
 */
package com.cynenix.rider.account.ui

import android.content.Context
import android.content.Intent
import android.view.View

import com.cynenix.rider.R
import com.cynenix.rider.account.ForgotPasswordPresenter
import com.cynenix.rider.account.ResetPasswordView
import com.cynenix.rider.form.ui.FullScreenFormActivity
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog

class ForgotPasswordActivity : FullScreenFormActivity<ForgotPasswordPresenter>(), ResetPasswordView {

    companion object {
        /**
         * LoginActivity uses this builder when no forgot-password link is configured. It uses the
         * same form key that ExpiredResetPasswordTokenActivity passes when it opens this screen.
         */
        fun buildInent(context: Context): Intent = FullScreenFormActivity.buildIntent(context, "forgot_password", ForgotPasswordActivity::class.java)
    }

    override fun showSuccessDialog() {
        val dialogTitle = getString(R.string.ra_reset_password_success_dialog_title)
        val dialogMessage = getString(R.string.ra_reset_password_success_dialog_message)

        // The dialog is created before its buttons because the send-again and cancel listeners
        // capture it in order to dismiss it.
        val dialog = SystemDialog.newInstance(
            R.drawable.success_lg,
            dialogTitle,
            R.string.ra_common_dialog_displayed,
            dialogMessage,
            style?.colors?.black ?: "#000000"
        )

        val dialogCheckEmailBttnTxt = getString(R.string.ra_reset_password_success_dialog_check_email_button_label)
        val dialogSendEmailAgainBttnTxt = getString(R.string.ra_reset_password_success_dialog_send_email_again_button_label)

        // This is the only Focus-styled button, and it is tinted with the primary colour rather
        // than black.
        val checkEmailButton = DialogButton(
            dialogCheckEmailBttnTxt,
            ListButton.ButtonStyle.Focus,
            style?.colors?.primary ?: "#000000",
            View.OnClickListener {
                // Unlike the other two buttons, this listener does not dismiss the dialog itself.
                presenter.onCheckEmailClicked()
            })

        val sendEmailAgainButton = DialogButton(
            dialogSendEmailAgainBttnTxt,
            ListButton.ButtonStyle.Normal,
            style?.colors?.black ?: "#000000",
            View.OnClickListener {
                presenter.sendEmailAgain()
                dialog.dismiss()
            })

        val cancelButton = DialogButton(
            getString(android.R.string.cancel),
            ListButton.ButtonStyle.Normal,
            style?.colors?.black ?: "#000000",
            View.OnClickListener {
                dialog.dismiss()
            })

        // The buttons are passed to the dialog in this order: check email, send again, cancel.
        dialog.setButtons(listOf(
            checkEmailButton,
            sendEmailAgainButton,
            cancelButton))
        dialog.show(supportFragmentManager, "")
    }

    override fun goToEmail() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL targets the main screen of email apps. Wrapping it
        // in a chooser with a null title lets the user pick which app opens.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        startActivity(Intent.createChooser(intent, null))
    }

}
