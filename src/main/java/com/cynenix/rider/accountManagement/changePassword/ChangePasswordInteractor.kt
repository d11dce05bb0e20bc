/*
 * Runs the password update as an Interactor that produces a Boolean. Callers set the user and the
 * new password through chained setters, and observableWork then passes both to
 * UserRepository.updateUserPass and returns its result. The values stay stored after a run, and
 * observableWork throws InteractorIllegalStateException if either one was never set.
 */
package com.cynenix.rider.accountManagement.changePassword

import com.cynenix.mvp.Interactor
import com.cynenix.mvp.InteractorIllegalStateException
import com.cynenix.user.model.User
import com.cynenix.user.repository.UserRepository
import javax.inject.Inject

class ChangePasswordInteractor @Inject constructor(
        val userRepository: UserRepository
) : Interactor<Boolean>() {
    private var user: User? = null
        fun setUser(user: User): ChangePasswordInteractor {
            this.user = user
            return this
        }

    private var newPassword: String? = null
        fun setNewPassword(newPassword: String): ChangePasswordInteractor {
            this.newPassword = newPassword
            return this
        }

    @Throws(Exception::class)
    override fun observableWork(): Boolean {
        return userRepository.updateUserPass(
            user ?: throw InteractorIllegalStateException("user not set on ChangePasswordInteractor"),
            newPassword ?: throw InteractorIllegalStateException("newPassword not set on ChangePasswordInteractor")
        )
    }
}
