package com.cynenix.user.services

/**
 * Body of registerAccount in the register-and-auth response; either field may be null.
 */
data class AccountInformation(val notices: ArrayList<RegistrationNotice>?, val profile: RegistrationProfile?)

/**
 * One of the notices of registerAccount, with the fields its query selects.
 */
data class RegistrationNotice(val code: String?, val message: String?, val display: Boolean?)
