/*
 * Retrofit interface that posts any GraphQL request to the rider endpoint; its answer comes as an
 * RxJava Single, not as a Call.
 */
package com.cynenix.rider.configuration.network

import com.cynenix.network.graphql.DataResponse
import com.cynenix.network.graphql.GraphQLRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface MinAppVersionService {

    @POST("rider/graphql/")
    fun getMinAppVersion(@Body request: GraphQLRequest<Any>): Single<DataResponse<MinAppVersionAndroidResponse>>
}
