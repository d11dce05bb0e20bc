/*
 * The outside libraries ThirdPartyManager.isEnabled can be asked about.
 */
package com.cynenix.rider.thirdparty

enum class ThirdPartyType {
    FIREBASE_MESSAGING
}
