/*
 * Hosts a payment-method list fragment under a toolbar and routes the fragment's callbacks either
 * to the presenter or to other payment screens. Each child screen (add card, edit card, smart
 * benefits, PayPal details) opens through an Activity Result launcher on API 30 and up, and
 * through startActivityForResult with a request code below that. Both paths turn a RESULT_OK
 * outcome into the same presenter call. PayPal sign-in goes through a Braintree PayPal client,
 * which asks this activity for a client token taken from the presenter's payment processor module.
 */
package com.cynenix.rider.payment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.cynenix.configuration.model.Style
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.rider.BR
import com.cynenix.rider.R
import com.cynenix.rider.databinding.ActivityFragmentContainerBinding
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.rider.payment.AutomaticPaymentListActivityPresenter
import com.cynenix.rider.payment.AutomaticPaymentListActivityView
import com.cynenix.rider.payment.model.PaymentMethodPurchaseOption
import com.cynenix.ui.font.IconType
import dagger.android.AndroidInjection
import timber.log.Timber

/**
 * Intent extra keys written by buildIntent and read back in onCreate, where an absent key reads as
 * false.
 */
private const val EXCLUDE_TRANSIT_CARDS = "exclude_transit_cards"
private const val SHOW_DEFAULT_PAYMENT_SECTION = "show_default_payment_section"
/**
 * Request codes are used only on the pre-R path, so each one must match a branch of the when in
 * onActivityResult.
 */
private const val REQUEST_CODE_ADD = 10
private const val REQUEST_CODE_UPDATE = 20
private const val REQUEST_CODE_DELETE_PAYPAL = 30
private const val REQUEST_CODE_ADD_SMART_BENEFITS = 40

/**
 * Key under which finishSelection puts the chosen method in the result intent, so the calling
 * screen reads it from there.
 */
const val DEFAULT_PAYMENT_SELECTION = "default_payment_selection"

