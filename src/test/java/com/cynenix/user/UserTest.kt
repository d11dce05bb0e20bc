package com.cynenix.user

import android.app.Application
import com.cynenix.network.graphql.GraphQLErrorException
import com.cynenix.user.model.User
import com.cynenix.user.model.UserResult
import com.cynenix.user.module.DefaultUserModule
import com.cynenix.user.persistence.SqliteUserDao
import com.cynenix.user.persistence.UserSqliteHelper
import com.cynenix.user.repository.DefaultUserRepository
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
    private val userDao = SqliteUserDao(UserSqliteHelper(backend.context).writableDatabase, backend.gson)
    private val userModule = DefaultUserModule(backend.accounts, userDao,
        DefaultUserRepository(backend.noAuthService(), backend.oAuthService(), userDao, backend.errors))

    private fun signIn(password: String) = userModule.loginWithPassword(User(username = "rider@example.com", password = password), "cynenix")

    @Test
    fun aUserSignsInAndIsStoredAndReadBack() {
        val user = signIn("Passw0rd!").blockingGet()
        assertEquals("Riley", user.firstName)
        assertTrue(backend.accounts.isLoggedIn())
        assertEquals("rider@example.com", userDao.getUserData()?.email)
        val stored = userModule.getUser().blockingGet() as UserResult.LoggedIn
        assertEquals("6f1c2a52-1d2e-4b8a-9a51-3f0d8f1e7a01", stored.user.userId)
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsError() {
        val error = signIn("wrong").test().await().errors().single()
        assertEquals("username-or-password-incorrect", (error as GraphQLErrorException.DeniedAuthenticationException).errorSlug())
        assertFalse(backend.accounts.isLoggedIn())
        assertNull(userDao.getUserData())
    }

    @Test
    fun aPromoCodeIsValidatedAndAnExpiredOneRefused() {
        signIn("Passw0rd!").blockingGet()
        val promoCodes: PromoCodeModule = ValidatedBackedPromoCodeModule(backend.oAuthService(), backend.errors)
        assertEquals("Free Day Pass", promoCodes.validate("ridefree").blockingGet().productName)
        val error = promoCodes.validate("OLDPROMO").test().await().errors().single()
        assertEquals("promo-code-expired", (error as GraphQLErrorException.InvalidRequestException).errorSlug())
    }
}
