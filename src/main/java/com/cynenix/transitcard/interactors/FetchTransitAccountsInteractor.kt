package com.cynenix.transitcard.interactors

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.model.TransitAccount
import com.cynenix.transitcard.repository.TransitCardRepository
import javax.inject.Inject

/**
 * Fetches the signed-in user's transit accounts from the server and keeps them in the local copy.
 */
class FetchTransitAccountsInteractor @Inject constructor(
    private val transitCardRepository: TransitCardRepository,
    private val accountManagerRepository: AccountManagerRepository
) : Interactor<List<TransitAccount>>() {

    override fun observableWork(): List<TransitAccount> {
        // Transit accounts belong to an account, so there is nothing to fetch while signed out.
        if (!accountManagerRepository.isLoggedIn()) {
            throw InteractorIllegalStateException("Transit accounts need a signed-in user")
        }
        return transitCardRepository.getTransitAccounts()
    }
}
