package com.cynenix.user.persistence;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynenix.user.model.User;

/**
 * Local store of the signed-in user's profile and transit accounts. Declared in Java so Kotlin
 * callers can read the getters as `userData` and `transitAccounts`.
 */
public interface UserDao {

    /** The stored user, or null when nobody is stored. */
    @Nullable
    User getUserData();

    void saveUser(@NonNull User user);

    void clearData();

    /** Stores the transit accounts, as JSON, with the stored user. */
    void saveTransitAccount(@NonNull String transitCardsAsJson);

    /** The stored transit accounts JSON, or null. */
    @Nullable
    String getTransitAccounts();
}
