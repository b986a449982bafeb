/*
 * Sets up a non-cancelable dialog with a title and a message. Its Retry button runs onRetry, and
 * its Exit button calls finishAffinity on the fragment's activity through ExitAction.
 */
package feature.onboarding.login2

import app.dialogs.CommonDialogBuilder

/**
 * Lambda for configuring retry/exit dialog
 */
class RetryExitDialogConfigurer(
    private val title: String,
    private val message: String,
    private val onRetry: () -> Unit,
    private val fragment: LoginOtpFragment
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.title = title
        builder.content = message
        builder.cancelable = false
        builder.setPositiveButton("Retry", action = RetryAction(onRetry))
        builder.setNegativeButton("Exit", action = ExitAction(fragment))
    }
}
