/*
 * Account kinds, which TransitAccount parcels by constant name.
 */
package com.cynenix.payment.model

enum class TransitAccountType {
  VIRTUAL,
  SMARTCARD
}
