/*
 * Carries the accountExists query field as a nullable Boolean result.
 */
package com.cynenix.user.services

data class AccountExistsResponse(
    val accountExists: Boolean?)
