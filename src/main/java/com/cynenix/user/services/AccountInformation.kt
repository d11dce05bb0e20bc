package com.cynenix.user.services

/**
 * Body of registerAccount in the register-and-auth response; either field may be null.
 */
data class AccountInformation(val notices: ArrayList<String>?, val profile: RegistrationProfile?)
