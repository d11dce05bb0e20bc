/*
 * Shows the logged-out My Tickets screen, with a buy button and a message that holds sign-in and
 * create-account links, styled from the view model's style. The buy button and the create-account
 * link go through the view model, which checks the turndown state and answers through LiveData
 * that initObservers watches. The fragment then opens ticket selection or account creation, or
 * shows a dialog that cannot be cancelled. The sign-in link opens the login screen directly. The
 * binding exists only between onCreateView and onDestroyView, so styling and click handling must
 * happen in that window.
 */
package com.cynenix.rider.ticketing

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
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.databinding.FragmentMyTicketsLoggedOutBinding
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity
import com.cynenix.rider.turndown.TurndownManager
import com.cynenix.ui.ClickTarget
import com.cynenix.ui.OnClickTargetClickedListener
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.font.FontProvider
import com.cynenix.ui.util.CynenixCompat
import com.cynenix.ui.util.uiColors
import javax.inject.Inject

class MyTicketsLoggedOutFragment() : MvvmFragment<MyTicketsLoggedOutViewModel>(MyTicketsLoggedOutViewModel::class.java) {
    companion object {
        @JvmStatic
        fun newInstance(): MyTicketsLoggedOutFragment {
            return MyTicketsLoggedOutFragment()
        }
    }

