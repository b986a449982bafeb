/*
 * Resumes the waiting continuation with the dialog on cancel, but only while it is still active.
 */
package deeplink3

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResumeOnCancelAction(
    private val continuation: CancellableContinuation<LottieAuthDialog>,
    private val dialog: LottieAuthDialog
) : () -> Unit {

    override fun invoke() {
        if (continuation.isActive) { continuation.resume(dialog) }
    }
}
