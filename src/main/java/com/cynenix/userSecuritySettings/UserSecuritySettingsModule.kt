package com.cynenix.userSecuritySettings

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The user's security choices: a password check before a purchase, a fingerprint check for the
 * account, and whether the secure purchase option was already offered at checkout.
 */
interface UserSecuritySettingsModule {

    fun updatePurchaseValidationRequired(shouldSecurePurchase: Boolean): Completable

    fun updateShouldUseFingerprint(shouldUseFingerprint: Boolean): Completable

    fun shouldPurchaseRequireValidation(): Single<Boolean>

    fun shouldUseFingerprintForSecureCheck(): Single<Boolean>

    fun hasRequestedSecurePurchaseSetting(): Single<Boolean>

    fun clear(): Completable
}
