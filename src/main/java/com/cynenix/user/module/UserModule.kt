package com.cynenix.user.module

import com.cynenix.user.model.User
import com.cynenix.user.model.UserResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Signs the rider in and out and keeps their profile on the server and on the device.
 */
interface UserModule {

    /** Registers the user, signs them in and stores their profile. */
    fun createUser(user: User): Single<User>

    /** Signs in with the user's username and password and stores their profile. */
    fun loginWithPassword(user: User, scope: String): Single<User>

    /** Sends the changed profile to the server and stores what it returns. */
    fun updateUser(user: User): Single<User>

    /** Fetches the profile from the server and stores it. */
    fun syncUser(): Single<User>

    /** The signed-in user, or LoggedOut. */
    fun getUser(): Single<UserResult>

    /** Removes the stored profile. */
    fun clear(): Completable

    fun isLoggedIn(): Single<Boolean>

    fun logout(isForcedLogout: Boolean): Completable
}
