/*
 * Describes one navigation tab: the feature it belongs to, a mutable state that NavigationRouter
 * maps to a fragment, a string resource id for the label, and the glyph text for its selected and
 * unselected look. The companion lookups give the glyphs and label id for exactly four
 * FeatureFlagType values: TICKETING, TRANSIT_CARD, TRIP_UTILITIES and ACCOUNT_MANAGEMENT. Any
 * other flag throws a RuntimeException, so items can only be built for those four features.
 */
package com.cynenix.rider.navigation.model

import com.cynenix.rider.R
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.navigation.ui.NavigationRouter
import com.cynenix.ui.font.IconType

/**
 * navigationState is a var defaulting to UNSET_STATE, for which the router returns a blank
 * Fragment. It can be reassigned after the item exists, while the other properties are fixed.
 */
data class NavigationItem(val featureFlagType: FeatureFlagType,
                          var navigationState: NavigationRouter.NavigationStates = NavigationRouter.NavigationStates.UNSET_STATE,
                          val label: Int,
                          val selectedIcon: String,
                          val unSelectedIcon: String) {

    companion object {
        /**
         * Returns the defaultValue text of the active tab icon for the feature. CynenixTabLayout
         * shows this text in the glyph view of the selected tab.
         */
        fun selectedGlyphCharFromFeature(featureFlagType: FeatureFlagType): String {
            return when (featureFlagType) {
                FeatureFlagType.TICKETING -> IconType.TAB_TICKETHUB_MD_ACTIVE.defaultValue
                FeatureFlagType.TRANSIT_CARD -> IconType.TAB_CARDHUB_MD_ACTIVE.defaultValue
                FeatureFlagType.TRIP_UTILITIES -> IconType.TAB_TRANSITTRACKER_MD_ACTIVE.defaultValue
                FeatureFlagType.ACCOUNT_MANAGEMENT -> IconType.TAB_MYACCOUNT_MD_ACTIVE.defaultValue
                else -> { throw RuntimeException("Unsupported Feature Flag for Glyph lookup") }
            }
        }

        /**
         * Mirrors the selected lookup with the inactive icons, for the same four flags and with
         * the same exception for any other flag.
         */
        fun unSelectedGlyphCharFromFeature(featureFlagType: FeatureFlagType): String {
            return when (featureFlagType) {
                FeatureFlagType.TICKETING -> IconType.TAB_TICKETHUB_MD_INACTIVE.defaultValue
                FeatureFlagType.TRANSIT_CARD -> IconType.TAB_CARDHUB_MD_INACTIVE.defaultValue
                FeatureFlagType.TRIP_UTILITIES -> IconType.TAB_TRANSITTRACKER_MD_INACTIVE.defaultValue
                FeatureFlagType.ACCOUNT_MANAGEMENT -> IconType.TAB_MYACCOUNT_MD_INACTIVE.defaultValue
                else -> { throw RuntimeException("Unsupported Feature Flag for Glyph lookup") }
            }
        }

        /**
         * Returns a resource id, not text. CynenixTabLayout resolves it with context.getString.
         */
        fun stringResFromFeature(featureFlagType: FeatureFlagType): Int {
            // Accepts the same four flags as the glyph lookups, so an item whose glyphs resolve
            // also has a label.
            return when (featureFlagType) {
                FeatureFlagType.TICKETING -> R.string.ra_nav_label_ticketing
                FeatureFlagType.TRANSIT_CARD -> R.string.ra_nav_label_transit_card
                FeatureFlagType.TRIP_UTILITIES -> R.string.ra_nav_label_trip_utilities
                FeatureFlagType.ACCOUNT_MANAGEMENT -> R.string.ra_nav_label_account_management
                else -> { throw RuntimeException("Unsupported Feature Flag for String lookup")  }
            }
        }
    }
}
