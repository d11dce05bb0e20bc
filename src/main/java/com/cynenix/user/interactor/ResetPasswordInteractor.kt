/*
 * Wraps userRepository.resetPassword as an Interactor, with password, scope and token filled in by
 * chained setters before observableWork runs. Any value still null then raises
 * InteractorIllegalStateException. Nothing clears the fields, so a reused instance keeps the
 * values from its last run.
 */
package com.cynenix.user.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.user.repository.UserRepository

import javax.inject.Inject

class ResetPasswordInteractor @Inject constructor(val userRepository: UserRepository) : Interactor<Boolean>() {

    var password: String? = null
    var scope: String? = null
    var token: String? = null

    /**
     * Returns this for chaining; null is accepted here and fails only when the work runs.
     */
    fun withPassword(password: String?): ResetPasswordInteractor {
        this.password = password
        return this
    }

    fun withScope(scope: String?): ResetPasswordInteractor {
        this.scope = scope
        return this
    }

    fun withToken(token: String?): ResetPasswordInteractor {
        this.token = token
        return this
    }

    override fun observableWork(): Boolean {
        // Values are checked in the order password, scope, token, so the first missing one names
        // the error.
        return userRepository.resetPassword(
            password ?: throw InteractorIllegalStateException("password not set on ResetPasswordInteractor"),
            scope ?: throw InteractorIllegalStateException("scope not set on ResetPasswordInteractor"),
            token ?: throw InteractorIllegalStateException("token not set on ResetPasswordInteractor")
        )
    }
}
