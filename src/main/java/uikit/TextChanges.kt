package uikit

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes the field's text to [onTextChanged] in [scope] once it has stayed unchanged for
 * [delayMillis]; each edit cancels the wait started by the edit before it.
 */
fun EditText.debounceTextChanges(scope: CoroutineScope, delayMillis: Long, onTextChanged: (String) -> Unit) {
    var pending: Job? = null
    doAfterTextChanged { text ->
        pending?.cancel()
        pending = scope.launch {
            delay(delayMillis)
            onTextChanged(text?.toString().orEmpty())
        }
    }
}
