package com.cynenix.user

import android.app.Application
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.user.model.UserResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserTest {
    private val backend = TestBackend()
    private val userDao = backend.userDao

    @Test
    fun aUserSignsInAndIsStoredAndReadBack() {
        val user = backend.signIn().blockingGet()
        assertEquals("Riley", user.firstName)
        assertTrue(backend.accounts.isLoggedIn())
        assertEquals("rider@example.com", userDao.getUserData()?.email)
        val stored = backend.userModule.getUser().blockingGet() as UserResult.LoggedIn
        assertEquals("6f1c2a52-1d2e-4b8a-9a51-3f0d8f1e7a01", stored.user.userId)
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsError() {
        val error = backend.signIn("wrong").test().await().errors().single()
        assertEquals("username-or-password-incorrect", (error as GraphQLErrorException.DeniedAuthenticationException).errorSlug())
        assertFalse(backend.accounts.isLoggedIn())
        assertNull(userDao.getUserData())
    }

    @Test
    fun aPromoCodeIsValidatedAndAnExpiredOneRefused() {
        backend.signIn().blockingGet()
        val promoCodes: PromoCodeModule = ValidatedBackedPromoCodeModule(backend.oAuthService(), backend.errors)
        assertEquals("Free Day Pass", promoCodes.validate("ridefree").blockingGet().productName)
        val error = promoCodes.validate("OLDPROMO").test().await().errors().single()
        assertEquals("promo-code-expired", (error as GraphQLErrorException.InvalidRequestException).errorSlug())
    }
}
