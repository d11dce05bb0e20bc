/*
 * Builds, for each instance, the app's network, account and user-storage objects for tests, wired
 * to one another. State passes through the shared accounts repository: sign-in through userModule
 * updates it, and the oAuth adapter's token interceptor and authenticator are built from it. One
 * Gson instance serves both the Retrofit converters and the SQLite user dao, and one error handler
 * is shared by the repositories built here.
 */
package com.cynenix.user

import android.accounts.AccountManager
import com.cynenix.DeviceLockRepository
import com.cynenix.ScopeProvider
import com.cynenix.authentication.oauth.AccessTokenAuthenticator
import com.cynenix.authentication.oauth.AccessTokenInterceptor
import com.cynenix.authentication.oauth.AccessTokenManager
import com.cynenix.authentication.repository.DefaultAccountManagerRepository
import com.cynenix.network.na.HeaderInterceptor
import com.cynenix.network.na.NaGraphQLErrorHandler
import com.cynenix.rider.DefaultAppIdManager
import com.cynenix.rider.R
import com.cynenix.user.model.User
import com.cynenix.user.module.DefaultUserModule
import com.cynenix.user.persistence.SqliteUserDao
import com.cynenix.user.persistence.UserSqliteHelper
import com.cynenix.user.repository.DefaultUserRepository
import com.cynenix.rider.configuration.Iso8601InstantSerializer
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.threeten.bp.Instant
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.lang.reflect.Proxy

/**
 * The app's network stack against the stubs/ server, as rider/di (OAuthNetworkModule,
 * RiderNetworkBindingDaggerModule) builds it: Gson and RxJava2 adapters on <service_url>/rider/graphql/,
 * the x-mv-* headers, and on the oAuth adapter the access-token interceptor and authenticator.
 */
class TestBackend {
    val context = RuntimeEnvironment.getApplication()
    val gson = GsonBuilder().registerTypeAdapter(Instant::class.java, Iso8601InstantSerializer()).create()
    val scope = object : ScopeProvider { override fun scope() = "cynenix" }
    val errors = NaGraphQLErrorHandler(object : DeviceLockRepository {
        override var isLocked = false
        override fun updateLockStatus(isLocked: Boolean) { this.isLocked = isLocked }
    })
    private val header = HeaderInterceptor(DefaultAppIdManager(context))
    private val noAuth = retrofit(OkHttpClient.Builder().addInterceptor(header))
    val accounts = DefaultAccountManagerRepository(context, noAuth.create(), AccountManager.get(context), scope,
        context.getString(R.string.account_manager_account_type), errors)
    /**
     * OkHttp runs application interceptors in the order they were added, so each request gets the
     * app headers first, then passes the authenticator, then the token interceptor.
     */
    val oAuth = retrofit(OkHttpClient.Builder().addInterceptor(header)
        .addInterceptor(AccessTokenAuthenticator(accounts, AccessTokenManager(accounts)))
        .addInterceptor(AccessTokenInterceptor(accounts)))
    val userDao = SqliteUserDao(UserSqliteHelper(context).writableDatabase, gson)
    val userModule = DefaultUserModule(accounts, userDao, DefaultUserRepository(noAuth.create(), oAuth.create(), userDao, errors))

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the server starts
     * only after every object above exists, and before any test code can reach it.
     */
    init {
        StubServer.ensureStarted()
    }

    /** Signs the seeded rider in as the app does: tokens kept by the account manager, the profile stored. */
    fun signIn(password: String = "Passw0rd!") =
        userModule.loginWithPassword(User(username = "rider@example.com", password = password), scope.scope())

    /**
     * This function is public, inline and reified, so callers in other packages get T inferred
     * from the parameter they fill. A public inline function may only use public members, so oAuth
     * has to stay public.
     */
    inline fun <reified T> oAuthService(): T = oAuth.create(T::class.java)

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, hence the trailing slash
     * after graphql.
     */
    private fun retrofit(client: OkHttpClient.Builder) = Retrofit.Builder()
        .baseUrl(context.getString(R.string.service_url) + "/rider/graphql/")
        .client(client.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    private inline fun <reified T> Retrofit.create(): T = create(T::class.java)

    companion object {
        /** For a constructor argument the path under test never calls. */
        inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            error("${T::class.java.simpleName}.${m.name} is not used here")
        } as T
    }
}
