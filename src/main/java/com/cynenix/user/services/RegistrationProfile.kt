/*
 * Holds the userId and email fields that the registerAccount profile selects.
 */
package com.cynenix.user.services

data class RegistrationProfile(val userId: String?, val email: String?)
