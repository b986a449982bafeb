/*
 * Adapts a bitmap callback to a suspended coroutine by resuming the held continuation with the
 * delivered bitmap.
 */
package app.common.format

import android.graphics.Bitmap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class BitmapContinuationCallback(val continuation: CancellableContinuation<Bitmap>) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // Resumes only while active, so a cancelled or completed continuation is left alone.
        continuation.let { cancellableContinuation ->
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(bitmap)
            }
        }
    }
}
