package com.cynenix.mvp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Converts the supplied LiveData into a SingleLiveEvent (sticky => false)
 */
fun <T> LiveData<T>.toSingleEvent(): MutableLiveData<T> {
    val event = SingleLiveEvent<T>()
    // Every value the source emits is set again on the event, so delivery follows the event's
    // rules.
    event.addSource(this) { t ->
        event.value = t
    }
    return event
}
