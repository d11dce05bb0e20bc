/*
 * Shows the rider's stored payment methods in a list view, sends taps on its rows to a view model,
 * and passes navigation and selection events out to the hosting activity. newInstance packs the
 * launch options into arguments. onStart copies them into view-model fields, while the
 * default-payment section and the automatic option read some of them straight from arguments
 * again. LiveData streams from the view model drive the loading overlay, the list contents, Google
 * Pay visibility, the dialogs and the outgoing events. onAttach requires the activity to implement
 * PaymentListFragmentCallback, which receives those events. The default payment can be changed
 * through a second activity, and its result comes back through either an activity-result contract
 * or onActivityResult, depending on the SDK level.
 */
package com.cynenix.rider.payment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.distinctUntilChanged
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.payment.model.BraintreeTypes
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.R
import com.cynenix.rider.databinding.FragmentPaymentListBinding
import com.cynenix.rider.payment.model.PaymentMethodListItem
import com.cynenix.rider.payment.ui.incomm.InCommCashPaymentListener
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.util.uiColors

/**
 * Implements PaymentListInteractionListener so that the list view can report row taps here;
 * customizePaymentMethodList registers this instance as that listener.
 */
class PaymentListFragment : MvvmFragment<PaymentListViewModel>(PaymentListViewModel::class.java), PaymentListInteractionListener {

