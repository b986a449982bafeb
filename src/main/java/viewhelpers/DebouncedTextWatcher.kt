package viewhelpers

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [onTextSettled] in [scope] once the text has stayed unchanged for [delayMillis]; each edit
 * cancels the wait started by the edit before it.
 */
fun EditText.addDebouncedTextWatcher(scope: CoroutineScope, delayMillis: Long, onTextSettled: () -> Unit) {
    var pending: Job? = null
    doAfterTextChanged {
        pending?.cancel()
        pending = scope.launch {
            delay(delayMillis)
            onTextSettled()
        }
    }
}
