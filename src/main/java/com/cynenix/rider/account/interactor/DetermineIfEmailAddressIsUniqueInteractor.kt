package com.cynenix.rider.account.interactor

import com.cynenix.mvp.Interactor
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.user.exceptions.UserServiceException
import com.cynenix.user.repository.UserRepository
import java.io.IOException
import javax.inject.Inject

/**
 * Used in account creation to determine if the email address is not yet in use.
 */
class DetermineIfEmailAddressIsUniqueInteractor @Inject constructor(
    val configurationManager: ConfigurationManager,
    val userRepository: UserRepository
) : Interactor<Boolean>() {

    /**
     * Stays empty until email() is called. email() returns this so it can be chained before the
     * interactor runs.
     */
    private var email = ""

    fun email(emailIn: String): DetermineIfEmailAddressIsUniqueInteractor {
        this.email = emailIn
        return this
    }

    /**
     * Perform the work of this interactor.
     * @return True if no user exists with the email, false if one does.
     */
    @Throws(UserServiceException::class, IOException::class)
    override fun observableWork(): Boolean {
        // The configuration is read on every run, so the existence check always uses the current
        // scope.
        val configuration = configurationManager.get()
        val userExists = userRepository.userExists(email, configuration.scope)

        return !userExists
    }
}
