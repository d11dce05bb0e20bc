package com.cynenix.transitcard.payload

import com.cynenix.payment.model.TransitAccount
import io.reactivex.Single

/**
 * Builds the barcode payload of a transit account.
 */
interface TransitPayloadFactory {
    /**
     * @param phoneHomeTime epoch seconds of the last successful server contact
     */
    fun generatePayload(transitAccount: TransitAccount, phoneHomeTime: Long): Single<String>
}
