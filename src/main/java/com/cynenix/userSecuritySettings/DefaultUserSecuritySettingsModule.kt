package com.cynenix.userSecuritySettings

import android.content.SharedPreferences

import com.cynenix.BiometricsProvider
import com.cynenix.keyvaluestore.KeyValueStore

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads look in keyValueStore first, then in sharedPreferences under the same key, and only then
 * use the given default. Writes go only to keyValueStore, so sharedPreferences is read here and
 * never written.
 */
class DefaultUserSecuritySettingsModule(
        val keyValueStore: KeyValueStore,
        val biometricsProvider: BiometricsProvider,
        val sharedPreferences: SharedPreferences
) : UserSecuritySettingsModule {

    /**
     * Updates the requirement that the user validate a password
     * to complete a purchase.
     * When completing the [Completable], the user has explicitly indicated that
     * they wish to validate their passwords. This would also imply
     * that the user has been "shown" the settings
     *
     * @param shouldSecurePurchase - true if the user wishes to validate their
     * password, false if the user does not wish to validate their password
     * @return [Completable] that will tell observers when the change has been
     * registered
     */
    override fun updatePurchaseValidationRequired(shouldSecurePurchase: Boolean): Completable = setValue(
            "shouldSecurePurchaseWithPass",
            shouldSecurePurchase
    ).concatWith(setHasRequestedSecurePurchase(true))

    /**
     * Updates the requirement that the user use their fingerprint to validate
     * when accessing their account
     *
     * @param shouldUseFingerprint - true if the user wishes to validate using their fingerprint,
     * false if the user does not wish to validate using their fingerprint
     * @return [Completable] that will tell observers when the change has been
     * registered
     */
    override fun updateShouldUseFingerprint(shouldUseFingerprint: Boolean): Completable = setValue(
            "shouldSecureAccountWithFingerprint",
            shouldUseFingerprint
    )

    /**
     * Checks to see if the user wishes to validate their password
     * to complete a purchase.
     *
     * @return [Single] that indicates whether a purchase requires validation
     */
    override fun shouldPurchaseRequireValidation(): Single<Boolean> = getValue(
            "shouldSecurePurchaseWithPass",
            false
    )

    /**
     * Checks to see if the user wishes to secure their account using the
     * fingerprint
     *
     * @return [Single] that indicates whether the user wishes to secure
     * their account using their fingerprint
     */
    override fun shouldUseFingerprintForSecureCheck(): Single<Boolean> =
            Single.create { emitter ->
                if (!biometricsProvider.hasBiometricsRegistered()) {
                    // User has no biometrics registered. Exit before passing
                    // on properties
                    emitter.onSuccess(false)
                } else {
                    // blockingGet holds the subscribing thread until the store read finishes. An
                    // error it throws is passed to the emitter as onError by Single.create. The
                    // biometrics check runs again on every subscription.
                    emitter.onSuccess(
                            getValue(
                                    "shouldSecureAccountWithFingerprint",
                                    false
                            ).blockingGet()
                    )
                }
            }

    /**
     * Checks to see if the secure purchase option has already been shown
     * to the user at checkout
     *
     * @return [Single] that indicates whether the secure purchase option was shown
     */
    override fun hasRequestedSecurePurchaseSetting(): Single<Boolean> = getValue(
            "securePurchaseOptionWasShownAtCheckoutOnce",
            false
    )

    /**
     * Completes the action of clearing all security settings for the user.
     * Ensures that all values are set back to their defaults
     *
     * @return [Completable] to let subscribers know that the user
     * settings have been cleared
     */
    override fun clear(): Completable = updatePurchaseValidationRequired(false)
            .concatWith(updateShouldUseFingerprint(false))
            .concatWith(setHasRequestedSecurePurchase(false))

    /**
     * clear() runs this last, after updatePurchaseValidationRequired(false) has set the same key
     * to true. If the order changes, the flag is left true after a clear.
     */
    private fun setHasRequestedSecurePurchase(value: Boolean): Completable = setValue(
            "securePurchaseOptionWasShownAtCheckoutOnce",
            value
    )

    /**
     * Once a key is written here, later reads return this value and never reach the
     * sharedPreferences copy.
     */
    private fun setValue(key: String, value: Boolean): Completable =
            keyValueStore.put(
                    key,
                    value
            )

    /**
     * sharedPreferences.getBoolean runs each time getValue is called, even when keyValueStore has
     * a value, because the argument to Single.just is evaluated first. Example: store empty and
     * preferences true gives true; both empty gives defaultValue.
     */
    private fun getValue(key: String, defaultValue: Boolean): Single<Boolean> = keyValueStore.getBoolean(key)
            .switchIfEmpty(
                    Single.just(
                            sharedPreferences.getBoolean(
                                    key,
                                    defaultValue
                            )
                    )
            )
}