    // This property is only valid between onCreateView and
    // view destruction to avoid memory leaks due to
    // uncleared bindings.
    private var _binding: FragmentMyTicketsLoggedOutBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Nullable, so onCreateView skips the status bar color when nothing was injected.
     */
    @JvmField @Inject var configManager: ConfigurationManager? = null
    @Inject lateinit var turndownManager: TurndownManager
    @JvmField @Inject var fontProvider: FontProvider? = null
    /**
     * Set only by applyStyle. The dialogs read it later and fall back to literal colors while it
     * is still null.
     */
    var style: Style? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        _binding = FragmentMyTicketsLoggedOutBinding.inflate(inflater, container, false)
        configManager?.let { manager ->
            CynenixCompat.setStatusBarColorIfPossible(activity?.window, manager.get().riderApp.style.colors.white2)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMyTicketsBuy.setOnClickListener {
            viewModel.buyTicketsSelected()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackView()
    }

    /**
     * Unlike account creation, this path does not pass through the view model or any turndown
     * check.
     */
    fun navigateToSignIn() {
        startActivity(LoginActivity.buildIntent(requireContext()))
        activity?.overridePendingTransition(R.anim.activity_slide_in, R.anim.nop)
    }

    fun navigateToCreateAccount() {
        startActivity(CreateAccountActivity.buildIntent(requireContext()))
        activity?.overridePendingTransition(R.anim.activity_slide_in, R.anim.nop)
    }

    fun applyStyle(style: Style) {
        this.style = style
        // executePendingBindings runs the style binding immediately instead of waiting for the
        // next frame.
        binding.setVariable(BR.style, style)
        binding.executePendingBindings()

        // Label and container colors are applied manually
        val colors = uiColors(style.colors)
        binding.tvMyTicketsLabel.setMessageColor(colors.blackColor)
        binding.tvMyTicketsLabel.setClickableMessageColor(colors.primaryColor)
        binding.tvMyTicketsLabel.setMessageTextAppearance(R.style.Body)
        binding.tvMyTicketsLabel.setMessageTextGravity(Gravity.CENTER_HORIZONTAL)

        binding.vgLoggedOutTicketsViewContainer.setBackgroundColor(colors.white2Color)

        // Both targets are passed to setMessage together with the body text. The listener below
        // tells them apart by comparing against these instances.
        val signInClickTarget =
            ClickTarget(
                getString(R.string.ra_ticket_signed_out_sign_in_link_match),
                "login"
            )
        val createAccountClickTarget =
            ClickTarget(
                getString(R.string.ra_ticket_signed_out_create_account_link_match),
                "create"
            )
        binding.tvMyTicketsLabel.setMessage(getString(R.string.ra_ticket_signed_out_empty_body),
            listOf(signInClickTarget, createAccountClickTarget),
            object: OnClickTargetClickedListener{
                override fun onClick(clickTarget: ClickTarget) {
                    // Any target that is not sign-in is treated as create account. That request
                    // goes through the view model, which posts false to canCreateAccount when
                    // account creation is turned down.
                    if(clickTarget == signInClickTarget) {
                        navigateToSignIn()
                    } else {
                        viewModel.createAccountRequested()
                    }
                }
            })
    }

    /**
     * Does nothing if the fragment is not attached to an activity.
     */
    private fun startBuyTicketsFlow() {
        activity?.startActivity(TicketSelectionActivity.buildIntent(activity))
        activity?.overridePendingTransition(R.anim.activity_slide_in, R.anim.nop)
    }

    /**
     * Title and body come from the view model, which uses a non-blank remote phrase or else the
     * bundled string. Only the OK button closes the dialog, because isCancelable is false.
     */
    private fun showPurchaseDisabled() {
        val title = viewModel.titleTextForPurchaseDisabled
        val body = viewModel.bodyTextForPurchaseDisabled
        val dialog =
        SystemDialog.newInstance(R.drawable.alert_lg,
                title,
                R.string.ra_common_dialog_displayed,
                body,
                style?.colors?.black ?: "#ffffff")
        val resource = getString(R.string.ra_common_ok)
        val buttonStyle = ListButton.ButtonStyle.Focus
        val colors = style?.colors?.primary ?: "#000000"
        val listener = View.OnClickListener { dialog.dismiss() }

        dialog.setButtons(listOf(DialogButton(resource, buttonStyle, colors, listener)))
        dialog.isCancelable = false
        // The dialog is shown only while an activity is attached. Otherwise it is silently
        // dropped.
        activity?.supportFragmentManager?.let {
            dialog.show(it, "javaClass")
        }
    }

    /**
     * Same dialog layout as the purchase-disabled dialog, with the account-creation turndown text.
     */
    private fun showCreateAccountDisabled() {
        val title = viewModel.titleTextForCreateAccountDisabled
        val body = viewModel.bodyTextForCreateAccountDisabled
        val dialog =
        SystemDialog.newInstance(R.drawable.alert_lg,
                title,
                R.string.ra_common_dialog_displayed,
                body,
                style?.colors?.black ?: "#ffffff")
        val resource = getString(R.string.ra_common_ok)
        val buttonStyle = ListButton.ButtonStyle.Focus
        val colors = style?.colors?.primary ?: "#000000"
        val listener = View.OnClickListener { dialog.dismiss() }

        dialog.setButtons(listOf(DialogButton(resource, buttonStyle, colors, listener)))
        dialog.isCancelable = false
        activity?.supportFragmentManager?.let {
            dialog.show(it, "javaClass")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not kept alive, which
        // matches the binding getter's valid window.
        _binding = null
    }

    override fun initObservers() {
        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // just as the binding is cleared.
        viewModel.style.observe(viewLifecycleOwner, { style ->
            this@MyTicketsLoggedOutFragment.applyStyle(style)
        })
        // The view model posts only true here, so the false branch never has work to do.
        viewModel.onPurchaseDisabled.observe(viewLifecycleOwner, { disabled ->
            if(disabled) {
                showPurchaseDisabled()
            }
        })
        viewModel.canBuyTickets.observe(viewLifecycleOwner, { canbuy ->
            if(canbuy) {
                startBuyTicketsFlow()
            }
        })
        // Receives the negation of isCreateAccountDisabled, so false means turndown applies and
        // the dialog is shown instead.
        viewModel.canCreateAccount.observe(viewLifecycleOwner, { canCreate ->
            if(canCreate) {
                navigateToCreateAccount()
            } else {
                showCreateAccountDisabled()
            }
        })
    }
}
