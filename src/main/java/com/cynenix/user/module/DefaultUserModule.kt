/*
 * Implements UserModule by wrapping blocking calls to a remote user repository, an account store
 * and a local DAO in RxJava Single and Completable sources. Sign-up and password login both obtain
 * credentials and save them under the user's identifier, then fetch the profile and store it in
 * the DAO. Update and sync skip the credential step. The work runs on subscription, so it runs on
 * whatever scheduler the subscriber supplies.
 */
package com.cynenix.user.module

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.user.model.User
import com.cynenix.user.model.UserResult
import com.cynenix.user.persistence.UserDao
import com.cynenix.user.repository.UserRepository
import io.reactivex.Completable
import io.reactivex.Single

class DefaultUserModule(private val accountManagerRepository: AccountManagerRepository,
                        private val userDao: UserDao,
                        private val userRepository: UserRepository)
    : UserModule {

    override fun createUser(user: User): Single<User> =
            Single.create { emitter ->
                try {
                    // Mutates the caller's object before registration, so registerAndAuthUser
                    // receives a username equal to the identifier.
                    user.username = user.userIdentifier

                    val credentials = userRepository.registerAndAuthUser(user)
                    // The account is saved before the profile is fetched, so if fetchUser fails,
                    // the credentials stay stored while the Single still errors.
                    accountManagerRepository.saveAccount(user.userIdentifier, credentials)

                    val loggedInUser = userRepository.fetchUser()
                    // The DAO stores the profile returned by the server, not the User that was
                    // passed in.
                    userDao.saveUser(loggedInUser)

                    emitter.onSuccess(loggedInUser)
                } catch (error: Throwable) {
                    emitter.onError(error)
                }
            }

    override fun loginWithPassword(user: User, scope: String): Single<User> =
            Single.create { emitter ->
                try {
                    val credentials = userRepository.loginWithPassword(user, scope)
                    accountManagerRepository.saveAccount(user.userIdentifier, credentials)

                    val loggedInUser = userRepository.fetchUser()
                    userDao.saveUser(loggedInUser)

                    emitter.onSuccess(loggedInUser)
                } catch (error: Throwable) {
                    emitter.onError(error)
                }
            }

    override fun updateUser(user: User): Single<User> =
            Single.create { emitter ->
                try {
                    // The server's version of the user is what gets cached and emitted.
                    val updatedUser = userRepository.updateExistingUser(user)
                    userDao.saveUser(updatedUser)

                    emitter.onSuccess(updatedUser)
                } catch (error: Throwable) {
                    emitter.onError(error)
                }
            }

    override fun syncUser(): Single<User> =
            Single.create { emitter ->
                try {
                    val user = userRepository.fetchUser()
                    userDao.saveUser(user)

                    emitter.onSuccess(user)
                } catch (error: Throwable) {
                    emitter.onError(error)
                }
            }

    /**
     * A signed-out user gets LoggedOut. Otherwise the stored user is emitted first when there is
     * one, and the profile is then fetched and stored; only the first emission reaches the
     * subscriber.
     */
    override fun getUser(): Single<UserResult> =
            Single.create { emitter ->
                if (accountManagerRepository.isLoggedIn().not()) {
                    emitter.onSuccess(UserResult.LoggedOut())
                    // Returning here skips both the DAO read and the network fetch for a
                    // signed-out account.
                    return@create
                }

                userDao.getUserData()?.let {
                    emitter.onSuccess(UserResult.LoggedIn(it))
                }

                // The fetch runs even after a cached emission, so the DAO is refreshed within the
                // same subscription.
                try {
                    val user = userRepository.fetchUser()
                    userDao.saveUser(user)

                    emitter.onSuccess(UserResult.LoggedIn(user))
                } catch (error: Throwable) {
                    // After a cached success, the emitter is already disposed, so a fetch failure
                    // is dropped rather than sent to the global RxJava error handler. With no
                    // cached user, the error reaches the subscriber.
                    if (!emitter.isDisposed) emitter.onError(error)
                }
            }

    /**
     * Completes once userRepository.clear returns. The DAO and the stored account are not touched
     * here.
     */
    override fun clear(): Completable = Completable.create { emitter ->
        userRepository.clear()
        emitter.onComplete()
    }

    /**
     * The login state is read at subscription time, not when this method is called.
     */
    override fun isLoggedIn(): Single<Boolean> =
            Single.create { emitter ->
                emitter.onSuccess(accountManagerRepository.isLoggedIn())
            }

    /**
     * The flag is passed straight to logOut. The user cached in the DAO is not cleared by this
     * method.
     */
    override fun logout(isForcedLogout: Boolean): Completable = Completable.create { emitter ->
        accountManagerRepository.logOut(isForcedLogout)
        emitter.onComplete()
    }

}
