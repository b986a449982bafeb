package app.util3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * The lifecycle helper that the shrinker merged under this name: the coroutine scope of a view
 * model (AndroidX viewModelScope), cancelled when the view model is cleared.
 */
object DateUtils {
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** The receiver, a time in seconds since the epoch (as the backend sends it), as a Date. */
fun Double.toDateFromSeconds(): java.util.Date = java.util.Date((this * 1000).toLong())
