package app.common.view

import android.text.Editable
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The watcher addTextWatcherWithDebounce attaches; keep it to remove it again with
 * removeTextChangedListener. Each change cancels the pending call, so onText runs once typing has paused
 * for timeMillis, with the text as it stands then.
 */
class TextWatcherHandle(
    private val scope: CoroutineScope,
    private val timeMillis: Long,
    private val onText: (String) -> Unit
) : SimpleTextWatcher() {

    private var pending: Job? = null

    override fun afterTextChanged(s: Editable?) {
        pending?.cancel()
        val text = s?.toString() ?: ""
        pending = scope.launch {
            delay(timeMillis)
            onText(text)
        }
    }
}

/** Attaches a debounced watcher (see [TextWatcherHandle]) and returns it. */
fun TextView.addTextWatcherWithDebounce(
    scope: CoroutineScope,
    timeMillis: Long,
    onText: (String) -> Unit
): TextWatcherHandle {
    val watcher = TextWatcherHandle(scope, timeMillis, onText)
    addTextChangedListener(watcher)
    return watcher
}
