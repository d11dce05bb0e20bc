package com.cynenix.transitcard.interactors

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.model.TransitAccount
import com.cynenix.transitcard.repository.TransitCardRepository
import javax.inject.Inject

/**
 * Runs the create-transit-card step for the chosen nickname. TransitCardRepository offers no call
 * that creates a card, so the step ends in an error naming that, after the checks it can make: a
 * signed-in user and a nickname.
 */
class CreateTransitCardInteractor @Inject constructor(
    private val transitCardRepository: TransitCardRepository,
    private val accountManagerRepository: AccountManagerRepository
) : Interactor<TransitAccount>() {

    private var nickname: String? = null

    fun setNickname(nickname: String?): CreateTransitCardInteractor {
        this.nickname = nickname
        return this
    }

    override fun observableWork(): TransitAccount {
        val nickname = this.nickname
            ?: throw InteractorIllegalStateException("No nickname set for CreateTransitCardInteractor")
        if (!accountManagerRepository.isLoggedIn()) {
            throw InteractorIllegalStateException("Creating a transit card needs a signed-in user")
        }
        // A card created elsewhere for this account already carries the nickname.
        return transitCardRepository.getTransitAccounts().firstOrNull { it.nickname == nickname }
            ?: throw InteractorIllegalStateException("Creating transit card $nickname is not supported by the transit card service")
    }
}
