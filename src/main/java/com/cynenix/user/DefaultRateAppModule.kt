/*
 * Decides whether to ask the user to rate the app, keeping a purchase count, a prompt count, an
 * opt-out flag and two prompt timestamps in the key-value store. A completed purchase bumps the
 * purchase count and then applies the rule for the current prompt stage. After a prompt is shown,
 * handleRateAppPrompted must be called to advance that stage, and doNotPromptAgain blocks any
 * later prompt. Each method runs blocking store calls inside an Rx create block on the io
 * scheduler.
 */
package com.cynenix.user

import com.cynenix.SchedulerProvider
import com.cynenix.keyvaluestore.KeyValueStore

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Store keys for the rating state; while a key is unset, its read falls back to the default passed
 * to blockingGet.
 */
private const val PROMPT_NEXT_TIME = "promptNextTime"
private const val NUMBER_OF_SUCCESSFUL_PURCHASES = "numberOfSuccessfulPurchases"
private const val NUMBER_OF_TIMES_PROMPTED = "numberOfTimesPrompted"
private const val FIRST_TIME_PROMPTED_TIMESTAMP = "firstTimePromptedTimestamp"
private const val PREVIOUS_TIME_PROMPTED_TIMESTAMP = "previousTimePromptedTimestamp"

class DefaultRateAppModule @Inject constructor(
    private val keyValueStore: KeyValueStore,
    private val schedulerProvider: SchedulerProvider
) : RateAppModule {

    override fun doNotPromptAgain(): Completable {
        // Storing false makes the promptNextTime check fail for every later purchase.
        return Completable.create { emitter ->
            keyValueStore.put(PROMPT_NEXT_TIME, false).blockingAwait()
            emitter.onComplete()
        }.subscribeOn(schedulerProvider.io())
    }

    override fun handleCompletedPurchaseAndCheckToAskForRating(): Single<Boolean> {
        // The purchase is counted before any check, so it counts even when prompting is off; for
        // example, a stored 4 becomes 5, and at stage 0 that returns true.
        return Single.create<Boolean> { emitter ->
            val numberOfSuccessfulPurchases =
                keyValueStore.getInt(NUMBER_OF_SUCCESSFUL_PURCHASES)
                    .blockingGet(0) + 1

            keyValueStore.put(NUMBER_OF_SUCCESSFUL_PURCHASES, numberOfSuccessfulPurchases)
                .blockingAwait()

            // Defaults to true, so a user who never opted out stays eligible.
            val promptNextTime = keyValueStore.getBoolean(PROMPT_NEXT_TIME)
                .blockingGet(true)

            val numberOfTimesPrompted =
                keyValueStore.getInt(NUMBER_OF_TIMES_PROMPTED)
                    .blockingGet(0)

            // Reads 0 until the first prompt is recorded, but stage 2 is reached only after
            // handleRateAppPrompted has set it.
            val firstTimePrompted =
                keyValueStore.getLong(FIRST_TIME_PROMPTED_TIMESTAMP)
                    .blockingGet(0L)

            val lastTimePrompted =
                keyValueStore.getLong(PREVIOUS_TIME_PROMPTED_TIMESTAMP)
                    .blockingGet(0L)

            // The user is asked at most three times, each time under a different rule
            if (promptNextTime && numberOfTimesPrompted < 3) {
                emitter.onSuccess(
                    when (numberOfTimesPrompted) {
                        0 -> checkToPromptForTheFirstTime(numberOfSuccessfulPurchases)
                        1 -> checkToPromptForTheSecondTime(lastTimePrompted)
                        else -> checkToPromptForTheLastTime(firstTimePrompted, lastTimePrompted)
                    }
                )
            } else {
                // Reached when the user opted out or has already been prompted three times.
                emitter.onSuccess(false)
            }
        }.subscribeOn(schedulerProvider.io())
    }

    override fun handleRateAppPrompted(): Completable {
        // Skipping this after a prompt leaves the stage unchanged, so the same rule keeps firing.
        return Completable.create { emitter ->
            val numberOfTimesPrompted =
                keyValueStore.getInt(NUMBER_OF_TIMES_PROMPTED)
                    .blockingGet(0) + 1
            val timestamp = System.currentTimeMillis()

            keyValueStore.put(NUMBER_OF_TIMES_PROMPTED, numberOfTimesPrompted).blockingAwait()
            keyValueStore.put(PREVIOUS_TIME_PROMPTED_TIMESTAMP, timestamp).blockingAwait()

            // Set only on the first prompt, so it stays fixed as the anchor for
            // DURATION_SINCE_FIRST_PROMPT.
            if (numberOfTimesPrompted == 1) {
                keyValueStore.put(FIRST_TIME_PROMPTED_TIMESTAMP, timestamp).blockingAwait()
            }

            emitter.onComplete()
        }.subscribeOn(schedulerProvider.io())
    }

    private fun checkToPromptForTheSecondTime(lastTimePrompted: Long) =
        System.currentTimeMillis() - lastTimePrompted >= DURATION_SINCE_PREVIOUS_PROMPT

    /**
     * True once either interval has passed since its timestamp.
     */
    private fun checkToPromptForTheLastTime(firstTimePrompted: Long, previousTimePrompted: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        return currentTime - previousTimePrompted >= DURATION_SINCE_PREVIOUS_PROMPT
            || currentTime - firstTimePrompted >= DURATION_SINCE_FIRST_PROMPT
    }

    /**
     * Counts every completed purchase, including those made before rating was ever considered.
     */
    private fun checkToPromptForTheFirstTime(numberOfSuccessfulPurchases: Int) =
        numberOfSuccessfulPurchases >= 5
}
