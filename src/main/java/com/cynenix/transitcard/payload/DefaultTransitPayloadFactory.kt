package com.cynenix.transitcard.payload

import com.cynenix.payment.model.TransitAccount
import com.cynenix.transitcard.payload.v3.V3TransitPayloadGenerator
import io.reactivex.Single

/**
 * Transit accounts have one payload version, v3. Generator errors reach the subscriber.
 */
class DefaultTransitPayloadFactory(
    private val v3TransitPayloadGenerator: V3TransitPayloadGenerator
) : TransitPayloadFactory {

    override fun generatePayload(transitAccount: TransitAccount, phoneHomeTime: Long): Single<String> =
        Single.fromCallable { v3TransitPayloadGenerator.generatePayload(transitAccount, phoneHomeTime) }
}
