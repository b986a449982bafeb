package validation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this LiveData for as long as [owner] is alive, handing each non-null value to
 * [onChanged]; null values are skipped.
 */
fun <T : Any> LiveData<out T?>.observeWith(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    observe(owner, Observer<T?> { value -> value?.let(onChanged) })
}
