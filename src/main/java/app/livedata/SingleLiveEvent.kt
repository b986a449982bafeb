package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import logging.Logger2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by every setValue and cleared by the first wrapped observer that runs, so each value is
     * delivered at most once.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            // Only a warning: every observer is still registered, but only the first to run
            // receives each value.
            Logger2.warn(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver a value only once after it has been set
        super.observe(owner, { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // Must be set before super.setValue, which dispatches synchronously to the wrappers.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Hands value to the main thread, where it is set (LiveData.postValue).
     */
    fun post(value: T) {
        postValue(value)
    }

    companion object {

        private const val TAG = "SingleLiveEvent"
    }
}
