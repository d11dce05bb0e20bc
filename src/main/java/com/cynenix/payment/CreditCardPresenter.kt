/*
 * Presents the credit card view, with its collaborators supplied by injection. It meets the
 * DisposableHandler contract by forwarding to one private DisposingDisposableHandler. So the
 * subscriptions and the pause, resume and destroy calls all act on that handler's state.
 */
package com.cynenix.payment

import com.cynenix.SchedulerProvider
import com.cynenix.mvp.DisposableHandler
import com.cynenix.mvp.DisposingDisposableHandler
import com.cynenix.mvp.CynenixBasePresenter
import com.cynenix.payment.interactor.RemovePaymentMethodInteractor
import com.cynenix.payment.processor.PaymentProcessorModule
import com.cynenix.phrase.PhraseManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * CreditCard presenter.
 */
class CreditCardPresenter @Inject constructor(
        private val removePaymentMethodInteractor: RemovePaymentMethodInteractor,
        private val paymentMethodsModule: PaymentMethodsModule,
        private val schedulerProvider: SchedulerProvider,
        private val paymentProcessorModule: PaymentProcessorModule,
        private val phraseManager: PhraseManager,
) : CynenixBasePresenter<CreditCardView>(), DisposableHandler {

    /**
     * Single owner of the subscriptions; every DisposableHandler member below reads or writes it.
     */
    private val disposableHandler = DisposingDisposableHandler()

    /**
     * Both get and set go straight through to the handler, so a replaced CompositeDisposable is
     * the one later lifecycle calls act on.
     */
    override var subscriptions: CompositeDisposable
        get() = disposableHandler.subscriptions
        set(disposable) {
            disposableHandler.subscriptions = disposable
        }

    /**
     * Pause, resume and destroy each pass through unchanged to the handler.
     */
    override fun onDisposableDestroy() {
        disposableHandler.onDisposableDestroy()
    }

    override fun onDisposablePause() {
        disposableHandler.onDisposablePause()
    }

    override fun onDisposableResume() {
        disposableHandler.onDisposableResume()
    }
}
