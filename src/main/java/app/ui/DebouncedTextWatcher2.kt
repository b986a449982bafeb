/*
 * Reports edited text to onDebounced only after it has stayed unchanged for 300 ms. The pending
 * job, the latest text and the last dispatched text live in shared Ref holders, so watchers built
 * on the same refs share one debounce state.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncedTextWatcher2(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val lastText: Ref.ObjectRef<String?>,
    private val dispatchedText: Ref.ObjectRef<String?>,
    private val scope: LifecycleCoroutineScope,
    private val onDebounced: (String) -> Unit
) : TextWatcher {
    private val delayMillis = 300L

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        val newText = s.toString()
        jobRef.element?.cancel() // always cancel the previous job immediately

        // Skipped only when the text equals both the latest and the already dispatched text, so a
        // repeated event for delivered text starts nothing. Typing "ab" then "abc" within 300 ms
        // cancels the first job and dispatches only "abc".
        if (lastText.element != newText || dispatchedText.element != newText) {
            lastText.element = newText

            jobRef.element = scope.launch {
                delay(delayMillis)
                if (lastText.element == newText) {
                    onDebounced(newText)
                    dispatchedText.element = newText
                }
            }
        }
    }
}
