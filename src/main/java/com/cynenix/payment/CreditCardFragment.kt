package com.cynenix.payment

import android.os.Bundle
import android.text.InputType
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.distinctUntilChanged
import com.cynenix.configuration.model.Style
import com.cynenix.mvp.viewmodel.MvvmFragment
import com.cynenix.payment.databinding.FragmentCreditCardBinding
import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.ui.AgreementCheckLayout
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.util.uiColors

/**
 * The add/edit card form. It hands the entered data to CreditCardViewModel, which validates it;
 * the host activity (an OnCreditCardActionListener) turns valid card data into a processor nonce
 * and hears about every saved, deleted or generated method.
 */
class CreditCardFragment : MvvmFragment<CreditCardViewModel>(CreditCardViewModel::class.java) {

    private var _binding: FragmentCreditCardBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding: FragmentCreditCardBinding
        get() = _binding!!

    /**
     * The host activity must implement the listener.
     */
    private val creditCardActionListener: OnCreditCardActionListener by lazy {
        requireActivity() as OnCreditCardActionListener
    }

    /**
     * The card type detected from the number, or null while the number is of a type the
     * configuration does not accept, which keeps the form invalid.
     */
    private var cardType: CardType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreditCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class creates the view model and registers the observers.
        super.onViewCreated(view, savedInstanceState)

        val shouldShowSaveCardOption = arguments?.getBoolean(ARG_SHOW_SAVE_CARD_OPTION) ?: false
        viewModel.shouldDisplaySaveOption(shouldShowSaveCardOption)
        viewModel.onPaymentConfiguration(viewModel.paymentConfigurationProvider.config())

