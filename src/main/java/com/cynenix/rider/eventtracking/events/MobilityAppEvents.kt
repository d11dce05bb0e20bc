/*
 * Holds the app's shared set of event handles, each made by passing EventTracking.createEvent a
 * newly generated random UUID string, grouped into app, start menu, main menu, ticket hub,
 * account, screen and trigger regions, plus two fixed string keys. Every handle is built in one
 * pass the first time the object is used. The identifier strings therefore differ on each process
 * start and from one property to the next, but stay the same for the rest of that process. Callers
 * only read the properties, and there is no other state and no required call order.
 */
package com.cynenix.rider.eventtracking.events

import com.cynenix.eventtracking.EventTracking
import java.util.UUID

/**
 * As a Kotlin object, this is a single instance whose initializer runs once, on first access from
 * Kotlin or Java. That one run evaluates every createEvent call below, in declaration order,
 * before any single value is returned.
 */
object MobilityAppEvents {

	//region ### App Events ###
	@JvmStatic val APP_LAUNCH = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val APP_TURNDOWN = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val APP_TURNDOWN_OPTIONAL = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val APP_TURNDOWN_WARNING = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val APP_PURCHASE_DISABLED = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val APP_TURNDOWN_SKIP = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val APP_TURNDOWN_MORE_INFO = EventTracking.createEvent(UUID.randomUUID().toString())
	//endregion

	//region ### Start Menu Events ###
	@JvmStatic val SPLASH_SKIP_FOR_NOW = EventTracking.createEvent(UUID.randomUUID().toString())
	/**
	 * UUID.randomUUID() yields a random type 4 UUID from a cryptographically strong generator, so
	 * in practice no two properties get the same identifier string.
	 */
	@JvmStatic val SPLASH_GET_STARTED = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SPLASH_SIGN_IN = EventTracking.createEvent(UUID.randomUUID().toString())
	//endregion

	//region ### Main Menu Events ###
	@JvmStatic val MENU_TRIP_TOOLS = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val MENU_TICKETS = EventTracking.createEvent(UUID.randomUUID().toString())
	//endregion

	//region ### Ticket Hub Events ###
	@JvmStatic val TICKET_HUB_RETRIEVE = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_BUY = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_FTUX_TOUCH_ID = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_ADD_ANOTHER_TICKET = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_VIEW_MORE_HISTORY = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_BUY_AGAIN = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_USE_MULTIPLE = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_ACTIVATE_TICKET = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_REFRESH = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_CANCEL_PURCHASE_FROM_MENU = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKET_HUB_CANCEL_PURCHASE_FROM_CART = EventTracking.createEvent(UUID.randomUUID().toString())
	/**
	 * Each cancel-purchase variant is its own handle with its own random identifier. Code that
	 * needs to tell them apart must pick the specific property, because nothing derives one from
	 * another.
	 */
	@JvmStatic val TICKET_HUB_CANCEL_PURCHASE_DECREMENT_CART = EventTracking.createEvent(UUID.randomUUID().toString())
	//endregion

	//region ### Account Events ###
	@JvmStatic val MENU_ACCOUNT = EventTracking.createEvent(UUID.randomUUID().toString())

	/**
	 * Declaration order fixes the order of the createEvent calls during initialization. Moving
	 * lines changes that order, but each property still gets a fresh random string.
	 */
	@JvmStatic val ACCOUNT_SIGN_IN = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_RETRIEVE_ON_SIGN_IN = EventTracking.createEvent(UUID.randomUUID().toString())

	@JvmStatic val ACCOUNT_RESET_PASSWORD = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_SECURITY_SETTINGS = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_REMOVE_ACCOUNT = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_SECURE_PURCHASES_ON = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_SECURE_PURCHASES_OFF = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_USE_TOUCH_ID_ON = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_USE_TOUCH_ID_OFF = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_TOUCH_ID_SETTINGS = EventTracking.createEvent(UUID.randomUUID().toString())

	@JvmStatic val ACCOUNT_PERSONAL_INFO = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_UPDATE_PASSWORD = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_CREATE_ACCOUNT = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_PAYMENT_INFO = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_CONTACT_US = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_SIGN_OUT = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_FAQ = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_ABOUT_THIS_APP = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_TERMS_AND_CONDITIONS = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_HOW_TO_USE_APP = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val ACCOUNT_CUSTOM_ACCOUNTS_LINK = EventTracking.createEvent(UUID.randomUUID().toString())
	//endregion

	//region ### Screen Events ###
	@JvmStatic val SCREEN_CREATE_ACCOUNT = EventTracking.createEvent(UUID.randomUUID().toString())

	/**
	 * Screen handles use the same random scheme. So a screen and a related action, for example
	 * SCREEN_SIGN_IN and ACCOUNT_SIGN_IN, are separate handles with unrelated identifiers.
	 */
	@JvmStatic val SCREEN_SIGN_IN = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_RETRIEVE_TICKETS = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_RESET_PASSWORD = EventTracking.createEvent(UUID.randomUUID().toString())

	@JvmStatic val SCREEN_ACCOUNT_INFO = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_PERSONAL_INFO = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_SECURITY_SETTINGS = EventTracking.createEvent(UUID.randomUUID().toString())

	@JvmStatic val SCREEN_TICKET_HUB = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_BUY_TICKETS = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_PURCHASE_HISTORY = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_PHONE_HOME = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_TIME_TRAVELER = EventTracking.createEvent(UUID.randomUUID().toString())

	@JvmStatic val SCREEN_CONTACT_US = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_FAQ = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_ABOUT_THIS_APP = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_TERMS_AND_CONDITIONS = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val SCREEN_TRIP_TOOLS = EventTracking.createEvent(UUID.randomUUID().toString())
	//endregion

	//region Event Trigger
	@JvmStatic val USER_ACCOUNT_CREATED = EventTracking.createEvent(UUID.randomUUID().toString())
	/**
	 * Trigger handles are created exactly like the menu and screen handles above. Only the region
	 * heading sets them apart.
	 */
	@JvmStatic val USER_SIGNED_IN = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKETS_ACTIVATED = EventTracking.createEvent(UUID.randomUUID().toString())
	@JvmStatic val TICKETS_PURCHASED = EventTracking.createEvent(UUID.randomUUID().toString())
	//endregion

	//region KEY Data
	@JvmStatic val KEY_DATA_TICKETS_PURCHASE_TOTAL = "key-tickets-purchase-aggregate-total"
	/**
	 * Unlike every other property, the two KEY_DATA values are literal strings rather than
	 * createEvent results. They are identical on every launch and can be matched by value.
	 */
	@JvmStatic val KEY_DATA_TICKETS_PURCHASE_CURRENCY = "key-tickets-purchase-currency"
	//endregion KEY Data
}
