/*
 * Implements the user repository over two remote services and a local DAO. Each network method
 * builds a request object, sends it, unwraps the call with successOrThrow, passes the response to
 * the GraphQL error handler, then reads one field from its data. Login, password update, existence
 * check, password check and reset catch GraphQLServiceException and rethrow it as
 * UserServiceException, while registration, profile update and fetches let it escape. Every
 * profile read goes through queryUserData, which maps the server profile into a User, and
 * updateExistingUser calls it after a successful update. Only clear touches local storage.
 */
package com.cynenix.user.repository

import com.cynenix.authentication.model.Credentials
import com.cynenix.network.ApiException
import com.cynenix.network.graphql.DataResponse
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.user.exceptions.UserServiceException
import com.cynenix.user.model.ReducedFare
import com.cynenix.user.model.User
import com.cynenix.user.model.UserAddress
import com.cynenix.user.persistence.UserDao
import com.cynenix.user.services.RegisterAndAuthResponse
import com.cynenix.user.services.UserAccountService
import com.cynenix.user.services.UserInformationResponse
import com.cynenix.user.services.UserService
import com.cynenix.user.services.requests.AccountExistsRequest
import com.cynenix.user.services.requests.AuthUserRequestPassword
import com.cynenix.user.services.requests.ForgotPasswordRequest
import com.cynenix.user.services.requests.ForgotPasswordResponse
import com.cynenix.user.services.requests.RegisterAndAuthRequest
import com.cynenix.user.services.requests.ResetPasswordRequest
import com.cynenix.user.services.requests.ResetPasswordResponse
import com.cynenix.user.services.requests.UpdateAccountRequest
import com.cynenix.user.services.requests.UserInformationRequest
import com.cynenix.user.services.requests.VerifyPasswordRequest
import com.cynenix.user.services.responses.VerifyPasswordResponse
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * DefaultUserRepository class
 * This class controls how data is accessed and manipulated in the user module
 */
