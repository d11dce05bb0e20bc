package com.cynenix.mvp.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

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

/**
 * A LiveData that hands each value set on it to one observer once: after a value is delivered,
 * a new observer (for example after a rotation) does not receive it again.
 */
class SingleLiveEvent<T> : MediatorLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = wrappers.getOrPut(observer) {
            Observer<T> { t ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        }
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.remove(observer)
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
