package resultcontract

import android.content.Intent
import androidx.activity.ComponentActivity

abstract class ResultContract<I, O> {
    /**
     * Creates the intent to start for the given [input].
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Converts the returned [intent] and [resultCode] into an object of type [O].
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * Optionally provides a result synchronously; returns null by default.
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? {
        // Null means no shortcut, so the launch goes through createIntent and parseResult.
        return null
    }

    /**
     * Wraps a result that is available synchronously.
     */
    class SynchronousResult<T>(@JvmField val value: T)
}
