/*
 * Shows one PayPal account, looked up by the id passed in its arguments, and lets the user delete
 * it after confirming. The fragment reloads data in onResume, renders whatever the view model
 * publishes through its LiveData observers, and hands delete and error events back to the host
 * activity. A successful delete sets the activity result to OK and finishes the activity. Server
 * errors are passed to the host, which must implement PayPalDetailsViewInteractionListener.
 */
package com.cynenix.payment

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.distinctUntilChanged
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.payment.databinding.FragmentPaypalDetailsBinding
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.util.uiColors

class PayPalDetailsFragment : MvvmFragment<PayPalDetailsViewModel>(
    PayPalDetailsViewModel::class.java) {

    private var _binding: FragmentPaypalDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding: FragmentPaypalDetailsBinding
        get() = _binding!!

    /**
     * Resolved on first use, and the cast throws if the host activity does not implement the
     * listener.
     */
    private val payPalDetailsViewInteractionListener: PayPalDetailsViewInteractionListener by lazy {
        requireActivity() as PayPalDetailsViewInteractionListener
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so returning to this screen picks up fresh data. Without the id
        // argument, nothing is fetched.
        val paymentId = arguments?.getString(ARG_PAYMENT_ID) ?: return
        viewModel.fetchData(paymentId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPaypalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDeletePaypalAccount.setOnClickListener {
            showConfirmDeleteDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initObservers() {
        with(viewModel) {
            style.observe(viewLifecycleOwner) { updateStyle(it) }
            // distinctUntilChanged drops repeated equal values, so the loading view is only
            // toggled when the state actually changes.
            isLoading.distinctUntilChanged().observe(viewLifecycleOwner) { displayLoadingView(it) }
            paymentMethod.observe(viewLifecycleOwner) { setPayPalAccount(it) }
            // Only a true value closes the screen; false or null is ignored.
            onPaymentMethodDeleted.observe(viewLifecycleOwner) { if (it == true) onPaymentMethodDeleted() }
            // Any non-null message triggers the host's error handling. The message text itself is
            // not shown here.
            errorMessage.observe(viewLifecycleOwner) { errorMessage -> errorMessage?.let { showServerErrorBanner() } }
        }
    }

    private fun onPaymentMethodDeleted() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun setPayPalAccount(paymentMethod: PaymentMethod) {
        binding.tvAccountName.text = paymentMethod.accountName
    }

    private fun showConfirmDeleteDialog() {
        // If the style has not been published yet, the dialog is not shown at all, because its
        // colors come from the style.
        val uiColors = viewModel.style.value?.colors ?: return

        val deleteConfirmationDialog =  SystemDialog.newInstance(
            R.drawable.alert_lg,
            getString(R.string.ra_payment_paypal_delete_confirmation_title),
            R.string.ra_common_dialog_displayed,
            null,
            uiColors.black
        )

        deleteConfirmationDialog.setButtons(
            listOf(DialogButton(
                getString(android.R.string.ok),
                ListButton.ButtonStyle.Normal,
                uiColors.black
            ) {
                // Deletion only starts the request. The result comes back through the
                // onPaymentMethodDeleted or errorMessage observers.
                viewModel.deletePaymentMethod()
                deleteConfirmationDialog.dismiss()
            }, DialogButton(
                getString(android.R.string.cancel),
                ListButton.ButtonStyle.Focus,
                uiColors.primary
            ) {
                deleteConfirmationDialog.dismiss()
            })
        )

        // If the fragment is detached there is no activity, and the dialog is silently not shown.
        activity?.supportFragmentManager?.let {
            deleteConfirmationDialog.show(it, "")
        }
    }

    /**
     * Locks on the fragment instance, so concurrent calls toggle the activity's loading view one
     * at a time.
     */
    @Synchronized
    private fun displayLoadingView(shouldDisplay: Boolean) {
        val activity = activity as? AppCompatActivity ?: return
        activity.displayLoadingView(
            shouldDisplay = shouldDisplay
        )
    }

    private fun updateButtonBorder(@ColorInt borderColor: Int) {
        val drawable = GradientDrawable().apply {
            setColor(Color.TRANSPARENT) // Background color
            // Stroke width is in pixels, not dp.
            setStroke(1, borderColor) // Border width and color
        }

        binding.tvDeletePaypalAccount.background = drawable
    }

    private fun showServerErrorBanner() {
        payPalDetailsViewInteractionListener.onServerError()
    }

    private fun updateStyle(style: Style) {
        val uiColors = style.colors.uiColors()
        binding.tvDeletePaypalAccount.setTextColor(uiColors.errorColor)
        binding.tvAccountName.setTextColor(uiColors.midGrayColor)

        binding.rlCreditCardRoot.setBackgroundColor(uiColors.whiteColor)
        updateButtonBorder(uiColors.lightGray1Color)
    }

    interface PayPalDetailsViewInteractionListener {
        fun onServerError()
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the payment method id that onResume reads.
         */
        const val ARG_PAYMENT_ID = ".paymentId"

        fun newInstance(paymentMethodId: String) = PayPalDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PAYMENT_ID, paymentMethodId)
            }
        }
    }
}
