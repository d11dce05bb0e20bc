/*
 * Reacts to the system locale-change broadcast by injecting its dependencies, then invalidating
 * the phrase manager on the IO scheduler and logging the outcome. The companion supplies the
 * intent filter that matches this broadcast, for use when registering the receiver.
 */
package com.cynenix.rider.system.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.cynenix.SchedulerProvider
import com.cynenix.phrase.PhraseManager
import dagger.android.AndroidInjection
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class LocaleChangedBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var phraseManager: PhraseManager
    @Inject lateinit var schedulerProvider: SchedulerProvider

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must happen before the lateinit fields are read, or accessing them throws.
        AndroidInjection.inject(this, context)
            Timber.d("Locale change detected...locale now set to %s", Locale.getDefault())
        // The subscription is not stored, so the invalidation finishes after onReceive returns and
        // failures reach only the log.
        phraseManager.invalidate()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Timber.d("Locale updated in phrase manager")
                }, { e -> Timber.e("Invalidating the phraseManager Failed $e") })
    }

    companion object {

        fun buildIntentFilter(): IntentFilter {
            return IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        }
    }

}
