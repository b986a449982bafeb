package app.ui

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Runs [listener]'s query once typing has paused for [DELAY_MS]. Each edit cancels the pending run
 * and schedules a new one; the run goes ahead only when no edit came in the last [DELAY_MS].
 */
class SearchDebouncer(private val listener: QueryListener) {

    /** Called with the search field's text read at that moment. */
    fun interface QueryListener {
        fun applyQuery()
    }

    /** Time of the last edit, in milliseconds. */
    var lastInputTime: Long = 0L

    val handler = Handler(Looper.getMainLooper())

    val runnable = Runnable {
        if (System.currentTimeMillis() >= lastInputTime + DELAY_MS - 1) {
            listener.applyQuery()
        }
    }

    /** Cancels the pending run on every change and schedules a new one after it. */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            handler.removeCallbacks(runnable)
        }

        override fun afterTextChanged(s: Editable?) {
            lastInputTime = System.currentTimeMillis()
            handler.postDelayed(runnable, DELAY_MS)
        }
    }

    companion object {
        const val DELAY_MS = 1000L
    }
}
