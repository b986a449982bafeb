/*
 * Error callback that marks its owner failed and ignores the exception.
 */
package app.io.sink

import java.io.IOException

internal class FlagOnIoErrorAction(
    private val owner: SinkOwner,
) : (IOException) -> Unit {
    override fun invoke(e: IOException) {
        owner.failed = true
    }
}
