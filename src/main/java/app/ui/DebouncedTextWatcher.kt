package app.ui

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

/*
 *  TextWatcher FEATURES:
 *  duration between text changed and callback called (everytime you type something).
 *  text change listener apart from the callback
 *  clears previous callback in case updates within the duration.
 *  use weak reference to your view
 */
class DebouncedTextWatcher(
    // ============================== VARIABLES ==============================
    text: EditText
) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as a no-op runnable, so removeCallbacks always has a non-null target.
     */
    private var pendingRunnable: Runnable = DelayedTextResult(result = "", callback = null)
    private var delayMillis = 300L
    private val watcher = InputWatcher()

    private var callback: SearchCallback? = null
    private var changeListener: TextChangeListener? = null
    private val editTextRef = WeakReference<EditText>(text)

    // ============================== CONSTRUCTOR ==============================
    init {
        editTextRef.get()?.addTextChangedListener(watcher)
    }

    // ============================== FUNCTIONS ==============================
    fun detach() {
        editTextRef.get()?.let { editText ->
            editText.removeTextChangedListener(watcher)
            editTextRef.clear()
            // Drops any pending search, so no callback fires after detaching. This runs only if
            // the EditText is still reachable.
            handler.removeCallbacks(pendingRunnable)
        }
    }

    fun setListeners(callback: SearchCallback?,changeListener: TextChangeListener? = null,delayMillis: Long = 300L) {
        this.callback = callback
        this.changeListener = changeListener
        // A new delay takes effect from the next edit. A search already posted keeps its old delay
        // and callback.
        this.delayMillis = delayMillis
    }

    // ============================== MODELS ==============================
    private inner class InputWatcher(): TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =
            Unit // nothing to do. required function by TextWatcher interface.

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
            Unit // nothing to do. required function by TextWatcher interface.

        /**
         * changeListener fires on every edit. The search callback is debounced: typing "a", "ab",
         * "abc" less than 300ms apart delivers only "abc", 300ms after the last keystroke.
         */
        override fun afterTextChanged(s: Editable) {
            changeListener?.onTextChanged(text = s.toString())
            handler.removeCallbacks(pendingRunnable)
            // The callback is captured now, so later setListeners calls do not affect this pending
            // run.
            pendingRunnable = DelayedTextResult(result = s.toString(), callback = callback)
            handler.postDelayed(pendingRunnable, delayMillis)
        }
    }

    // ============================== INITERFACE ==============================
    interface SearchCallback {
        fun onTextSearch(text: String?)
    }

    interface TextChangeListener {
        fun onTextChanged(text: String?)
    }

    // ============================== MODELS ==============================
    private class DelayedTextResult(val result: String, val callback: SearchCallback?) : Runnable {
        override fun run() {
            callback?.onTextSearch(text = result)
        }
    }
}
