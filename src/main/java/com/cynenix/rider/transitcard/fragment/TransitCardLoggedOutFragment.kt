/*
 * Shown in place of the card screen when no rider is signed in, with a message in which the
 * sign-in and create-account phrases are tappable links. The view model's style drives the screen:
 * its observer colours the status bar and then calls applyStyle, which binds the style, sets the
 * message colours and attaches the two links. Each link opens its activity with a slide-in
 * transition.
 */
package com.cynenix.rider.transitcard.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.account.ui.CreateAccountActivity
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.databinding.FragmentTransitCardsLoggedOutBinding
import com.cynenix.ui.ClickTarget
import com.cynenix.ui.OnClickTargetClickedListener
import com.cynenix.ui.util.CynenixCompat
import com.cynenix.ui.util.uiColors
import dagger.android.support.AndroidSupportInjection

class TransitCardLoggedOutFragment :
  MvvmFragment<TransitCardLoggedOutViewModel>(TransitCardLoggedOutViewModel::class.java) {

  private var _binding: FragmentTransitCardsLoggedOutBinding? = null
  /**
   * Valid only from onCreateView until onDestroyView; any other access throws.
   */
  private val binding: FragmentTransitCardsLoggedOutBinding
    get() = _binding!!

  override fun initObservers() {
    viewModel.style.observe(viewLifecycleOwner) { style ->
      CynenixCompat.setStatusBarColorIfPossible(activity?.window, style.colors.white2)
      applyStyle(style)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injects this fragment's dependencies before the base class's onCreate runs.
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentTransitCardsLoggedOutBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onDestroyView() {
    // The binding is cleared after super runs; any access to it afterwards throws.
    super.onDestroyView()
    _binding = null
  }

  private fun navigateToSignIn() {
    startActivity(LoginActivity.buildIntent(requireContext()))
    activity?.overridePendingTransition(R.anim.activity_slide_in, R.anim.nop)
  }

  private fun navigateToCreateAccount() {
    startActivity(CreateAccountActivity.buildIntent(requireContext()))
    activity?.overridePendingTransition(R.anim.activity_slide_in, R.anim.nop)
  }

  private fun applyStyle(style: Style) {
    val colors = uiColors(style.colors)

    with(binding) {
      setVariable(BR.style, style)
      executePendingBindings()
      tvTransitCardsLoggedOutLabel.apply {
        messageColor = colors.blackColor
        clickableMessageColor = colors.primaryColor
        setMessageTextAppearance(R.style.Body)
        setMessageTextGravity(Gravity.CENTER_HORIZONTAL)
      }
      vgTransitCardsLoggedOutContainer.setBackgroundColor(colors.white2Color)

      // The first argument is the text matched inside the message; the second is an id string. A
      // click is told apart only by comparing it with these two objects.
      val signInClickTarget = ClickTarget(getString(R.string.ra_ticket_signed_out_sign_in_link_match), "login")
      val createAccountClickTarget =
        ClickTarget(getString(R.string.ra_ticket_signed_out_create_account_link_match), "create")
      tvTransitCardsLoggedOutLabel.setMessage(
        getString(R.string.ra_transit_card_signed_out_empty_body),
        listOf(signInClickTarget, createAccountClickTarget),
        object : OnClickTargetClickedListener {
          // Any target other than sign-in opens account creation.
          override fun onClick(clickTarget: ClickTarget) {
            if (clickTarget == signInClickTarget) {
              navigateToSignIn()
            } else {
              navigateToCreateAccount()
            }
          }
        }
      )
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(): TransitCardLoggedOutFragment {
      return TransitCardLoggedOutFragment()
    }
  }
}
