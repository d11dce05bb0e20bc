package com.cynenix.user.module;

import com.cynenix.user.model.User;
import com.cynenix.user.model.UserResult;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Signs the rider in and out and keeps their profile on the server and on the device. Declared in
 * Java so Kotlin callers can read getUser() both as a call and as `user`.
 */
public interface UserModule {

    /** Registers the user, signs them in and stores their profile. */
    Single<User> createUser(User user);

    /** Signs in with the user's username and password and stores their profile. */
    Single<User> loginWithPassword(User user, String scope);

    /** Sends the changed profile to the server and stores what it returns. */
    Single<User> updateUser(User user);

    /** Fetches the profile from the server and stores it. */
    Single<User> syncUser();

    /** The signed-in user, or LoggedOut. */
    Single<UserResult> getUser();

    /** Removes the stored profile. */
    Completable clear();

    Single<Boolean> isLoggedIn();

    Completable logout(boolean isForcedLogout);
}
