/*
 * Names the two modes of a transit checkout: editing and confirming.
 */
package com.cynenix.rider.transitcard.enum_

enum class TransitCheckoutMode {
  EDIT_MODE,
  CONFIRM_MODE
}
