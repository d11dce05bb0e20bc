package com.cynenix.user

import com.cynenix.user.model.ValidatedProduct
import io.reactivex.Single

/**
 * Checks promo codes with the server.
 */
interface PromoCodeModule {

    /**
     * Emits the product the code unlocks; fails when the code is not valid.
     */
    fun validate(code: String): Single<ValidatedProduct>
}
