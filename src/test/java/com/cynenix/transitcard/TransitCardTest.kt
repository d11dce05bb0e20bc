/*
 * Robolectric tests that run TransitCardRepository against the stub server built by TestBackend.
 * One checks that fetching transit accounts fails while signed out, and that after sign-in it
 * returns the single seeded account and keeps it in the repository's local store. The other checks
 * that enabling auto-load with a payment method the account lacks throws an
 * InvalidRequestException carrying a slug.
 */
package com.cynenix.transitcard

import android.app.Application
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.payment.model.PaymentMethod
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.transitcard.interactors.FetchTransitAccountsInteractor
import com.cynenix.transitcard.repository.TransitCardRepository
import com.cynenix.user.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransitCardTest {
    private val backend = TestBackend()
    /**
     * Arguments the tested paths never touch are TestBackend.unused() proxies. They throw with the
     * interface and method name, so a path that starts calling one fails here rather than quietly
     * doing nothing.
     */
    private val repository = TransitCardRepository(backend.oAuthService(), TestBackend.unused(), backend.scope, backend.userDao,
        TestBackend.unused(), backend.gson, backend.errors)

    @Test
    fun transitAccountsAreFetchedFromTheServerAndKept() {
        val interactor = FetchTransitAccountsInteractor(repository, backend.accounts)
        // Signed out there is nothing to fetch.
        interactor.observable().test().assertError(InteractorIllegalStateException::class.java)

        // The fetch below relies on the tokens that sign-in leaves with the account manager, so
        // sign-in has to complete first.
        backend.signIn().blockingGet()
        // single() fails unless the first emission holds exactly one account.
        val account = interactor.observable().blockingFirst().single()
        assertEquals("7001", account.id)
        // The account's uuid goes into its QR payload.
        assertEquals("ta-7001", account.uuid)
        assertEquals(1250, account.storedValue?.balance)
        assertEquals("tc-7001-1", account.transitCards?.single()?.uuid)
        assertTrue(account.isAutoPurchasable)
        // The fetched list is the local copy read offline.
        assertEquals(listOf(account), repository.getTransitAccountsDao())
    }

    @Test
    fun autoLoadWithAnUnknownPaymentMethodIsRefused() {
        backend.signIn().blockingGet()
        val card = PaymentMethod(id = "pm-unknown", processor = PaymentProcessor.BRAINTREE)
        // A payment method the account does not hold is refused with its slug, and nothing changes.
        try {
            repository.enableAutoLoad("7001", 2000, 500, card)
            // fail throws an AssertionError, which the catch below does not take, so a call that
            // returns normally fails the test; any other exception type escapes the catch as well.
            fail("auto-load enabled with an unknown payment method")
        } catch (e: GraphQLErrorException.InvalidRequestException) {
            assertEquals("payment-method-not-found", e.errorSlug())
        }
        assertFalse(repository.getTransitAccounts().single().autoLoadEnabled)
    }
}
