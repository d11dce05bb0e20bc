package com.cynenix.payment

import com.cynenix.payment.model.PaymentMethod
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Reads and saves the user's payment methods: the local copy first and, when asked, the server's.
 */
interface PaymentMethodsModule {

    /**
     * Emits the local match, then the server match when syncWithServer is true.
     */
    fun getPaymentMethodById(id: String, syncWithServer: Boolean): Observable<PaymentMethod>

    /**
     * Emits the local list, then the server list when syncWithServer is true.
     */
    fun getPaymentMethods(syncWithServer: Boolean): Observable<List<PaymentMethod>>

    /**
     * Adds the method (no id) or updates it (with id) on the server and stores it; with
     * setAsDefault it also becomes the user's default method.
     */
    fun savePaymentMethod(paymentMethod: PaymentMethod, setAsDefault: Boolean = false): Single<PaymentMethod>
}
