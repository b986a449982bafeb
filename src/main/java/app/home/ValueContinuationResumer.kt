/*
 * Function that resumes a suspended coroutine with a stored LottieAuthDialog result, which may be
 * null, but only while the continuation is active.
 */
package app.home

import deeplink3.LottieAuthDialog
import kotlinx.coroutines.CancellableContinuation

class ValueContinuationResumer(
    private val continuation: CancellableContinuation<LottieAuthDialog?>,
    private val result: LottieAuthDialog?
) : Function0<Unit> {
    override fun invoke() {
        // An inactive continuation is skipped; resuming one that has already been resumed would
        // throw IllegalStateException.
        if (this.continuation.isActive) {
            this.continuation.resumeWith(
                Result.success(
                    result
                )
            )
        }
    }
}
