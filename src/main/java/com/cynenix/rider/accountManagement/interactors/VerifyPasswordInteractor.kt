/*
 * Verifies a password through the user repository; the caller sets it first with
 * setPasswordToVerify, which returns this interactor so the calls can be chained.
 */
package com.cynenix.rider.accountManagement.interactors

import com.cynenix.mvp.Interactor
import com.cynenix.user.exceptions.UserServiceException
import com.cynenix.user.repository.UserRepository
import java.io.IOException
import javax.inject.Inject

class VerifyPasswordInteractor @Inject constructor(
        val userRepository: UserRepository
) : Interactor<Boolean>() {
    /**
     * Running the work before a password is set throws UninitializedPropertyAccessException.
     */
    lateinit var passwordToVerify : String
        private set

    fun setPasswordToVerify(passwordToVerify: String) : VerifyPasswordInteractor{
        this.passwordToVerify = passwordToVerify
        return this
    }

    @Throws(UserServiceException::class, IOException::class)
    override fun observableWork(): Boolean {
        return userRepository.verifyPassword(passwordToVerify)
    }

}
