/*
 * Wraps catalogRepository.getProducts() in a cold Observable. Each subscription calls the
 * repository once and emits the list, then completes. Any Throwable is routed to onError instead
 * of being thrown.
 */
package com.cynenix.rider.tickethub.interactor

import com.cynenix.ticketing.model.ProductDataModel
import com.cynenix.ticketing.repository.CatalogRepository

import io.reactivex.Observable

import javax.inject.Inject

class DefaultProductInteractor @Inject constructor(
    private val catalogRepository: CatalogRepository
) {
    fun observable(): Observable<List<ProductDataModel>> =
        Observable.create<List<ProductDataModel>> {
            try {
                it.onNext(catalogRepository.getProducts())
                it.onComplete()
            } catch (throwable: Throwable) {
                it.onError(throwable)
            }
        }
}
