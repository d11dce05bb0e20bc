/*
 * Hosts ProductSelectionFragment and registers itself as the fragment's product listener and
 * selection proxy. It hands product choices and unrecoverable errors to TicketSelectionPresenter,
 * which answers through TicketSelectionView by styling, showing loading, toasting, showing the
 * purchase-disabled dialog or opening checkout. Back presses reach the fragment first through the
 * dispatcher callback.
 */
package com.cynenix.rider.ticketing.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.checkout.ProductCheckoutActivity
import com.cynenix.rider.di.activity.CynenixBaseActivity
import com.cynenix.ticketing.model.MenuNodeProduct
import com.cynenix.ticketing.selection.engine.ProductSelectedListener
import com.cynenix.ticketing.selection.engine.SelectionUpdateFlowListener
import com.cynenix.ui.CustomToolbar
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.displayLoadingView
import com.cynenix.ui.util.uiColors
import dagger.android.AndroidInjection

/**
 * Buy tickets: hosts [ProductSelectionFragment]; the product chosen there goes to the cart and
 * the rider lands on checkout.
 */
class TicketSelectionActivity : CynenixBaseActivity<TicketSelectionView, TicketSelectionPresenter>(),
    TicketSelectionView, ProductSelectedListener, SelectionUpdateFlowListener {

    /**
     * Cached by applyStyle for the dialog colors; while it is null, the dialog falls back to
     * "#000000".
     */
    private var style: Style? = null

    /**
     * Back moves to the previous selection page first; on the first page it leaves the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A missing fragment counts as not handled, so the activity simply finishes.
            val handled = selectionFragment()?.onBackPressed() ?: false
            if (!handled) {
                finish()
                overridePendingTransition(R.anim.nop, R.anim.activity_slide_out_from_start)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_selection)
        val toolbar = findViewById<CustomToolbar>(R.id.mt_toolbar)
        setSupportActionBar(toolbar)
        toolbar.showBackButton = true
        toolbar.title = getString(R.string.ra_ticket_buy_button_title)

        // Only on a fresh start: after recreation, the fragment manager restores the fragment
        // under the same tag. commitNow makes it findable by tag right away for the wiring below.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.vg_ticket_selection_container, ProductSelectionFragment.newInstance(), FRAGMENT_TAG)
                .commitNow()
        }
        // Runs on every creation, because a restored fragment is a new instance without these
        // references.
        selectionFragment()?.let {
            it.productSelectedListener = this
            it.selectionProxy = this
        }
        // Registered against this activity's lifecycle, so the callback stops receiving back
        // presses once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun selectionFragment(): ProductSelectionFragment? =
        supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? ProductSelectionFragment

    //region TicketSelectionView
    override fun applyStyle(style: Style) {
        this.style = style
        findViewById<android.view.View>(R.id.vg_ticket_selection_root)
            .setBackgroundColor(uiColors(style.colors).whiteColor)
    }

    override fun toggleLoadingView(isLoading: Boolean) {
        displayLoadingView(isLoading)
    }

    override fun navigateToCheckout() {
        // Finishing means back from checkout does not return to the selection pages.
        startActivity(ProductCheckoutActivity.buildIntent(this))
        finish()
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showPurchaseDisabled(title: String, message: String) {
        val colors = style?.colors
        val dialog = SystemDialog.newInstance(
            R.drawable.alert_lg,
            title,
            R.string.ra_common_dialog_displayed,
            message,
            colors?.black ?: "#000000"
        )
        dialog.setButtons(listOf(
            DialogButton(getString(R.string.ra_common_ok), ListButton.ButtonStyle.Focus, colors?.primary ?: "#000000") {
                dialog.dismiss()
                finish()
            }
        ))
        // The dialog can't be cancelled, so the only way out is OK, which dismisses it and closes
        // the screen.
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, javaClass.simpleName)
    }

    override fun finishSelection() {
        finish()
    }
    //endregion

    //region ProductSelectedListener / SelectionUpdateFlowListener
    override fun productSelected(product: MenuNodeProduct, propertyData: Map<String, String>, metaData: Map<String, String>) {
        presenter.onProductSelected(product, propertyData, metaData)
    }

    override fun onNextMenuItemSelectionMade() {
        // The fragment moves to the next page itself.
    }

    override fun backPressed() {
        // The fragment has already moved its pager and timeline back.
    }

    override fun onUnrecoverableErrorEncountered(error: String) {
        presenter.onUnrecoverableErrorEncountered(error)
    }
    //endregion

    companion object {
        /**
         * The same tag is used both to add the fragment and to look it up.
         */
        private const val FRAGMENT_TAG = "productSelectionFragment"

        fun buildIntent(context: Context?): Intent = Intent(context, TicketSelectionActivity::class.java)
    }
}
