package com.cynenix.rider.payment

import com.cynenix.payment.configuration.PaymentIconProvider
import com.cynenix.rider.configuration.BaseAssetProvider
import javax.inject.Inject

/**
 * The rider app's icon provider for the payment method list. Icons named in the configuration are
 * resolved to the app's drawables through the asset provider.
 */
class RiderPaymentIconProvider @Inject constructor(
    private val baseAssetProvider: BaseAssetProvider
) : PaymentIconProvider
