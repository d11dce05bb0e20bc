package com.cynenix.userSecuritySettings

import com.cynenix.keyvaluestore.InMemoryKeyValueStore

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps settings in a per-instance in-memory store. Whenever the store has no value for a key,
 * reads return the matching constructor value, so these values act as the starting settings.
 */
class NoOpUserSecuritySettingsModule(
        val securePurchasesWithPass: Boolean = false,
        val secureAccountWithFingerprint: Boolean = false,
        val securePurchaseOptionShownOnce: Boolean = false
) : UserSecuritySettingsModule {

    /**
     * Each instance has its own store. Nothing is shared or kept once the instance is gone.
     */
    val keyValueStore = InMemoryKeyValueStore()

    init {
        clear()
    }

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
    override fun updatePurchaseValidationRequired(shouldSecurePurchase: Boolean): Completable =
            Completable.fromCallable {
                // The put runs only when the returned Completable is subscribed. Unlike the
                // default module, this does not set the flag saying the option was shown at
                // checkout.
                keyValueStore.put("shouldSecurePurchaseWithPass", shouldSecurePurchase)
            }

    /**
     * Updates the requirement that the user use their fingerprint to validate
     * when accessing their account
     *
     * @param shouldUseFingerprint - true if the user wishes to validate using their fingerprint,
     * false if the user does not wish to validate using their fingerprint
     * @return [Completable] that will tell observers when the change has been
     * registered
     */
    override fun updateShouldUseFingerprint(shouldUseFingerprint: Boolean): Completable =
            Completable.fromCallable {
                // Runs only on subscription. Reads of this key here do not check whether
                // biometrics are registered.
                keyValueStore.put("shouldSecureAccountWithFingerprint", shouldUseFingerprint)
            }

    /**
     * Checks to see if the user wishes to validate their password
     * to complete a purchase.
     *
     * @return [Single] that indicates whether a purchase requires validation
     */
    override fun shouldPurchaseRequireValidation(): Single<Boolean> = keyValueStore.getBoolean("shouldSecurePurchaseWithPass")
            .switchIfEmpty(Single.just(securePurchasesWithPass))

    /**
     * Checks to see if the user wishes to secure their account using the
     * fingerprint
     *
     * @return [Single] that indicates whether the user wishes to secure
     * their account using their fingerprint
     */
    override fun shouldUseFingerprintForSecureCheck(): Single<Boolean> = keyValueStore.getBoolean("shouldSecureAccountWithFingerprint")
            .switchIfEmpty(
                    Single.just(secureAccountWithFingerprint)
            )

    /**
     * Checks to see if the secure purchase option has already been shown
     * to the user at checkout
     *
     * @return [Single] that indicates whether the secure purchase option was shown
     */
    override fun hasRequestedSecurePurchaseSetting(): Single<Boolean> = keyValueStore.getBoolean("securePurchaseOptionWasShownAtCheckoutOnce")
            .switchIfEmpty(
                    Single.just(securePurchaseOptionShownOnce)
            )

    /**
     * Completes the action of resetting all security settings for the user
     * to the values given to this module
     *
     * @return [Completable] to let subscribers know that the user
     * settings have been cleared
     */
    override fun clear(): Completable =
            Completable.fromCallable {
                updateShouldUseFingerprint(secureAccountWithFingerprint)
                updatePurchaseValidationRequired(securePurchasesWithPass)
                setSecurePurchaseOptionShownOnce(securePurchaseOptionShownOnce)
            }

    /**
     * Runs only on subscription, like the other writes here.
     */
    private fun setSecurePurchaseOptionShownOnce(value: Boolean): Completable = Completable.fromCallable {
        keyValueStore.put(
                "securePurchaseOptionWasShownAtCheckoutOnce",
                value
        )
    }
}
