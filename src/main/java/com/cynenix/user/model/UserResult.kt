package com.cynenix.user.model

/**
 * Result of looking up the current user: signed in with their profile, or signed out.
 */
sealed class UserResult {

    class LoggedIn(val user: User) : UserResult()

    class LoggedOut : UserResult()
}
