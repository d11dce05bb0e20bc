/*
 * Builds the rider app's payment settings for the shared payment module from the current
 * configuration and feature flags. config() reads flag states from featureManager and the payment
 * section of the configuration tree, fills defaults where that tree is incomplete, and packs
 * everything into one PaymentConfiguration. getStyle(), the glyph typeface and the icon provider
 * supply the payment screens' look.
 */
package com.cynenix.rider.payment

import android.content.Context
import android.graphics.Typeface
import com.cynenix.configuration.model.Style
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.GooglePayConfiguration
import com.cynenix.payment.model.PaymentConfiguration
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.rider.configuration.BaseAssetProvider
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.ui.font.FontProvider
import javax.inject.Inject

/**
 * The configurationManager parameter goes to BaseAssetProvider and is read back through it, so
 * getStyle() and config() see what get() returns at call time.
 */
class RiderPaymentConfigurationProvider @Inject constructor(
        configurationManager: ConfigurationManager,
        private val context: Context,
        private val fontProvider: FontProvider,
        private val featureManager: FeatureManager,
        override val paymentIconProvider: RiderPaymentIconProvider
) : BaseAssetProvider(configurationManager), PaymentConfigurationProvider {
    override fun getStyle(): Style = configurationManager.get().riderApp.style

    override fun getGlyphsFontTypeface(): Typeface = fontProvider.glyphTypeface

    /**
     * Nothing is cached, so each call rebuilds the list and configuration and reflects current
     * flags.
     */
    override fun config(): PaymentConfiguration {
        // Card types are added in a fixed order whatever the flags, e.g. only Visa and Mastercard
        // on gives [MASTERCARD, VISA]; none on leaves it empty.
        val paymentMethods: MutableList<CardType> = mutableListOf()

        if (featureManager.isActive(FeatureFlagType.CREDIT_CARD_AMERICAN_EXPRESS)) {
            paymentMethods.add(CardType.AMERICAN_EXPRESS)
        }
        if (featureManager.isActive(FeatureFlagType.CREDIT_CARD_DISCOVER)) {
            paymentMethods.add(CardType.DISCOVER)
        }
        if (featureManager.isActive(FeatureFlagType.CREDIT_CARD_MASTER_CARD)) {
            paymentMethods.add(CardType.MASTERCARD)
        }
        if (featureManager.isActive(FeatureFlagType.CREDIT_CARD_VISA)) {
            paymentMethods.add(CardType.VISA)
        }

        // Any absent level yields null, so the fields below fall back to empty strings, false or
        // 0, and the processors to BRAINTREE.
        val payment = configurationManager.get().riderApp.features?.config?.payment

        return PaymentConfiguration(
                GooglePayConfiguration(
                        PaymentProcessor.valueOf(payment?.googlePay?.processor ?: PaymentProcessor.BRAINTREE.value),
                        payment?.googlePay?.currencyCode ?: "",
                        payment?.googlePay?.countryCode ?: "",
                        payment?.googlePay?.allowDebitCard ?: false,
                        payment?.googlePay?.allowPrepaidCard ?: false
                ),
                paymentMethods,
                payment?.maxPaymentMethods ?: 0,
                payment?.warnMonthsToExpire ?: 0,
                featureManager.isActive(FeatureFlagType.PAYMENT_GOOGLE_PAY),
                featureManager.isActive(FeatureFlagType.PAYMENT_PAYPAL),
                featureManager.isActive(FeatureFlagType.PAYMENT_SPLIT),
                featureManager.isActive(FeatureFlagType.PAYMENT_SMART_BENEFIT),
                featureManager.isActive(FeatureFlagType.CASH_PAYMENTS),
                PaymentProcessor.valueOf(payment?.paypal?.processor ?: PaymentProcessor.BRAINTREE.value),
                PaymentProcessor.valueOf(payment?.creditCard?.processor ?: PaymentProcessor.BRAINTREE.value),
                payment?.creditCard?.processor ?: ""
        )
    }
}
