/*
 * Maps a security rule type to the intent that starts its blocking screen. The three update types
 * share one screen and pass the type on, each other listed type gets its own screen, and anything
 * else returns null.
 */
package com.cynenix.rider.security

import android.content.Context
import android.content.Intent

import com.cynenix.rider.account.ui.DeviceLockActivity
import com.cynenix.rider.account.ui.PhoneHomeActivity
import com.cynenix.rider.account.ui.TimeTravelerViolationActivity
import com.cynenix.rider.account.ui.TurndownActivity
import com.cynenix.rider.account.ui.UpdateYourAppActivity
import com.cynenix.rider.security.model.SecurityRuleType
import com.cynenix.rider.security.model.SecurityRuleType.DEPRECATION_UPDATE
import com.cynenix.rider.security.model.SecurityRuleType.DEVICE_LOCK
import com.cynenix.rider.security.model.SecurityRuleType.FORCE_UPDATE
import com.cynenix.rider.security.model.SecurityRuleType.PHONE_HOME
import com.cynenix.rider.security.model.SecurityRuleType.SUGGEST_UPDATE
import com.cynenix.rider.security.model.SecurityRuleType.TIME_TRAVELER
import com.cynenix.rider.security.model.SecurityRuleType.TURNDOWN

object SecurityBlockingActivityFactory {
    /**
     * The intent is only built here, not started. Callers must handle null, which is returned for
     * NONE and for any type not listed.
     */
    fun buildIntent(securityRuleType: SecurityRuleType, context: Context): Intent? {
        return when (securityRuleType) {
            // The type is passed on because these three types share one screen.
            FORCE_UPDATE,
            SUGGEST_UPDATE,
            DEPRECATION_UPDATE -> UpdateYourAppActivity.buildIntent(context, securityRuleType)
            PHONE_HOME -> PhoneHomeActivity.buildIntent(context)
            TIME_TRAVELER -> TimeTravelerViolationActivity.buildIntent(context)
            DEVICE_LOCK -> DeviceLockActivity.buildIntent(context)
            TURNDOWN -> TurndownActivity.buildIntent(context)
            else -> null
        }
    }
}
