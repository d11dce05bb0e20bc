package com.cynenix.ticketing.repository

import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.GraphQLServiceException
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.ticketing.model.Menu
import com.cynenix.ticketing.network.AuthAgencyMetadataService
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService
import com.cynenix.ticketing.network.requests.GetAuthMenuRequest
import com.cynenix.ticketing.network.requests.GetUnauthMenuRequest
import com.cynenix.ticketing.persistence.MenuDao
import io.reactivex.Single

/**
 * A signed-in user gets the menu through the authenticated service, which may show products only
 * that user can buy; others get the public menu.
 */
class DefaultMenuRepository(
    private val noAuthAgencyMetadataService: NoAuthAgencyMetadataService,
    private val authAgencyMetadataService: AuthAgencyMetadataService,
    private val accountManagerRepository: AccountManagerRepository,
    private val menuDao: MenuDao,
    private val graphQLErrorHandler: GraphQLErrorHandler
) : MenuRepository {

    /**
     * The stored menu's hash goes with the request; a response without a menu means it is
     * unchanged, and the stored one is emitted.
     */
    override fun menu(scope: String, forceRefresh: Boolean): Single<Menu> = Single.fromCallable {
        val storedMenu = menuDao.get()
        if (storedMenu != null && !forceRefresh) {
            return@fromCallable storedMenu
        }
        val hash = storedMenu?.hash ?: ""
        val response = if (accountManagerRepository.isLoggedIn()) {
            authAgencyMetadataService.getMenu(GetAuthMenuRequest(scope, hash)).successOrThrow()
        } else {
            noAuthAgencyMetadataService.getMenu(GetUnauthMenuRequest(scope, hash)).successOrThrow()
        }
        graphQLErrorHandler.handleError(response)
        response.data?.content?.menu?.let { menuDao.save(it.toMenu()) }
            ?: storedMenu
            ?: throw GraphQLServiceException("No menu returned for scope $scope")
    }
}