class AutomaticPaymentListActivity : CynenixBaseActivity<AutomaticPaymentListActivityView, AutomaticPaymentListActivityPresenter>(),
  AutomaticPaymentListActivityView, PaymentListFragment.PaymentListFragmentCallback, ClientTokenProvider, PayPalListener {
  private lateinit var binding: ActivityFragmentContainerBinding
  private lateinit var fragment: PaymentListFragment
  /**
   * Set only by applyStyle; while it is null, banner messages keep the banner's current text
   * color.
   */
  private var style: Style? = null
  /**
   * Created at the end of onCreate; paypalSignInRequest calls it null-safely, so a request made
   * before then does nothing.
   */
  private var payPalClient: PayPalClient? = null

  /**
   * Launchers are registered in property initializers, which run at construction, because AndroidX
   * requires registration before the activity reaches STARTED.
   */
  private val addPaymentContract:ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
      if(it.resultCode == Activity.RESULT_OK){
        presenter.paymentAddedSuccessfully()
      }
    }

  /**
   * One edit screen reports both edits and deletions, and the RESULT extra tells them apart.
   */
  private val updatePaymentContract:ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
      if (it.resultCode == Activity.RESULT_OK){

        // Missing data, or any other RESULT value (absent reads as -1), makes no presenter call.
        if(it.data!=null && it.data!!.getIntExtra(CreditCardActivity.RESULT, -1)== CreditCardActivity.UPDATE_SUCCESS){
          presenter.paymentEditedSuccessfully()

        }else if(it.data!=null && it.data!!.getIntExtra(CreditCardActivity.RESULT, -1)== CreditCardActivity.DELETE_SUCCESS){
          presenter.paymentDeletedSuccessfully()
        }
      }
    }

  private val addSmartBenefitsContract:ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
      if(it.resultCode == Activity.RESULT_OK){
        presenter.paymentAddedSuccessfully()
      }
    }

  /**
   * An OK result from the PayPal details screen is always treated as a deletion of the PayPal
   * account.
   */
  private val paypalEditContract:ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
      if(it.resultCode==Activity.RESULT_OK){
        presenter.payPalDeletedSuccessfully()
      }
    }

  companion object {
    fun buildIntent(context: Context, excludeTransitCards: Boolean, showDefaultPaymentSection: Boolean): Intent {
      val intent = Intent(context, AutomaticPaymentListActivity::class.java)
      intent.putExtra(EXCLUDE_TRANSIT_CARDS, excludeTransitCards)
      intent.putExtra(SHOW_DEFAULT_PAYMENT_SECTION, showDefaultPaymentSection)
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes before super.onCreate so that injected members such as fontProvider are set
    // before the rest of this method uses them.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    binding = ActivityFragmentContainerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.mtToolbar)
    binding.mtToolbar.setTitle(R.string.ra_payment_list_screen_title)
    binding.mtToolbar.showActionButton = true
    binding.mtToolbar.actionButtonEnabled = true
    binding.mtToolbar.actionButtonTextSize = resources.getDimension(R.dimen.action_button_glyph_size)
    binding.mtToolbar.actionButtonContentDescription = getString(R.string.ra_common_refresh_button_label)
    binding.mtToolbar.actionButtonTypeface = fontProvider.glyphTypeface
    binding.mtToolbar.actionButtonText = IconType.REFRESH_MD.defaultValue

    // Arguments are positional: the fifth is the exclude-transit-cards flag and the seventh is the
    // default-section flag, both taken from the launch intent, and all other arguments are fixed.
    val fragment = PaymentListFragment.newInstance(PaymentListFragment.SELECTION_MODE, false, null, false, intent.getBooleanExtra(
      EXCLUDE_TRANSIT_CARDS, false), false, intent.getBooleanExtra(SHOW_DEFAULT_PAYMENT_SECTION, false), false, true)
    // Kept in a field because many later callbacks call into the fragment; the replace below
    // installs a fresh instance on every onCreate.
    this.fragment = fragment
    val ft = supportFragmentManager.beginTransaction()
    ft.replace(R.id.fl_container, fragment, "tag")
      .commit()

    // The refresh button reloads the list through the fragment, not through the presenter.
    binding.mtToolbar.onActionSelectedListener = View.OnClickListener {
      fragment.refreshPaymentMethods()
    }

    // Delegates to the activity's own getClientToken, which the Braintree client calls whenever it
    // needs a token.
    val clientTokenProvider = object : ClientTokenProvider {
      override fun getClientToken(clientTokenCallback: ClientTokenCallback) {
        this@AutomaticPaymentListActivity.getClientToken(clientTokenCallback)
      }
    }

    // The listener is this activity, so the vault result arrives in onPayPalSuccess or
    // onPayPalFailure.
    payPalClient = PayPalClient(this, BraintreeClient(applicationContext, clientTokenProvider)).apply { setListener(this@AutomaticPaymentListActivity) }
  }

  /**
   * Stores the style for banner colors and pushes it into the binding; executePendingBindings
   * applies it now rather than on the next frame.
   */
  override fun applyStyle(style: Style) {
    this.style = style
    binding.setVariable(BR.style, style)
    binding.executePendingBindings()
  }

  override fun onAddPaymentRequested() {
    presenter.addPaymentRequested()
  }

  override fun onPayPalDetailViewRequested(paymentMethodId: String?) {
    presenter.payPalDetailsScreenRequested(paymentMethodId)
  }

  override fun navigateToAddPaymentScreen() {
    // Passes null, unlike onEditPaymentRequested, which passes the method being edited.
    val intent = CreditCardActivity.buildIntent(this, null)

    // API 30 (R) and up uses the launcher; older versions use REQUEST_CODE_ADD and are handled in
    // onActivityResult.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      addPaymentContract.launch(intent)
    }else{
      startActivityForResult(intent, REQUEST_CODE_ADD)
    }
  }

  override fun getClientToken(callback: ClientTokenCallback) {
      // The token is fetched on the io scheduler and delivered on the main thread; a failure is
      // logged and reaches Braintree as a new Exception that keeps only the message.
      presenter.paymentProcessorModule.processorAuthToken
        .observeOn(schedulerProvider.mainThread())
        .subscribeOn(schedulerProvider.io())
        .subscribe({ paymentClientToken ->
          callback.onSuccess(paymentClientToken)
        }) { error ->
          Timber.e(error)
          callback.onFailure(Exception(error.localizedMessage))
        }
  }

  override fun navigateToAddSmartBenefitsScreen() {
    val intent = AddSmartBenefitsActivity.buildIntent(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      addSmartBenefitsContract.launch(intent)
    }else{
      startActivityForResult(intent, REQUEST_CODE_ADD_SMART_BENEFITS)
    }
  }

  /**
   * The result is handled by paypalEditContract or by REQUEST_CODE_DELETE_PAYPAL, and both treat
   * OK as a deletion.
   */
  override fun navigateToPayPalScreen(paymentMethodId: String?) {
    val intent = PayPalDetailsActivity.buildIntent(this, paymentMethodId)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      paypalEditContract.launch(intent)
    }else{
      startActivityForResult(intent, REQUEST_CODE_DELETE_PAYPAL)
    }
  }

  override fun onEditPaymentRequested(paymentMethod: PaymentMethod) {
    val intent = CreditCardActivity.buildIntent(this, paymentMethod)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      updatePaymentContract.launch(intent)
    }else{
      startActivityForResult(intent, REQUEST_CODE_UPDATE)
    }

  }

  override fun onAddPayPalSuccess() {
    presenter.payPalAddedSuccessfully()
  }

  override fun onAddPayPalError() {
    presenter.payPalAddedFailure()
  }

  /**
   * The fragment is updated first so the list shows the choice at once; the presenter then saves
   * it as the user's default.
   */
  override fun onPaymentMethodSelected(paymentMethod: PaymentMethod, shouldStorePayment: Boolean) {
    fragment.updateDefaultPaymentMethod(paymentMethod)
    presenter.saveUserDefaultPaymentMethod(paymentMethod)
  }

  /**
   * Choosing automatic mode clears the stored default instead of saving one.
   */
  override fun onAutomaticPaymentSelected() {
    presenter.removeCurrentUserDefaultPaymentMethod()
  }

  override fun onSplitPaymentRequested() {
  }

  /**
   * Starts the PayPal vault flow; the outcome comes back through the listener set in onCreate.
   */
  override fun paypalSignInRequest() {
    val paypalRequest = PayPalVaultRequest()
    paypalRequest.billingAgreementDescription = "Your agreement description"
    payPalClient?.tokenizePayPalAccount(this, paypalRequest)
  }

  /**
   * The nonce from a successful vault is handed to the fragment's view model to be saved.
   */
  override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
    fragment.viewModel.savePayPal(payPalAccountNonce)
  }

  override fun onPayPalFailure(error: Exception) {
    showErrorMessage(error.message)
  }

  /**
   * The footer is always shown, but its automatic-mode label is set only when a default exists;
   * with null, the label is left as it was.
   */
  override fun setViewWithDefaultPaymentMethod(defaultPaymentMethod: PaymentMethod?) {
    fragment.updateDefaultPaymentMethod(defaultPaymentMethod)

    fragment.togglePaymentMethodFooterVisibilityAndMessage(true)
    if (defaultPaymentMethod != null) {
      fragment.setAutomaticModeFragmentFooterLabel(true)
    }
  }

  /**
   * A null method still finishes with RESULT_OK, carrying a null extra under
   * DEFAULT_PAYMENT_SELECTION.
   */
  override fun finishSelection(paymentMethod: PaymentMethod?) {
    val resultData = Intent()
    resultData.putExtra(DEFAULT_PAYMENT_SELECTION, paymentMethod)
    setResult(Activity.RESULT_OK, resultData)
    finish()
  }

  override fun finishWithPaymentMethodSelected(paymentMethodPurchaseOption: PaymentMethodPurchaseOption) {
  }

  override fun navigateToSplitPaymentScreen() {
  }

  override fun showSuccessMessage(msgResId: Int) {
    // Confirmation color is applied only once a style has arrived.
    style?.colors?.let {
      binding.bMessageBanner.setTextColor(it.confirmation)

    }
    binding.bMessageBanner.setText(msgResId)
    binding.bMessageBanner.animateIn()
  }

  override fun showErrorMessage(msgResId: Int) {
    showErrorMessage(getString(msgResId))
  }

  /**
   * A null message leaves the banner's previous text in place but still animates the banner in.
   */
  override fun showErrorMessage(errorMsg: String?) {
    style?.colors?.let {
      binding.bMessageBanner.setTextColor(it.error)
    }
    errorMsg?.let { binding.bMessageBanner.setText(it) }
    binding.bMessageBanner.animateIn()
  }

  /**
   * Unlike onPaymentMethodSelected, choosing Google Pay ends the screen at once and returns the
   * method.
   */
  override fun onGooglePaySelected(paymentMethod: PaymentMethod?) {
    fragment.updateDefaultPaymentMethod(paymentMethod)
    finishSelection(paymentMethod)
  }

  /**
   * Shares the launcher and request code with navigateToAddSmartBenefitsScreen, so both paths
   * produce the same presenter call.
   */
  override fun onAddSmartBenefitsRequested() {
    val intent = AddSmartBenefitsActivity.buildIntent(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      addSmartBenefitsContract.launch(intent)
    }else {
      startActivityForResult(intent, REQUEST_CODE_ADD_SMART_BENEFITS)
    }
  }

  @Suppress("DEPRECATION")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Every result reaches the fragment first, including other codes and non-OK results; the
    // presenter is called only for OK results with a known code.
    super.onActivityResult(requestCode, resultCode, data)
    // forward along to the fragment any activity result
    fragment.onActivityResult(requestCode, resultCode, data)
    if(resultCode == Activity.RESULT_OK) {

      when (requestCode) {
        REQUEST_CODE_ADD -> {
          presenter.paymentAddedSuccessfully()
        }
        REQUEST_CODE_UPDATE -> {

          // Mirrors updatePaymentContract: missing data, or a RESULT other than update or delete
          // success, makes no presenter call.
          if(data!=null && data!!.getIntExtra(CreditCardActivity.RESULT, -1)== CreditCardActivity.UPDATE_SUCCESS){
            presenter.paymentEditedSuccessfully()

          }else if(data!=null && data!!.getIntExtra(CreditCardActivity.RESULT, -1)== CreditCardActivity.DELETE_SUCCESS){
            presenter.paymentDeletedSuccessfully()
          }
        }
        REQUEST_CODE_DELETE_PAYPAL -> {
          presenter.payPalDeletedSuccessfully()
        }
        REQUEST_CODE_ADD_SMART_BENEFITS -> {
          if (resultCode == Activity.RESULT_OK) {
            presenter.paymentAddedSuccessfully()
          }
        }
      }
    }
  }
}
