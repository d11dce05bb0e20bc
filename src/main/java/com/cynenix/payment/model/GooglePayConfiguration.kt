/*
 * Google Pay settings where only processor is required; the defaults are USD, US, and debit and
 * prepaid cards allowed.
 */
package com.cynenix.payment.model

class GooglePayConfiguration(val processor: PaymentProcessor,
                             val currencyCode: String = "USD",
                             val countryCode: String = "US",
                             val allowDebitCard : Boolean = true,
                             val allowPrepaidCard : Boolean = true)
