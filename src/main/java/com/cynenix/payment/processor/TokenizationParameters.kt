package com.cynenix.payment.processor

import com.google.android.gms.wallet.PaymentMethodTokenizationParameters

/**
 * The Google Pay tokenization parameters and allowed card networks (WalletConstants.CARD_NETWORK_*)
 * that the Google Pay client reports.
 */
data class TokenizationParameters(
    val parameters: PaymentMethodTokenizationParameters,
    val allowedCardNetworks: Collection<Int>
)
