/*
 * Wraps userRepository.forgotPassword as an Interactor, holding scope and email that chained
 * setters fill in before the work runs. A value still null when observableWork runs raises
 * InteractorIllegalStateException. The values stay set after a run, so a reused instance keeps
 * them.
 */
package com.cynenix.user.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.user.repository.UserRepository

import javax.inject.Inject

class ForgotPasswordInteractor @Inject constructor(val userRepository: UserRepository) :
    Interactor<Boolean>() {

    var scope: String? = null
    var email: String? = null

    /**
     * Accepts null, which fails only later in observableWork.
     */
    fun withScope(scope: String?): ForgotPasswordInteractor {
        this.scope = scope
        return this
    }

    fun withEmail(email: String?): ForgotPasswordInteractor {
        this.email = email
        return this
    }

    override fun observableWork(): Boolean {
        // Scope is checked first, so if both values are missing the error names scope.
        return userRepository.forgotPassword(
            scope ?: throw InteractorIllegalStateException("scope not set on ForgotPasswordInteractor"),
            email ?: throw InteractorIllegalStateException("email not set on ForgotPasswordInteractor")
        )
    }
}
