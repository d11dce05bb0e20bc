/*
 * Maps the feature names used in configuration flags to a fixed set of constants. fromName matches
 * case-insensitively and falls back to UNDEFINED, so callers can drop unknown names instead of
 * failing.
 */
package com.cynenix.rider.configuration.feature

import timber.log.Timber

/**
 * featureName is the key as it appears in configuration. It does not always follow the constant's
 * name: USE_PUSH_NOTIFICATIONS uses "pushNotifications" and NEXT_TIME_ARRIVAL uses
 * "nextTimeArrivals".
 */
enum class FeatureFlagType(val featureName: String) {

    ANONYMOUS_ACCESS("anonymousAccess"),
    RUNTIME_CONFIG_SYNC("runtimeConfigSync"),
    /**
     * A flag literally named "undefined" resolves here and is dropped by callers that skip
     * UNDEFINED.
     */
    UNDEFINED("undefined"),
    TICKETING("ticketing"),
    TRANSIT_CARD("transitCard"),
    TRIP_UTILITIES("tripUtilities"),
    ACCOUNT_MANAGEMENT("accountManagement"),
    PROMO_CODES("promoCodes"),
    OFFLINE_MODE("offlineMode"),
    REGISTER_TRANSIT_CARD("registerTransitCard"),
    ACTIVITY_LOG("activityLog"),
    DISPLAY_BRANDING("displayBranding"),
    PERSONAL_INFO("personalInfo"),
    PAYMENT_PAYPAL("paymentPaypal"),
    PAYMENT_APPLE_PAY("paymentApplePay"),
    PAYMENT_GOOGLE_PAY("paymentGooglePay"),
    PAYMENT_SMART_BENEFIT("paymentSmartBenefit"),
    PAYMENT_STORED_VALUE("paymentStoredValue"),
    PAYMENT_SPLIT("paymentSplit"),
    CREDIT_CARD_VISA("creditCardVisa"),
    CREDIT_CARD_DISCOVER("creditCardDiscover"),
    CREDIT_CARD_AMERICAN_EXPRESS("creditCardAmericanExpress"),
    CREDIT_CARD_MASTER_CARD("creditCardMasterCard"),
    CREDIT_CARD_DINERS("creditCardDiners"),
    FAQ("faq"),
    SPLASH_PAGE_ANIMATION("splashPageAnimation"),
    WARN_ON_PURCHASE("warnOnPurchase"),
    USE_TRIP_TOOLS_MAP("useTripToolsMap"),
    USE_PUSH_NOTIFICATIONS("pushNotifications"),
    CASH_PAYMENTS("cashPayments"),
    NEXT_TIME_ARRIVAL("nextTimeArrivals");

    companion object {

        /**
         * Linear scan over values(); "TICKETING" and "ticketing" both return TICKETING. A null
         * name makes the !! throw, and the catch turns that into a debug log and UNDEFINED.
         */
        fun fromName(featureName: String?): FeatureFlagType {
            try {
                FeatureFlagType.values().forEach { type ->
                    if (type.featureName.equals(featureName!!, true)) {
                        return type
                    }
                }
            } catch (e: Throwable) {
                Timber.d("Unable to resolve flag %s", featureName)
            }
            return UNDEFINED
        }
    }
}
