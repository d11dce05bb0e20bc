/*
 * Declares one Retrofit call, posted to the base URL itself, whose reply arrives as an RxJava
 * Single and is unwrapped through data and content to a PhraseResponse.
 */
package com.cynenix.phrase.network

import com.cynenix.network.graphql.ContentResponse
import com.cynenix.network.graphql.DataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * GraphQL query GetPhrases: content(scope) { locales(tags, ifHashDifferent) }.
 */
interface PhraseService {

    @POST(".")
    fun getLocales(@Body request: PhraseRequest): Single<DataResponse<ContentResponse<PhraseResponse>>>
}
