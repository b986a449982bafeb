/*
 * When invoked, resumes the waiting coroutine with the held LottieAuthDialog, or null, as long as
 * its continuation is still active.
 */
package app.home

import deeplink3.LottieAuthDialog
import kotlinx.coroutines.CancellableContinuation

class ValueContinuationResumerCopy(
    private val continuation: CancellableContinuation<LottieAuthDialog?>,
    private val result: LottieAuthDialog?
) : Function0<Unit> {
    override fun invoke() {
        // Cancelled or completed continuations fail this check, so calling invoke twice never
        // resumes the coroutine twice.
        if (this.continuation.isActive) {
            this.continuation.resumeWith(
                Result.success(
                    result
                )
            )
        }
    }
}
