/*
 * Adapts a no-argument callback to a suspended coroutine by resuming the held continuation with
 * null.
 */
package app.common.format

import android.graphics.Bitmap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class BitmapNullContinuationCallback(val continuation: CancellableContinuation<Bitmap?>) : () -> Unit {

    override fun invoke() {
        // Resumes only while active, so a cancelled or completed continuation is ignored.
        continuation.let { cancellableContinuation ->
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(null)
            }
        }
    }
}
