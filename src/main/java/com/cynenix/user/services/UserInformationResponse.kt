/*
 * Wraps a nullable account whose profile field holds the User.
 */
package com.cynenix.user.services

data class UserInformationResponse(val account: UserProfile?)
