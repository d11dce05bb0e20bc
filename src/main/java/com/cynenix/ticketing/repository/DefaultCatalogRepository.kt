package com.cynenix.ticketing.repository

import com.cynenix.network.graphql.GraphQLErrorHandler
import com.cynenix.network.graphql.successOrThrow
import com.cynenix.ticketing.model.ProductDataModel
import com.cynenix.ticketing.network.NoAuthAgencyMetadataService
import com.cynenix.ticketing.network.requests.GetProductRequest
import com.cynenix.ticketing.persistence.CatalogDao
import io.reactivex.Single
import javax.inject.Inject

class DefaultCatalogRepository @Inject constructor(
    private val catalogDao: CatalogDao,
    private val noAuthAgencyMetadataService: NoAuthAgencyMetadataService,
    private val graphQLErrorHandler: GraphQLErrorHandler
) : CatalogRepository {

    /**
     * The work runs when subscribed. A catalog in the response replaces the stored one; no catalog
     * (the hash matched) keeps it. Network and GraphQL errors reach the subscriber.
     */
    override fun syncCatalog(scope: String, useStoredHash: Boolean): Single<List<ProductDataModel>> =
        Single.fromCallable {
            val hash = if (useStoredHash) catalogDao.catalogMetaData()?.hash else null
            val response = noAuthAgencyMetadataService.getCatalog(GetProductRequest(scope, hash))
                .successOrThrow()
            graphQLErrorHandler.handleError(response)
            response.data?.content?.catalog?.let { catalogDao.saveCatalog(it) }
            catalogDao.getProducts()
        }

    override fun getProducts(): List<ProductDataModel> = catalogDao.getProducts()
}
