/*
 * Validates a promo code through the user account service and emits the validated product returned
 * in the response. Errors thrown inside Single.create reach the subscriber as errors. With no
 * subscribeOn, the request runs on the subscribing thread.
 */
package com.cynenix.user

import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.user.model.ValidatedProduct
import com.cynenix.user.services.UserAccountService
import com.cynenix.user.services.requests.ValidatePromoCodeRequest

import io.reactivex.Single

import javax.inject.Inject

class ValidatedBackedPromoCodeModule @Inject constructor(
        private val userAccountService: UserAccountService,
        private val graphQLErrorHandler: GraphQLErrorHandler
) : PromoCodeModule {

    override fun validate(code: String): Single<ValidatedProduct> {
        return Single.create<ValidatedProduct> {
            val result = userAccountService.validatePromoCode(ValidatePromoCodeRequest(code)).successOrThrow()
            graphQLErrorHandler.handleError(result)

            // If data is null, the assertion throws, and that also becomes the Single's error.
            it.onSuccess(result.data!!.account.validatePromoCode)
        }
    }

}
