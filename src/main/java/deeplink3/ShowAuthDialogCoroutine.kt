/*
 * Suspends until the dialog's confirm or cancel callback resumes it with the dialog. If wiring or
 * showing throws, the error is logged with the handler's auth type and key, and the dialog is
 * returned at once.
 */
package deeplink3

import crash.CrashReporter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun showAuthDialogCoroutine(
    handler: DeeplinkAuthHandler,
    dialog: LottieAuthDialog
) = suspendCancellableCoroutine<LottieAuthDialog> { continuation ->
    try {
        dialog.onConfirm = ResumeOnConfirmAction(continuation, dialog)
        dialog.onCancel = ResumeOnCancelAction(continuation, dialog)
        dialog.show()
    } catch (e: Exception) {
        CrashReporter.getInstance()
            .log(IllegalArgumentException("DeeplinkAuthHandler show dialog ${handler.authType} | ${handler.key} -- $e"))
        if (continuation.isActive) continuation.resume(dialog)
    }
}