class DefaultUserRepository @Inject constructor(private val userService: UserService,
                                                private val userAccountService: UserAccountService,
                                                private val userDao: UserDao,
                                                private val graphQLErrorHandler: GraphQLErrorHandler) : UserRepository {

    /**
     * Requires userToRegister.scope: when it is null no request is sent and UserServiceException
     * is thrown. The inner block always returns or throws, so the outer elvis fires only for a
     * null scope.
     */
    @Throws(GraphQLServiceException::class, UserServiceException::class, IOException::class)
    override fun registerAndAuthUser(userToRegister: User): Credentials {
        userToRegister.scope?.let {
            // Here it is the scope. The inner let below shadows it with the oauthToken.
            val response:DataResponse<RegisterAndAuthResponse> = userService.registerAndAuthUser(RegisterAndAuthRequest(userToRegister, it)).successOrThrow()
            // Runs before response.data is read, so errors are raised before any field is used.
            graphQLErrorHandler.handleError(response)
            // A missing data or oauthToken becomes GraphQLServiceException rather than Credentials
            // holding null tokens.
            val registerAndAuth = response.data?.oauthToken
            registerAndAuth?.let {
                return Credentials(it.accessToken, it.refreshToken)
            } ?: throw GraphQLServiceException("No auth token returned in response")
        }?: throw UserServiceException("User registration generic failure, ensure scope is set on user attempting to register")
    }

    @Throws(UserServiceException::class, IOException::class)
    override fun loginWithPassword(user: User, scope: String): Credentials {
        // Only GraphQLServiceException is wrapped here; an IOException from the call passes
        // through unchanged.
        try {
            val response = userService.authenticateUserWithPassword(AuthUserRequestPassword(user, scope)).successOrThrow()
            graphQLErrorHandler.handleError(response)
            // No null check is made. If data or oauthToken is absent, both Credentials fields are
            // passed as null instead of raising an error.
            return Credentials(response.data?.oauthToken?.accessToken, response.data?.oauthToken?.refreshToken)
        } catch (e: GraphQLServiceException) {
            Timber.tag("REPORT_TAG").e("Encountered exception attempting to login")
            throw UserServiceException("Encountered server error on login ", e)
        }
    }

    override fun updateUserPass(user: User, newPass: String): Boolean {
        try {
            // A password update sends the same updateUser request as a profile update, with
            // newPass in place of null.
            val response = userAccountService.updateUser(UpdateAccountRequest(user, newPass)).successOrThrow()
            graphQLErrorHandler.handleError(response)
            // A missing data, account or updateAccount counts as false. Because false always leads
            // to a throw, this method returns true or throws, never false.
            val isSuccess:Boolean = response.data?.account?.updateAccount ?: false
            if(isSuccess){
                return isSuccess
            } else {
                throw UserServiceException("response was: ${response.data?.account}")
            }
        } catch (e: GraphQLServiceException) {
            // The GraphQL message is carried over, or an empty string when it has none.
            throw UserServiceException(e.message ?: "")
        }
    }

    @Throws(ApiException::class, GraphQLServiceException::class, UserServiceException::class, IOException::class)
    override fun updateExistingUser(existUserToUpdate: User): User {
        // Passes null for the password, unlike updateUserPass.
        val response = userAccountService.updateUser(UpdateAccountRequest(existUserToUpdate, null)).successOrThrow()
        graphQLErrorHandler.handleError(response)
        val userUpdated = response.data?.account?.updateAccount
        // Only an explicit true triggers a second request. That request uses no credentials, so
        // the User returned is the server's copy, not existUserToUpdate. False or null throws
        // GraphQLServiceException.
        if (userUpdated == true) return queryUserData()
        else throw GraphQLServiceException("response was: ${response.data?.account}")
    }

    @Throws(UserServiceException::class, IOException::class)
    override fun userExists(emailToCheck: String, scope: String): Boolean {
        try {
            val response = userService.userExists(AccountExistsRequest(userEmail = emailToCheck, scope = scope)).successOrThrow()
            graphQLErrorHandler.handleError(response)
            val emailExists = response.data?.accountExists
            // A null accountExists means the field was absent. It throws instead of defaulting to
            // false, so a false result always comes from the server.
            if (emailExists != null)
                return emailExists
            else {
                val format = String.format("Service response invalid. \nResponse: %s1", response.data)
                throw UserServiceException(format)
            }
        } catch (e: GraphQLServiceException) {
            throw UserServiceException(e.message ?: "")
        }
    }

    @Throws(UserServiceException::class, IOException::class)
    override fun verifyPassword(passwordToVerify: String): Boolean {
        try {
            val response: DataResponse<VerifyPasswordResponse> = userAccountService.verifyPassword(VerifyPasswordRequest(passwordToVerify)).successOrThrow()
            graphQLErrorHandler.handleError(response)
            // A null account throws; otherwise the server's verifyPassword flag is returned as is.
            val account = response.data?.account
            if (account != null)
                return account.verifyPassword

            else {
                val format = String.format("Service response invalid. \nResponse: %s1", response.data)
                throw UserServiceException(format)
            }
        } catch (e: GraphQLServiceException) {
            throw UserServiceException(e.message ?: "")
        }
    }

    @Throws(GraphQLServiceException::class, UserServiceException::class, IOException::class)
    override fun fetchUser(): User {
        // Passes no credentials, so queryUserData uses its null default.
        return queryUserData()
    }

    @Throws(GraphQLServiceException::class, UserServiceException::class, IOException::class)
    override fun fetchUserWithCredentials(credentials: Credentials): User {
        // Same query as fetchUser but with explicit credentials placed in the request.
        return queryUserData(credentials)
    }

    @Throws(IOException::class)
    override fun forgotPassword(scope: String, email: String): Boolean {
        // Bypasses successOrThrow and the error handler. A null body, data, forgotPassword or
        // success all yield false, so only an IOException from execute escapes.
        val response: DataResponse<ForgotPasswordResponse>? = userService.forgotPassword(ForgotPasswordRequest(scope, email)).execute().body()
        return response?.data?.forgotPassword?.success ?: return false
    }

    @Throws(UserServiceException::class, IOException::class)
    override fun resetPassword(password: String, scope: String, token: String): Boolean {
        try {
            val response: DataResponse<ResetPasswordResponse> = userService.resetPassword(ResetPasswordRequest(password, scope, token)).successOrThrow()
            graphQLErrorHandler.handleError(response)
            // data is asserted non-null, so an absent data field raises NullPointerException,
            // which the catch below does not convert.
            return response.data!!.resetPassword.success
        } catch (e: GraphQLServiceException) {
            // The original GraphQL message is dropped and replaced with this fixed text.
            throw UserServiceException("Error resetting password")
        }
    }

    /**
     * Queries the user profile from the server and maps it to a User
     */
    @Throws(UserServiceException::class, GraphQLServiceException::class, IOException::class)
    private fun queryUserData(credentials: Credentials? = null): User {
        // No error handler call follows here. A response whose account or profile is missing ends
        // in the UserServiceException at the bottom.
        val userInformationResponse: DataResponse<UserInformationResponse> = userAccountService.queryUserInformation(UserInformationRequest(credentials)).successOrThrow()
        val userResponse = userInformationResponse.data?.account
        userResponse?.profile?.let {
            val username = it.username
            val birth = it.birth
            val email = it.email
            val fName = it.firstName
            val lName = it.lastName
            val phone = it.phone
            val sqdId = it.securityQuestionId
            val sqdQuestion = it.securityQuestion
            val sqdAnswer = it.securityAnswer
            // An address is built even when profile.address is null. In that case all six fields
            // are null, so callers receive an empty UserAddress rather than null.
            val address = UserAddress(it.address?.thoroughfare, it.address?.premise, it.address?.locality, it.address?.adminArea, it.address?.postalCode, it.address?.country)
            val details = it.details
            val externalAccount = it.externalAccountId
            val externalId = it.externalUserId
            val externalUsername = it.externalUsername
            val userId = it.userId
            // Same pattern: with no reducedFare in the profile the result is ReducedFare(null,
            // null).
            val reducedFare = ReducedFare(it.reducedFare?.id, it.reducedFare?.expireDateTime)

            // Fields not mapped here, such as scope, keep the User constructor's defaults.
            return User(username = username,
                    birth = birth,
                    email = email,
                    firstName = fName,
                    lastName = lName,
                    phone = phone,
                    securityQuestionId = sqdId,
                    securityQuestion = sqdQuestion,
                    securityAnswer = sqdAnswer,
                    address = address,
                    details = details,
                    externalAccountId = externalAccount,
                    externalUserId = externalId,
                    externalUsername = externalUsername,
                    userId = userId,
                    reducedFare = reducedFare)
        } ?: throw UserServiceException("User query to server failed ${userInformationResponse.data}")
    }

    /**
     * Clears only the local DAO data; no server request is made and no credentials are touched
     * here.
     */
    override fun clear() {
        userDao.clearData()
    }
}
