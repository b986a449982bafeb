/*
 * Resumes the waiting continuation with the dialog on confirm; the isActive check skips this once
 * it has completed or been cancelled.
 */
package deeplink3

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResumeOnConfirmAction(
    private val continuation: CancellableContinuation<LottieAuthDialog>,
    private val dialog: LottieAuthDialog
) : () -> Unit {

    override fun invoke() {
        if (continuation.isActive) { continuation.resume(dialog) }
    }
}
