/*
 * String keys and defaults for trip utilities; the favorites keys address one JSON map kept in
 * shared preferences and user details.
 */
package com.cynenix.rider.tripUtilities.constants

const val ACCOUNT_DELETION_REQUEST_KEY = "accountDeletionLink"
const val TERMS_AND_CONDITIONS_KEY = "termsAndConditionsLink"
const val CONTACT_US_KEY = "contactUsLink"
const val FAQ_KEY = "faqsLink"
/**
 * A string because the arrivals query declares minutesFromNow as String!.
 */
const val DEFAULT_MINUTES_FROM_NOW= "90"
const val RATE_MY_RIDE_APPID_KEY = "appId"
const val RATE_MY_RIDE_USERID_KEY = "userId"
const val RATE_MY_RIDE_RIDERWEBHOST_KEY = "riderWebHost"
const val RATE_MY_RIDE_SCOPE_KEY = "scope"
const val USER_FAVORITES_MAP_KEY = "UserFavoriteMap"
const val FAVORITE_STOPS_KEY = "FavoriteStopIdList"
const val NTA_SHARED_PREFS = "cynenix.riderapp.favorites.sharedPrefs"
const val FAVORITE = "favorite"
