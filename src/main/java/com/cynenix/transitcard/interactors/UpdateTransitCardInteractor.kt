/*
 * Holds a card given through a chaining setter. The work first checks that a card is set and a
 * user is signed in. It then maps the card's uuid, rider type and nickname into an update request
 * for TransitCardRepository. setTransitCardToUpdate must be called before the work runs.
 */
package com.cynenix.transitcard.interactors

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.payment.model.TransitCard
import com.cynenix.transitcard.repository.TransitCardRepository
import com.cynenix.transitcard.services.requests.UpdateTransitCardRequestInput
import javax.inject.Inject

/**
 * Sends a transit card's rider type and nickname to the server and returns the updated card.
 */
class UpdateTransitCardInteractor @Inject constructor(
    private val transitCardRepository: TransitCardRepository,
    private val accountManagerRepository: AccountManagerRepository
) : Interactor<TransitCard>() {

    /**
     * Never cleared, so a reused instance sends the same card again unless it is replaced.
     */
    private var transitCardToUpdate: TransitCard? = null

    fun setTransitCardToUpdate(transitCard: TransitCard): UpdateTransitCardInteractor {
        transitCardToUpdate = transitCard
        return this
    }

    override fun observableWork(): TransitCard {
        val transitCard = transitCardToUpdate
            ?: throw InteractorIllegalStateException("No transit card set for UpdateTransitCardInteractor")
        if (!accountManagerRepository.isLoggedIn()) {
            throw InteractorIllegalStateException("Updating a transit card needs a signed-in user")
        }
        // A null rider type is sent as an empty string; a set one is sent as its toString text.
        return transitCardRepository.updateTransitCard(
            UpdateTransitCardRequestInput(
                uuid = transitCard.uuid,
                riderType = transitCard.riderType?.toString() ?: "",
                nickname = transitCard.nickname
            )
        )
    }
}
