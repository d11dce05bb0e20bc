/*
 * Shows a password re-entry dialog and runs a caller-supplied action only after the password is
 * verified. The fragment is the view half of a presenter pair: it injects and attaches the
 * presenter in onCreate and forwards each lifecycle callback to it. A Continue click goes to the
 * presenter, which reads the typed text back through getPasswordValue. The presenter then answers
 * with passwordIsVerified, showError or showErrorInDialog. The binding lives from onCreateDialog
 * to onDestroyView, and onResume rebuilds the texts, colors, buttons and badge each time the
 * dialog comes back.
 */
package com.cynenix.rider.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.ForgotPasswordActivity
import com.cynenix.rider.databinding.CustomViewSecurityProtectedDialogBinding
import com.cynenix.ui.ClickTarget
import com.cynenix.ui.ClickableTextLayout
import com.cynenix.ui.HorizontalTextInputLayout
import com.cynenix.ui.OnClickTargetClickedListener
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.font.IconType
import com.cynenix.ui.util.uiColors
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * positiveSubmissionAction runs only from passwordIsVerified, after the dialog has been dismissed.
 */
class SecurityProtectedDialogFragment(
  val fontProvider: FontProvider,
  val style: Style,
  private val positiveSubmissionAction: () -> Unit
) : DialogFragment(), SecurityProtectedDialogView {

  /**
   * Set by AndroidSupportInjection in onCreate; any use before that throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var presenter: SecurityProtectedDialogPresenter

  companion object {
    val TAG = SecurityProtectedDialogFragment::class.java.canonicalName!!
    const val PARAM_BADGE_RESOURCE = "badge_resource"
    /**
     * Default for getInt in setBadgeOrHide, so arguments without a badge key hide the badge area.
     */
    private const val NO_RESOURCE_PROVIDED = -1
    const val PARAM_TEXT_COLOR = "text_color"

    fun newInstance(
      fontProvider: FontProvider,
      style: Style,
      positiveSubmissionAction: () -> Unit
    ): SecurityProtectedDialogFragment {
      // setBadgeOrHide later reads the badge drawable stored here.
      val args = Bundle().apply {
        putInt(PARAM_BADGE_RESOURCE, R.drawable.agency_security)
        putString(PARAM_TEXT_COLOR, style.colors.black)
      }
      return SecurityProtectedDialogFragment(fontProvider, style, positiveSubmissionAction).apply {
        arguments = args
      }
    }
  }

  private var _binding: CustomViewSecurityProtectedDialogBinding? = null
  /**
   * Valid only between onCreateDialog and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!
  private var passwordField: HorizontalTextInputLayout? = null
  private var passwordResetInfo: ClickableTextLayout? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AndroidSupportInjection.inject(this)
    // The view is attached before presenter.onCreate, so the presenter can call back into it. An
    // empty Bundle stands in for a missing saved state.
    presenter.attachView(this)
    presenter.onCreate(savedInstanceState ?: Bundle())
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()

    // Each resume clears any leftover password and error state, so a returning user starts from an
    // empty, error-free field.
    passwordField?.setData("")

    if (passwordField?.isError == true)
      passwordField?.toggleError(false)

    passwordField?.inputField()?.requestFocus()
    passwordField?.inputField()?.clearFocus()

    // The field references are set inside setupPasswordViews, so on the first resume the
    // passwordField calls above do nothing.
    initializeColors()
    setupPasswordViews()
    setupPasswordButtons()
    setBadgeOrHide()
  }

  override fun onPause() {
    super.onPause()
    presenter.onPause()
    // Pausing always dismisses the dialog, so it never survives the app going to the background
    // and must be opened again.
    dismiss()
  }

  override fun onStop() {
    super.onStop()
    presenter.onStop()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.onDestroy()
    presenter.detachView()
  }

  override fun toggleLoading(isLoading: Boolean) {
    if (isLoading) {
      binding.pbLoading.visibility = View.VISIBLE
    } else {
      binding.pbLoading.visibility = View.GONE
    }
  }

  override fun processPositiveButtonClick() {
    // Passing false tells the presenter this is not a fingerprint check, so it verifies the typed
    // password over the interactor.
    presenter.processContinueClick(false)
  }

  private fun initializeColors() {
    val colors = uiColors(style.colors)
    binding.vgTvs.setBackgroundColor(colors.whiteColor)
    binding.vgError.setBackgroundColor(colors.lightGray2Color)
    binding.tvNetworkErrorMessage.setBackgroundColor(colors.lightGray2Color)
    binding.vgTextInput.setBackgroundColor(colors.whiteColor)
    binding.vgButtonHolder.setBackgroundColor(colors.whiteColor)
    binding.textTitle.setTextColor(colors.blackColor)
    binding.textBody.setTextColor(colors.blackColor)
    binding.tvPasswordField.setTitleColor(colors.midGrayColor)
    binding.tvPasswordField.setHintColor(colors.midGrayColor)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // DialogFragment calls onCreateDialog before onCreateView, so inflating here makes the binding
    // ready when onCreateView returns its root.
    _binding = CustomViewSecurityProtectedDialogBinding.inflate(LayoutInflater.from(context))
    return Dialog(requireContext()).apply {
      requestWindowFeature(Window.FEATURE_NO_TITLE)

      // transparent window background so only the layout's own background shows
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = binding.root

  override fun getPasswordValue(): String? = passwordField?.getData()

  override fun passwordIsVerified() {
    // The dialog is dismissed before the caller's action runs.
    dismiss()
    positiveSubmissionAction.invoke()
  }

  /**
   * Invalid-password errors go on the field itself. Loading is also turned off so the spinner does
   * not stay up after a failed attempt.
   */
  override fun showError(errorToShow: String) {
    passwordField?.run {
      toggleError(true)
      setErrorText(errorToShow)
    }
    toggleLoading(false)
  }

  override fun showError(resId: Int) = showError(getString(resId))

  /**
   * Shows the error in the dialog's error area instead of on the password field.
   */
  override fun showErrorInDialog(errorToShow: String) {
    // The next onResume hides this error area again through setupPasswordViews.
    binding.tvNetworkErrorMessage.text = errorToShow
    binding.vgError.visibility = View.VISIBLE
    binding.tvNetworkErrorMessage.setTextColor(uiColors(style.colors).errorColor)
    toggleLoading(false)
  }

  override fun showErrorInDialog(resId: Int) {
    showErrorInDialog(getString(resId))
  }

  /**
   * Reached through presenter.resetPassword, which first tracks the reset event.
   */
  override fun resetPassword() = startActivity(ForgotPasswordActivity.buildInent(requireActivity()))

  private fun setupPasswordViews() {
    val colors = uiColors(style.colors)
    // Text
    binding.textTitle.setText(R.string.ra_modal_auth_password_title)
    binding.textBody.setText(R.string.ra_modal_auth_password_message)
    binding.textTitle.visibility = View.VISIBLE
    binding.textBody.visibility = View.VISIBLE
    performAccessibilityAnnouncements(
      R.string.ra_modal_auth_password_title,
      R.string.ra_modal_auth_password_message
    )

    // Error
    binding.vgError.visibility = View.GONE

    // Badge image
    binding.vgBadge.visibility = View.VISIBLE

    // Buttons
    binding.vgButtons.orientation = LinearLayout.VERTICAL
    binding.vgButtons.gravity = Gravity.END

    // Password Field
    passwordField = binding.tvPasswordField
    // Both references point into the binding and are used later by getPasswordValue, showError and
    // onResume.
    passwordResetInfo = binding.tvResetPasswordInstructions.apply { visibility = View.VISIBLE }
    passwordField?.visibility = View.VISIBLE
    passwordField?.setTitleText(R.string.ra_set_security_password_title)
    // The field title string is passed as the accessibility text.
    passwordField?.setAccessibilityString("", context?.getString(R.string.ra_set_security_password_title))
    passwordField?.setPasswordShowGlyph(IconType.VISIBILITY_ON_MD.defaultValue)
    passwordField?.setPasswordHideGlyph(IconType.VISIBILITY_OFF_MD.defaultValue)
    passwordField?.setPasswordGlyphColor(colors.primaryColor)
    passwordField?.setGlyphFont(fontProvider.glyphTypeface)

    // Reset password
    passwordResetInfo?.setClickableMessageColor(colors.primaryColor)
    passwordResetInfo?.setMessageColor(colors.midGrayColor)

    val urlString = getString(R.string.rider_web_url)
    val linkText = getString(R.string.ra_modal_auth_having_trouble_reset_password)
    val clickTargets = listOf(ClickTarget(linkText, urlString))
    // The click target carries the web URL, but the listener ignores it and goes to
    // presenter.resetPassword, which opens ForgotPasswordActivity.
    passwordResetInfo!!.setMessage(
      getString(R.string.ra_modal_auth_having_trouble_message), clickTargets,
      object : OnClickTargetClickedListener {
        override fun onClick(clickTarget: ClickTarget) {
          presenter.resetPassword()
        }
      }
    )
  }

  private fun setupPasswordButtons() {

    // Continue uses the focus style and primary color and starts verification. Cancel uses the
    // normal style and black text and only dismisses the dialog.
    val buttons = listOf(
      DialogButton(
        getString(R.string.ra_common_continue),
        ListButton.ButtonStyle.Focus,
        style.colors.primary,
        {
          processPositiveButtonClick()
        }
      ),
      DialogButton(
        getString(android.R.string.cancel),
        ListButton.ButtonStyle.Normal,
        style.colors.black,
        {
          dialog?.dismiss()
        }
      )
    )

    setButtons(buttons)
  }

  private fun setButtons(dialogButtons: List<DialogButton>) {
    dialogButtons.forEach { button ->
      var listButton: ListButton? = null

      if (!button.labelText.isNullOrBlank()) {
        listButton = ListButton(context, button.labelText, button.buttonStyle, button.buttonTextColor)
      }

      // Views are appended to vgButtons on every call and existing ones are not removed first.
      binding.vgButtons.addView(listButton)

      // Each ListButton forwards its click to the onClickListener of the DialogButton it was built
      // from.
      listButton?.setOnClickListener { view ->
        button.onClickListener.onClick(view)
      }
    }
  }

  private fun setBadgeOrHide() {
    // A missing key yields NO_RESOURCE_PROVIDED, which hides vgBadge. Null arguments give a null
    // value, so the let is skipped and the badge stays visible without an image being set.
    val badgeResource = arguments?.getInt(PARAM_BADGE_RESOURCE, NO_RESOURCE_PROVIDED)
    when (badgeResource) {
      NO_RESOURCE_PROVIDED -> binding.vgBadge.visibility = View.GONE
      else -> badgeResource?.let {
        binding.ivBadgeImage.setImageResource(
          it
        )
      }
    }
  }

  /**
   * Announces that the dialog is displayed, followed by its title and body, for accessibility services.
   */
  private fun performAccessibilityAnnouncements(
    dialogTitle: Int,
    dialogBody: Int
  ) {
    // The resource ids are announced in list order, starting with the generic "dialog displayed"
    // string and then the title and body.
    TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(
      listOf(
        R.string.ra_common_dialog_displayed,
        dialogTitle,
        // pause marker between title and body
        -2,
        dialogBody
      ),
      view, context
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the view tree is not held after it is destroyed.
    _binding = null
  }
}
