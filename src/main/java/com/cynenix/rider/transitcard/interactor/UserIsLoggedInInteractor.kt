/*
 * Reports whether a user is currently logged in by asking AccountManagerRepository on each run,
 * keeping no state of its own.
 */
package com.cynenix.rider.transitcard.interactor

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.mvp.Interactor
import javax.inject.Inject

/**
 * Returns if user is currently logged in
 */
class UserIsLoggedInInteractor @Inject constructor(private val accountManagerRepository: AccountManagerRepository) : Interactor<Boolean>() {

    override fun observableWork(): Boolean {
        return accountManagerRepository.isLoggedIn()
    }

}