        with(binding) {
            etCcNumber.setHint(R.string.ra_payment_card_number_label)
            etCcExpires.setTitleText(R.string.ra_payment_card_expiration_label)
            etCcCvv.setTitleText(R.string.ra_payment_card_cvv_label)
            etZipCode.setTitleText(R.string.ra_payment_card_postal_code_label)
            etNickName.setTitleText(R.string.ra_payment_card_nickname_label)
            etCcExpires.setInputType(InputType.TYPE_CLASS_DATETIME)
            etCcCvv.setInputType(InputType.TYPE_CLASS_NUMBER)
            aclSetAsDefault.setMessage(R.string.ra_payment_save_card_label, null, null)
            aclSetAsUserDefault.setMessage(R.string.ra_payment_set_as_default_label, null, null)

            // The save-card check box shows only in flows that may use a card without saving it.
            aclSetAsDefault.visibility = if (shouldShowSaveCardOption) View.VISIBLE else View.GONE
            aclSetAsDefault.setChecked(viewModel.shouldSaveCard)
            aclSetAsDefault.setOnCheckedChangeListener(object : AgreementCheckLayout.OnCheckedChangeListener {
                override fun onCheckChange(checked: Boolean) {
                    viewModel.shouldSaveCard = checked
                }
            })
            aclSetAsUserDefault.setOnCheckedChangeListener(object : AgreementCheckLayout.OnCheckedChangeListener {
                override fun onCheckChange(checked: Boolean) {
                    viewModel.shouldSaveCardAsUserDefault = checked
                }
            })

            etCcNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    viewModel.checkCardTypeRules(s?.toString() ?: "")
                    viewModel.onDataChanged(formData())
                }
            })
            listOf(etCcExpires, etCcCvv, etZipCode, etNickName).forEach { field ->
                field.setOnTextChangedListener { viewModel.onDataChanged(formData()) }
            }

            btnScreenAction.setOnClickListener { saveCardClicked() }
            tvDeleteCardBtn.setOnClickListener {
                viewModel.currentPaymentMethod?.let { viewModel.deletePaymentMethod(it) }
            }
        }

        viewModel.paymentIdProvided(arguments?.getString(ARG_PAYMENT_ID))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initObservers() {
        with(viewModel) {
            style.observe(viewLifecycleOwner) { updateStyle(it) }
            isLoading.distinctUntilChanged().observe(viewLifecycleOwner) { displayLoadingView(it) }
            errorMessage.observe(viewLifecycleOwner) { message ->
                message?.let { creditCardActionListener.onError(it) }
            }
            paymentMethodToEdit.observe(viewLifecycleOwner) { showPaymentMethodToEdit(it) }
            validCardType.observe(viewLifecycleOwner) { type ->
                cardType = type
                binding.tvCcTypeNotSupportedError.visibility = View.GONE
            }
            invalidCardType.observe(viewLifecycleOwner) {
                cardType = null
                binding.tvCcTypeNotSupportedError.visibility = View.VISIBLE
            }
            hasExpirationError.observe(viewLifecycleOwner) { binding.etCcExpires.toggleError(it) }
            hasCvvError.observe(viewLifecycleOwner) { binding.etCcCvv.toggleError(it) }
            canSubmit.observe(viewLifecycleOwner) { enabled ->
                binding.btnScreenAction.isEnabled = enabled
                creditCardActionListener.toggleActionButton(enabled)
            }
            shouldShowSmartBenefits.observe(viewLifecycleOwner) { smartBenefits ->
                // A SmartBenefits card carries no expiry, CVV or postal code to edit.
                binding.vgSecurityContainer.visibility = if (smartBenefits) View.GONE else View.VISIBLE
            }
            getCreditCardNonce.observe(viewLifecycleOwner) { creditCardActionListener.getCreditCardNonce(it) }
            addSuccess.observe(viewLifecycleOwner) { creditCardActionListener.methodAddedSuccessfully(it) }
            editSuccess.observe(viewLifecycleOwner) { creditCardActionListener.methodUpdatedSuccessfully(it) }
            deleteSuccess.observe(viewLifecycleOwner) { deleted ->
                if (deleted == true) creditCardActionListener.methodDeletedSuccessfully()
            }
            generatedSuccess.observe(viewLifecycleOwner) {
                creditCardActionListener.methodGeneratedSuccessfully(it, shouldSaveCard)
            }
        }
    }

    /**
     * Submits the form, as the host's toolbar action or the screen's own button does.
     */
    fun saveCardClicked() {
        viewModel.onSaveCardClicked(formData())
    }

    private fun formData() = with(binding) {
        CreditCardFormData(
            cardType = cardType,
            cardNumber = etCcNumber.text.toString(),
            expires = etCcExpires.getData(),
            cvv = etCcCvv.getData(),
            postalCode = etZipCode.getData(),
            nickName = etNickName.getData()
        )
    }

    /**
     * In edit mode the stored number cannot change: only its last four digits show, and the card
     * can be deleted.
     */
    private fun showPaymentMethodToEdit(paymentMethod: PaymentMethod) {
        with(binding) {
            etCcNumber.visibility = View.GONE
            tvEditCcNumber.visibility = View.VISIBLE
            tvEditCcNumber.text = getString(R.string.ra_payment_card_ending_format, paymentMethod.accountNumber ?: "")
            tvDeleteCardBtn.visibility = View.VISIBLE
            etNickName.setData(paymentMethod.nickname)
            etCcExpires.setData(paymentMethod.expirationInMMyy())
        }
        cardType = paymentMethod.cardType
        creditCardActionListener.showActionButton(true)
    }

    @Synchronized
    private fun displayLoadingView(shouldDisplay: Boolean) {
        (activity as? AppCompatActivity)?.displayLoadingView(shouldDisplay)
    }

    private fun updateStyle(style: Style) {
        val uiColors = uiColors(style.colors)
        with(binding) {
            rlCreditCardRoot.setBackgroundColor(uiColors.whiteColor)
            etCcNumber.setTextColor(uiColors.blackColor)
            tvEditCcNumber.setTextColor(uiColors.blackColor)
            tvCcTypeNotSupportedError.setTextColor(uiColors.errorColor)
            tvDeleteCardBtn.setTextColor(uiColors.errorColor)
        }
    }

    /**
     * Implemented by the activity that hosts the form.
     */
    interface OnCreditCardActionListener {
        /** Valid card data is ready to be tokenized by the payment processor. */
        fun getCreditCardNonce(creditCardFormData: CreditCardFormData)

        fun methodAddedSuccessfully(paymentMethod: PaymentMethod?)

        fun methodUpdatedSuccessfully(paymentMethod: PaymentMethod?)

        fun methodDeletedSuccessfully()

        /** The filled-in method, when it is used without being saved. */
        fun methodGeneratedSuccessfully(paymentMethod: PaymentMethod?, shouldStorePayment: Boolean)

        fun showActionButton(show: Boolean)

        fun toggleActionButton(enabled: Boolean)

        fun onError(message: String)
    }

    companion object {
        const val ARG_PAYMENT_ID = ".paymentId"
        const val ARG_SHOW_SAVE_CARD_OPTION = ".showSaveCardOption"

        /**
         * A null paymentId opens the form to add a card; an id opens that card for editing.
         */
        fun newInstance(paymentId: String?, shouldShowSaveCardOption: Boolean) = CreditCardFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PAYMENT_ID, paymentId)
                putBoolean(ARG_SHOW_SAVE_CARD_OPTION, shouldShowSaveCardOption)
            }
        }
    }
}
