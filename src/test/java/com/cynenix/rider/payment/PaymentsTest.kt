package com.cynenix.rider.payment

import android.view.View
import android.widget.TextView
import com.cynenix.rider.AppDriver.back
import com.cynenix.rider.AppDriver.confirmPurchase
import com.cynenix.rider.AppDriver.dialog
import com.cynenix.rider.AppDriver.follow
import com.cynenix.rider.AppDriver.shows
import com.cynenix.rider.AppDriver.signIn
import com.cynenix.rider.AppDriver.start
import com.cynenix.rider.AppDriver.tab
import com.cynenix.rider.AppDriver.tap
import com.cynenix.rider.AppDriver.texts
import com.cynenix.rider.AppDriver.type
import com.cynenix.rider.AppDriver.waitUntil
import com.cynenix.rider.R
import com.cynenix.rider.checkout.ProductCheckoutActivity
import com.cynenix.rider.navigation.NavigationActivity
import com.cynenix.rider.payment.ui.AddSmartBenefitsActivity
import com.cynenix.rider.payment.ui.AutomaticPaymentListActivity
import com.cynenix.rider.payment.ui.CreditCardActivity
import com.cynenix.rider.payment.ui.CreditCardPurchaseActivity
import com.cynenix.rider.payment.ui.PayPalDetailsActivity
import com.cynenix.rider.payment.ui.PaymentListActivity
import com.cynenix.rider.payment.ui.SplitPaymentActivity
import com.cynenix.rider.payment.ui.incomm.InCommBarcodeActivity
import com.cynenix.rider.ticketing.selection.TicketSelectionActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Payment methods from Account → Payment Methods and at checkout, against the stub server and the Braintree stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    @After
    fun reset() = StubServer.state().resetSettings()

    /** Signs in with these payment features switched on in the server's configuration. */
    private fun signInWith(vararg features: String, email: String = "rider@example.com") {
        features.forEach { StubServer.state().setContent("config.json", "riderApp.features.flags.$it.isActive", "true") }
        signIn(email)
    }

    private fun paymentMethods(vararg features: String): PaymentListActivity {
        signInWith(*features)
        val nav = tab(R.string.ra_nav_label_account_management)
        tap(nav, nav.getString(R.string.ra_acct_man_payment_methods))
        return follow(nav, PaymentListActivity::class.java).also { shows(it, "Work Visa") }
    }

    /** A single ride in the cart, and the cart's payment row opened to pick a method for it. */
    private fun pickAtCheckout(vararg features: String, email: String = "rider@example.com"): Pair<ProductCheckoutActivity, PaymentListActivity> {
        signInWith(*features, email = email)
        val hub = tab(R.string.ra_nav_label_ticketing)
        tap(hub, "Buy Tickets")
        val menu = follow(hub, TicketSelectionActivity::class.java)
        tap(menu, "$2.75")
        val cart = follow(menu, ProductCheckoutActivity::class.java)
        cart.findViewById<View>(R.id.vg_payment_selection_checkout).performClick()
        return cart to follow(cart, PaymentListActivity::class.java)
    }

    /** Checks out (declining to secure purchases, as this is the first time in the app) and confirms. */
    private fun purchase(cart: ProductCheckoutActivity) {
        confirmPurchase(cart)
        follow(cart, NavigationActivity::class.java)
    }

    /** A card is added (an impossible expiry, or one without its month, turns Save off), renamed with a new expiry (keeping its number) and removed; PayPal is not configured. */
    @Test
    fun addsEditsAndRemovesACard() {
        StubServer.state().setContent("config.json", "riderApp.features.config.payment.paypal", "{}")
        val list = paymentMethods()
        tap(list, "Add credit or debit card")
        val form = follow(list, CreditCardActivity::class.java)
        val save = form.findViewById<View>(R.id.btn_screen_action)
        type(form, "4111111111111111")
        shows(form, "Add Card")
        type(form, "4111111111111111", "12/30", "123", "12345", "Travel")
        waitUntil("Save on", form) { save.isEnabled }
        type(form, "4111111111111111", "13/30")
        waitUntil("Save off", form) { !save.isEnabled }
        type(form, "4111111111111111", "12/30")
        waitUntil("Save on again", form) { save.isEnabled }
        type(form, "4111111111111111", "/30")
        waitUntil("Save off without a month", form) { !save.isEnabled }
        type(form, "4111111111111111", "12/30")
        waitUntil("Save on once more", form) { save.isEnabled }
        tap(form, "Save")
        back(form, list)
        shows(list, "Payment method added")

        tap(list, "Travel")
        val edit = follow(list, CreditCardActivity::class.java)
        shows(edit, "Card ending in 1111")
        type(edit, "11/31", "123", "12345", "Trips")
        tap(edit, "Save")
        back(edit, list)
        shows(list, "Payment method updated")
        waitUntil("both cards ending in 1111", list) { texts(list).count { it == "•••• 1111" } == 2 }

        tap(list, "Trips")
        val remove = follow(list, CreditCardActivity::class.java)
        tap(remove, "Remove card")
        back(remove, list)
        shows(list, "Payment method removed")
        assertFalse(StubServer.state().paymentMethodNicknames("rider@example.com").any { it == "Travel" || it == "Trips" })
    }

    /** PayPal is linked through the stand-in (Google Pay not configured), its account shown on the details screen, and removed; the screen opens without an id too. */
    @Test
    fun linksViewsAndRemovesPayPal() {
        StubServer.state().setContent("config.json", "riderApp.features.config.payment.googlePay", "{}")
        val list = paymentMethods("paymentPaypal")
        tap(list, "Link your PayPal account")
        shows(list, "PayPal account linked")
        tap(list, "rider@paypal.example")
        val details = follow(list, PayPalDetailsActivity::class.java)
        shows(details, "rider@paypal.example")
        tap(details, "Remove PayPal account")
        dialog(details.getString(android.R.string.ok))
        back(details, list)
        shows(list, "PayPal account removed")
        shows(start(PayPalDetailsActivity::class.java, PayPalDetailsActivity.buildIntent(list, null)), "Remove PayPal account")
    }

    /** A SmartBenefits card is added with its balance; a cash account is opened and its barcode shown. */
    @Test
    fun addsSmartBenefitsAndOpensCash() {
        StubServer.state().setContent("config.json", "riderApp.features.config.payment.cash", "{\"incomm\":{\"billerId\":\"b-1\"}}")
        val list = paymentMethods("paymentSmartBenefit", "cashPayments")
        tap(list, "Add your SmartBenefits card")
        val benefits = follow(list, AddSmartBenefitsActivity::class.java)
        type(benefits, "6035710012345678")
        tap(benefits, "Save card")
        back(benefits, list)
        shows(list, "$50.00 available")

        tap(list, "Load cash")
        val cash = follow(list, InCommBarcodeActivity::class.java)
        shows(cash, "$0.00")
        waitUntil("the barcode number", cash) { texts(cash).any { it.matches(Regex("\\d{12}")) } }
    }

    /** The automatic payment method is set to the stored card from the list's default section. */
    @Test
    fun setsTheAutomaticPaymentMethod() {
        val list = paymentMethods()
        val automatic = list.findViewById<TextView>(R.id.automaticMode)
        automatic.performClick()
        val picker = follow(list, AutomaticPaymentListActivity::class.java)
        tap(picker, "Work Visa")
        back(picker, list)
        waitUntil("the card as default", list) { automatic.text.contains("Work Visa") }
    }

    /** Google Pay picked from the purchase list pays for the ticket with a stand-in nonce, also without its configuration section. */
    @Test
    fun paysWithGooglePay() {
        StubServer.state().setContent("config.json", "riderApp.features.config.payment.googlePay", "null")
        val (cart, pick) = pickAtCheckout("paymentGooglePay")
        tap(pick, "Google Pay")
        back(pick, cart)
        shows(cart, "Google Pay")
        purchase(cart)
    }

    /** A new card entered at checkout, with "Save this card" off, pays once and is not saved. */
    @Test
    fun paysWithANewCardWithoutSavingIt() {
        val (cart, pick) = pickAtCheckout()
        tap(pick, "Add credit or debit card")
        val form = follow(pick, CreditCardPurchaseActivity::class.java)
        type(form, "5555555555554444")
        shows(form, "Add Card")
        type(form, "5555555555554444", "11/31", "321", "54321", "Once")
        form.findViewById<View>(R.id.acl_set_as_default).performClick()
        tap(form, "Save")
        back(form, pick)
        back(pick, cart)
        shows(cart, "4444")
        purchase(cart)
        assertFalse(StubServer.state().paymentMethodNicknames("rider@example.com").contains("Once"))
    }

    /** The price is split between two stored cards, then a card and Google Pay: the cart shows each split, and both pay. */
    @Test
    fun splitsAPayment() {
        val (cart, pick) = pickAtCheckout("paymentGooglePay", "paymentSplit", email = "buyer@example.com")
        fun split(from: PaymentListActivity, secondRow: String, second: String) {
            tap(from, "Split Payment")
            val split = follow(from, SplitPaymentActivity::class.java)
            shows(split, "Daily Visa")
            tap(split, secondRow)
            val list = follow(split, PaymentListActivity::class.java)
            tap(list, second)
            back(list, split)
            shows(split, "$1.38")
            val set = split.findViewById<View>(R.id.btn_split_payment_set)
            waitUntil("Set payment on", split) { set.hasOnClickListeners() }
            set.performClick()
            back(split, from)
            back(from, cart)
            shows(cart, second)
            shows(cart, ": $1.38")
        }
        split(pick, "Add payment method", "Old Visa")
        cart.findViewById<View>(R.id.vg_payment_selection_checkout).performClick()
        split(follow(cart, PaymentListActivity::class.java), "Old Visa", "Google Pay")
        purchase(cart)
    }
}
