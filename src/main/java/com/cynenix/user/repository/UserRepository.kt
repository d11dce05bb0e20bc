package com.cynenix.user.repository

import com.cynenix.authentication.model.Credentials
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.user.exceptions.UserServiceException
import com.cynenix.user.model.User
import java.io.IOException

/**
 * Holds all the data associated with a user, such as its credentials and user profile data
 *
 */
interface UserRepository {
    /**
     * Clears user details
     *
     */
    fun clear()

    /**
     * Fetches the user details from the server
     *
     * @return the users details.
     *
     */
    @Throws(GraphQLServiceException::class, UserServiceException::class, IOException::class)
    fun fetchUser(): User

    /**
     * Fetches the user details from the server using the given credentials for the query. The
     * Credentials returned by registerAndAuthUser and loginWithPassword have this type. In
     * DefaultUserRepository, fetchUser runs the same query with null credentials, and both throw
     * UserServiceException when the response carries no profile.
     */
    @Throws(GraphQLServiceException::class, UserServiceException::class, IOException::class)
    fun fetchUserWithCredentials(credentials: Credentials): User
    /**
     * Registers the user with the server
     *
     * @param userToRegister User details to use in registration
     * @return Credentials that were returned by the server
     */
    @Throws(GraphQLServiceException::class, UserServiceException::class, IOException::class)
    fun registerAndAuthUser(userToRegister: User): Credentials

    /**
     * This method will login with the credentials provided
     *
     * @param user username and password to login with
     * @param scope scope needed for authentication
     * @return a credential that will work for the current session
     */
    @Throws(UserServiceException::class, IOException::class)
    fun loginWithPassword(user: User, scope: String): Credentials

    /**
     * Tries to update the password of the given user
     *
     * @param user the user whose password is updated
     * @param newPass the new password
     *
     * @return true if the user was successfully updated
     */
    fun updateUserPass(user: User, newPass: String): Boolean

    /**
     * Updates the users info in the server after it was modified by local user
     *
     * @param existUserToUpdate it is an object that contains all the updated info to be persisted
     *
     * @return the user data queried from the server after the update
     */
    @Throws(GraphQLServiceException::class, UserServiceException::class, IOException::class)
    fun updateExistingUser(existUserToUpdate: User): User

    /**
     * Checks if the email is associated with an existing user account in the server
     *
     * @param emailToCheck it is the email to validate
     * @return true if the email is associated with an existing user. If false, it is a new user
     */
    @Throws(UserServiceException::class, IOException::class)
    fun userExists(emailToCheck: String, scope: String): Boolean

    /**
     * Sends a password to verify that it is correct
     *
     * @param passwordToVerify the password to check
     * @return true if the password is this users password, otherwise false
     * uses the source of truth . . . the server : )
     */
    @Throws(UserServiceException::class, IOException::class)
    fun verifyPassword(passwordToVerify: String): Boolean

    /**
     * Facilitates the process to recover a password
     * Sends an email that contains a reset password link (URL)
     *
     * @param email it is the email to which a reset password link will be sent
     * @return true if the service could initiate the process successfully
     */
    @Throws(IOException::class)
    fun forgotPassword(scope: String, email: String): Boolean

    /**
     * Uses the reset password token to reset user password
     *
     * @param password the new user password
     * @param token the token received in the email to verify is an existing user in the server
     * @return true if the user password could be reset successfully
     */
    @Throws(UserServiceException::class, IOException::class)
    fun resetPassword(password: String, scope: String, token: String): Boolean
}