    companion object {
        /**
         * SELECTION_MODE and EDIT_MODE are passed in as paymentMode, then copied into
         * viewModel.paymentMode and handed to the list view with every update.
         */
        const val SELECTION_MODE = 46
        const val EDIT_MODE = 45
        /**
         * Also used as the request code for the pre-API-30 startActivityForResult path, and
         * matched again in onActivityResult.
         */
        const val USER_DEFAULT_SELECTED_MODE = 48
        private const val ARG_EXTRA_PAYMENT_MODE = "javaClass.PAYMENT_MODE"
        private const val ARG_EXTRA_FROM_SPLIT_PAYMENT = "javaClass.FROM_SPLIT_PAYMENT"
        private const val ARG_EXTRA_EXCLUDED_PAYMENT_METHOD = "javaClass.EXCLUDED_PAYMENT_METHOD"
        private const val ARG_EXTRA_EXCLUDE_GOOGLE_PAY = "javaClass.EXCLUDE_GOOGLE_PAY"
        private const val ARG_EXTRA_EXCLUDE_SPLIT_PAY = "javaClass.EXCLUDE_SPLIT_PAY"
        private const val ARG_EXTRA_SHOW_DEFAULT_PAYMENT_SECTION =
            "javaClass.SHOW_DEFAULT_PAYMENT_SECTION"
        /**
         * Besides being copied in onStart, this flag is read again after the payment processor
         * setup completes in initObservers.
         */
        internal const val ARG_EXTRA_SHOW_AUTOMATIC_PAYMENT_METHOD =
            "javaClass.SHOW_AUTOMATIC_PAYMENT_METHOD"
        private const val ARG_EXTRA_SHOW_ADD_CREDIT_DEBIT =
            "javaClass.SHOW_ADD_CREDIT_DEBIT"
        private const val ARG_EXTRA_EXCLUDE_TRANSIT_CARDS = "javaClass.EXCLUDE_TRANSIT_ACCOUNT"

        /**
         * Every flag defaults to false, and a null excludedPaymentMethod is stored as a null
         * parcelable entry. That way getParcelable in onStart reads back null rather than a
         * missing key.
         */
        fun newInstance(paymentMode: Int,
                        fromSplitPayment: Boolean,
                        excludedPaymentMethod: PaymentMethod? = null,
                        excludeGooglePay: Boolean = false,
                        excludeTransitAccount: Boolean = false,
                        excludeSplitPay: Boolean = false,
                        showDefaultPaymentSection: Boolean = false,
                        showCreditDebitPaymentMethod: Boolean = false,
                        showAutomaticPaymentMethod: Boolean = false): PaymentListFragment {

            val bundle = Bundle().apply {
                putInt(ARG_EXTRA_PAYMENT_MODE, paymentMode)
                putBoolean(ARG_EXTRA_FROM_SPLIT_PAYMENT, fromSplitPayment)
                putParcelable(ARG_EXTRA_EXCLUDED_PAYMENT_METHOD, excludedPaymentMethod)
                putBoolean(ARG_EXTRA_EXCLUDE_GOOGLE_PAY, excludeGooglePay)
                putBoolean(ARG_EXTRA_EXCLUDE_TRANSIT_CARDS, excludeTransitAccount)
                putBoolean(ARG_EXTRA_EXCLUDE_SPLIT_PAY, excludeSplitPay)
                putBoolean(ARG_EXTRA_SHOW_DEFAULT_PAYMENT_SECTION, showDefaultPaymentSection)
                putBoolean(ARG_EXTRA_SHOW_ADD_CREDIT_DEBIT, showCreditDebitPaymentMethod)
                putBoolean(ARG_EXTRA_SHOW_AUTOMATIC_PAYMENT_METHOD, showAutomaticPaymentMethod )
            }
            return PaymentListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException through the !! below.
     */
    private var _binding: FragmentPaymentListBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onAttach. Every use goes through ?., so events are dropped while it is null.
     */
    private var paymentListFragmentCallback: PaymentListFragmentCallback? = null


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only RESULT_OK results are handled; a cancelled picker leaves the
     * default section unchanged.
     */
    private val automaticPaymentContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            // On API 33 and above the typed getParcelableExtra is used. Below that, the untyped
            // read followed by as? yields null when the extra is missing or is not a
            // PaymentMethod.
            val defaultPaymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("default_payment_selection", PaymentMethod::class.java)
                    ?: data?.getParcelableExtra("default_payment_selection", PaymentMethod::class.java)
            } else {
                data?.getParcelableExtra<Parcelable>("default_payment_selection") as? PaymentMethod
            }

            // A null result still goes through updateDefaultPaymentMethod, which then shows the
            // automatic-mode labels.
            updateDefaultPaymentMethod(defaultPaymentMethod)
        }
    }


    override fun initObservers() {
        // distinctUntilChanged stops repeated identical values from showing or hiding the
        // activity's loading view again.
        viewModel.isLoading.distinctUntilChanged().observe(viewLifecycleOwner) {
            toggleLoadingView(it)
        }

        viewModel.createPaymentMethodListItems.observe(viewLifecycleOwner) {
            // viewModel.paymentMode is read when each list is delivered, so it reflects the value
            // set in onStart.
            updatePaymentMethods(it, viewModel.paymentMode)
        }

        // The cast to AppCompatActivity throws if the host is a different activity type. Once
        // setup completes, the automatic option's visibility is applied from arguments (a null
        // Boolean if there are no arguments), and Google Pay readiness is checked.
        viewModel.setupPaymentProcessorModule.observe(viewLifecycleOwner) {
            viewModel.paymentProcessorModule.setup(activity as AppCompatActivity, it) {
                viewModel.showOrHideAutomaticPaymentMethod(arguments?.getBoolean(ARG_EXTRA_SHOW_AUTOMATIC_PAYMENT_METHOD))
                viewModel.isGooglePayReadyAndEnabled()
            }
        }

        viewModel.showGooglePay.observe(viewLifecycleOwner) {
            showGooglePay(it)
        }

        viewModel.showAutomaticPay.observe(viewLifecycleOwner) {show->
            showAutomaticPay(show)
        }

        viewModel.openGooglePayDialog.observe(viewLifecycleOwner) {
            openGooglePayDialog()
        }

        viewModel.openGooglePayNotSetupDialog.observe(viewLifecycleOwner) {
            openGooglePayNotSetupDialog()
        }

        viewModel.notifyGooglePaySelected.observe(viewLifecycleOwner) {
            notifyGooglePaySelected(it)
        }

        // Regular selections pass shouldStorePayment = true, while PayPal selections below pass
        // false; that flag is the only difference between the two paths.
        viewModel.notifyPaymentMethodSelected.observe(viewLifecycleOwner) {
            notifyPaymentMethodSelected(it, true)
        }

        viewModel.navigateToEditPaymentScreen.observe(viewLifecycleOwner) {
            navigateToEditPaymentScreen(it)
        }

        viewModel.showPayPalAddedFailure.observe(viewLifecycleOwner) {
            showPayPalAddedFailure()
        }

        viewModel.showPayPalAddedSuccess.observe(viewLifecycleOwner) {
            showPayPalAddedSuccess()
        }

        viewModel.notifyPaypalPaymentMethodSelected.observe(viewLifecycleOwner) {
            notifyPaymentMethodSelected(it, false)
        }

        viewModel.navigateToPayPalDetailsScreen.observe(viewLifecycleOwner) {
            navigateToPayPalDetailsScreen(it)
        }
    }

    /**
     * On every resume the screen is tracked again and the payment-method subscription is restarted
     * with true.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackPaymentMethodScreen()
        viewModel.subscribeToPaymentMethods(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentPaymentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs both the binding and viewModel.paymentConfigurationProvider, so it has to run
        // after onCreateView.
        customizePaymentMethodList()
    }

    override fun onStart() {
        super.onStart()
        arguments?.let {
            // Runs on every start. Missing keys fall back to 0 or false, so a fragment built
            // without newInstance gets paymentMode 0, which matches none of the mode constants.
            viewModel.paymentMode = it.getInt(ARG_EXTRA_PAYMENT_MODE)
            viewModel.excludeTransitCards = it.getBoolean(ARG_EXTRA_EXCLUDE_TRANSIT_CARDS)
            viewModel.fromSplitPayment = it.getBoolean(ARG_EXTRA_FROM_SPLIT_PAYMENT, false)
            viewModel.excludedPaymentMethod = it.getParcelable(ARG_EXTRA_EXCLUDED_PAYMENT_METHOD)
            viewModel.excludeGooglePay = it.getBoolean(ARG_EXTRA_EXCLUDE_GOOGLE_PAY, false)
            viewModel.hideOrShowAddCreditDebitPaymentMethod = it.getBoolean(ARG_EXTRA_SHOW_ADD_CREDIT_DEBIT,false)
            viewModel.hideOrShowAutomaticPaymentMethod = it.getBoolean(ARG_EXTRA_SHOW_AUTOMATIC_PAYMENT_METHOD, false)
            viewModel.excludeSplitPay = it.getBoolean(ARG_EXTRA_EXCLUDE_SPLIT_PAY, false)
        }
    }
    /**
     * Only reached on the pre-API-30 path of setAutomaticModeListener. Results other than
     * RESULT_OK, and request codes other than USER_DEFAULT_SELECTED_MODE, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK ->
                binding.run {
                    when (requestCode) {
                        USER_DEFAULT_SELECTED_MODE -> {
                            val defaultPaymentMethod = data?.getParcelableExtra<PaymentMethod>("default_payment_selection")
                            updateDefaultPaymentMethod(defaultPaymentMethod)
                        }

                        else -> {}
                    }
                }
        }

    }

    /**
     * First hands the default method to the list view. apply then returns that call's result
     * unchanged while updating the labels. The labels change only when the show-default-section
     * argument is true: a non-null method sets automaticMode's text by its Braintree type, and
     * null switches to the automatic footer and title. The click listener is always re-attached at
     * the end.
     */
    fun updateDefaultPaymentMethod(defaultPaymentMethod: PaymentMethod?) =
        binding.listPaymentMethods.setDefaultPaymentMethod(
            defaultPaymentMethod,
            viewModel.currencyFormatter
        )
            .apply {
                if (arguments?.getBoolean(ARG_EXTRA_SHOW_DEFAULT_PAYMENT_SECTION) == true) {
                    if (defaultPaymentMethod != null) {
                        when (PaymentMethod.Companion.getBraintreeType(defaultPaymentMethod)) {
                            // A card with a nickname is formatted with the mask format, the
                            // nickname and the account number; a card without one passes only the
                            // account number. Each branch puts a leading space before the text.
                            BraintreeTypes.CREDIT_CARD ->
                                binding.automaticMode.text =
                                    defaultPaymentMethod.nickname?.run {
                                        " ${String.format(
                                            getString(R.string.ra_payment_credit_card_mask_format),
                                            defaultPaymentMethod.nickname,
                                            defaultPaymentMethod.accountNumber
                                        )}"
                                    } ?: " ${
                                        String.format(
                                            getString(R.string.ra_payment_credit_card_mask_format),
                                            defaultPaymentMethod.accountNumber
                                        )
                                    }"

                            BraintreeTypes.PAYPAL -> binding.automaticMode.text =
                                " ${defaultPaymentMethod.accountName}"

                            BraintreeTypes.GOOGLE_PAY ->
                                binding.automaticMode.text =
                                    " ${getString(R.string.ra_payment_android_pay)}"

                            else ->
                                binding.automaticMode.text =
                                    " ${getString(R.string.ra_default_payment_method_automatic_mode_title)}"
                        }
                    }
                    else {
                        // With no default method, both the footer and the automaticMode label
                        // switch to the automatic wording.
                        setAutomaticModeFragmentFooterLabel(true)
                    }
                }

                setAutomaticModeListener()
            }

    /**
     * Delegates to the view model; the refreshed list arrives through the
     * createPaymentMethodListItems observer.
     */
    fun refreshPaymentMethods() = viewModel.refreshPaymentMethods()

    fun setInCommCashPaymentListener(listener: InCommCashPaymentListener?) {
        binding.listPaymentMethods.setInCommCashPaymentListener(listener)
    }

    /**
     * Only changes the footer's visibility; its text is set separately by
     * setAutomaticModeFragmentFooterLabel.
     */
    fun togglePaymentMethodFooterVisibilityAndMessage(showSectionTitle: Boolean) {
        if (showSectionTitle) {
            binding.paymentMethodFooter.visibility = View.VISIBLE
        } else {
            binding.paymentMethodFooter.visibility = View.GONE
        }
    }

    /**
     * true sets both the footer text and the automaticMode title. false changes only the footer
     * text and leaves automaticMode's current label in place.
     */
    fun setAutomaticModeFragmentFooterLabel(isFooterLabelForAutomatic: Boolean) {
        if (isFooterLabelForAutomatic) {
            binding.paymentMethodFooter.text =
                getString(R.string.ra_user_set_automatic_payment_method_footer_label)
            binding.automaticMode.text =
                " ${getString(R.string.ra_default_payment_method_automatic_mode_title)}"
        } else
            binding.paymentMethodFooter.text =
                getString(R.string.ra_user_set_default_payment_method_footer_label)
    }

    private fun setAutomaticModeListener() {
        // setOnClickListener replaces any earlier listener, so calling this from both
        // customizePaymentMethodList and updateDefaultPaymentMethod still leaves a single handler.
        binding.automaticMode.setOnClickListener {
            // The picker opens with transit cards left out and the default payment section
            // hidden.
            val intent = AutomaticPaymentListActivity.buildIntent(
                requireActivity(),
                excludeTransitCards = true,
                showDefaultPaymentSection = false
            )
            // API 30 and above go through automaticPaymentContract; older versions use request
            // code 48 and onActivityResult. Both paths end in updateDefaultPaymentMethod.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                automaticPaymentContract.launch(intent)
            } else {
                startActivityForResult(intent, USER_DEFAULT_SELECTED_MODE)
            }
        }

    }

    /**
     * Apply all the presentation as well as behavioral customizations to the
     * payment method list from a programmatic perspective
     */
    private fun customizePaymentMethodList() {
        val paymentConfigurationProvider = viewModel.paymentConfigurationProvider
        val colors = paymentConfigurationProvider.style.colors.uiColors()

        // Routes list taps such as onAddCardClicked and onPaymentMethodClick back into this
        // fragment.
        binding.listPaymentMethods.setPaymentListInteractionListener(this)
        // The list limit and the months-before-expiry warning both come from the configuration
        // provider's config().
        binding.listPaymentMethods.maxPaymentMethods =
            paymentConfigurationProvider.config().maxPaymentMethods
        binding.listPaymentMethods.warnMonthsToExpire =
            paymentConfigurationProvider.config().warnMonthsToExpire

        binding.listPaymentMethods.glyphFont = paymentConfigurationProvider.glyphsFontTypeface

        binding.listPaymentMethods
            .setIconProvider(paymentConfigurationProvider.paymentIconProvider)

        binding.listPaymentMethods.glyphColor = colors.primary
        binding.vgPaymentListContainer.setBackgroundColor(colors.whiteColor)
        binding.listPaymentMethods.textColor = colors.black
        binding.listPaymentMethods.subtextColor = colors.midGray
        binding.listPaymentMethods.confirmationColor = colors.confirmation

        // Attached here as well, so the automatic row can be tapped before any default method has
        // been set.
        setAutomaticModeListener()
        //Toggle Default Payment Section and its subtitle.
        arguments?.let {
            // When there are no arguments, neither branch runs and both views keep their layout
            // visibility.
            if (it.getBoolean(ARG_EXTRA_SHOW_DEFAULT_PAYMENT_SECTION)) {
                binding.paymentMethodSubTitle.visibility = View.VISIBLE
                binding.defaultPaymentContainer.visibility = View.VISIBLE
            } else {
                binding.paymentMethodSubTitle.visibility = View.GONE
                binding.defaultPaymentContainer.visibility = View.GONE
            }
        }
    }

    private fun showGooglePay(show: Boolean) {
        binding.listPaymentMethods.showGooglePay(show)
    }

    private fun showAutomaticPay(show: Boolean)
    {
        binding.listPaymentMethods.showAutomaticPay(show)
    }



    private fun updatePaymentMethods(paymentMethods: List<PaymentMethodListItem>, paymentMode: Int) {

        binding.listPaymentMethods.setPaymentMethods(
            paymentMethods,
            paymentMode,
            viewModel.currencyFormatter
        )
    }

    /**
     * The id may be null and is passed through to the activity unchanged.
     */
    private fun navigateToPayPalDetailsScreen(paymentMethodId: String?) {
        paymentListFragmentCallback?.onPayPalDetailViewRequested(paymentMethodId)
    }

    override fun onAddCardClicked() {
        paymentListFragmentCallback?.onAddPaymentRequested()
    }

    override fun onAutomaticPayClicked() {
        paymentListFragmentCallback?.onAutomaticPaymentSelected()
    }

    override fun onPaymentMethodClick(paymentMethod: PaymentMethod) {
        viewModel.onPaymentMethodClicked(paymentMethod)
    }

    /**
     * An existing PayPal method is handed to the view model. A null method means none is linked
     * yet, so the activity is asked to start PayPal sign-in instead.
     */
    override fun onPayPalClicked(paymentMethod: PaymentMethod?) {
        paymentMethod?.let { viewModel.onPayPalClicked(it) }
            ?: run { paymentListFragmentCallback?.paypalSignInRequest() }
    }

    /**
     * Passes null through as well; the view model decides between selecting Google Pay and opening
     * one of its dialogs.
     */
    override fun onGooglePayClicked(paymentMethod: PaymentMethod?) {
        viewModel.onGooglePaySelected(paymentMethod)
    }

    override
    fun onSplitPaymentClicked() {
        paymentListFragmentCallback?.onSplitPaymentRequested()
    }

    override fun onAddSmartBenefitsClicked() {
        paymentListFragmentCallback?.onAddSmartBenefitsRequested()
    }

    private fun showPayPalAddedFailure() {
        paymentListFragmentCallback?.onAddPayPalError()
    }

    private fun showPayPalAddedSuccess() {
        paymentListFragmentCallback?.onAddPayPalSuccess()
    }

    /**
     * The host activity must implement PaymentListFragmentCallback. A failed cast is rethrown as a
     * ClassCastException whose message names the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            paymentListFragmentCallback = activity as PaymentListFragmentCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement ${PaymentListFragmentCallback::class.java.simpleName}")
        }
    }

    private fun navigateToEditPaymentScreen(paymentMethod: PaymentMethod) {
        paymentListFragmentCallback?.onEditPaymentRequested(paymentMethod)
    }

    /**
     * shouldStorePayment is true for regular methods and false for PayPal selections, as set by
     * the two observers in initObservers.
     */
    private fun notifyPaymentMethodSelected(paymentMethod: PaymentMethod, shouldStorePayment: Boolean) {
        paymentListFragmentCallback?.onPaymentMethodSelected(paymentMethod, shouldStorePayment)
    }

    private fun notifyGooglePaySelected(paymentMethod: PaymentMethod?) {
        paymentListFragmentCallback?.onGooglePaySelected(paymentMethod)
    }

    /**
     * Shown only while the fragment has an activity. The single OK button just dismisses the
     * dialog, and this dialog and openGooglePayDialog share the same fragment tag.
     */
    private fun openGooglePayNotSetupDialog() {
        val colors = viewModel.paymentConfigurationProvider.style.colors

        val dialog = SystemDialog.newInstance(
            R.drawable.alert_lg,
            getString(R.string.ra_payment_google_pay_dialog_title),
            R.string.ra_common_dialog_displayed,
            "Google Pay requires a Google account to be set up on this device.",
            colors.black
        )

        dialog.setButtons(
            listOf(DialogButton(getString(android.R.string.ok), ListButton.ButtonStyle.Focus,
                colors.primary) {
                dialog.dismiss()
            })
        )

        this.activity?.supportFragmentManager?.let {
            dialog.show(it, "javaClass")
        }
    }

    /**
     * Same dialog as openGooglePayNotSetupDialog, except the body text comes from a string
     * resource.
     */
    private fun openGooglePayDialog() {
        val colors = viewModel.paymentConfigurationProvider.style.colors
        val dialog = SystemDialog.newInstance(
            R.drawable.alert_lg,
            getString(R.string.ra_payment_google_pay_dialog_title),
            R.string.ra_common_dialog_displayed,
            getString(R.string.ra_payment_google_pay_dialog_body),
            colors.black
        )

        dialog.setButtons(
            listOf(DialogButton(getString(android.R.string.ok), ListButton.ButtonStyle.Focus,
                colors.primary) {
                dialog.dismiss()
            })
        )

        this.activity?.supportFragmentManager?.let {
            dialog.show(it, "javaClass")
        }
    }

    @Synchronized
    private fun toggleLoadingView(shouldDisplay: Boolean) {
        (activity as? AppCompatActivity)?.let {
            it.displayLoadingView(shouldDisplay)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view hierarchy can be released; any binding access after this
        // point throws.
        _binding = null
    }

    /**
     * Implemented by the host activity and checked in onAttach; every outgoing navigation and
     * selection event is sent through these methods.
     */
    interface PaymentListFragmentCallback {
        fun onEditPaymentRequested(paymentMethod: PaymentMethod)
        fun onAddPaymentRequested()
        fun onPaymentMethodSelected(paymentMethod: PaymentMethod, shouldStorePayment: Boolean)
        fun onGooglePaySelected(paymentMethod: PaymentMethod?)
        fun onAddPayPalSuccess()
        fun onAddPayPalError()
        fun onAddSmartBenefitsRequested()
        fun onSplitPaymentRequested()
        fun paypalSignInRequest()
        fun onPayPalDetailViewRequested(paymentMethodId: String?)
        fun onAutomaticPaymentSelected()
    }
}
