package com.cynenix.user

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Least time, in milliseconds, between one rate-app prompt and the next.
 */
const val DURATION_SINCE_PREVIOUS_PROMPT: Long = 30L * 24 * 60 * 60 * 1000

/**
 * Time, in milliseconds, after the first rate-app prompt from which the last prompt may show.
 */
const val DURATION_SINCE_FIRST_PROMPT: Long = 90L * 24 * 60 * 60 * 1000

/**
 * Decides when to ask the rider to rate the app.
 */
interface RateAppModule {

    /** The rider declined for good: never prompt again. */
    fun doNotPromptAgain(): Completable

    /** Counts a completed purchase and emits whether to prompt now. */
    fun handleCompletedPurchaseAndCheckToAskForRating(): Single<Boolean>

    /** Records that the prompt was shown. */
    fun handleRateAppPrompted(): Completable
}
