package feature.onboarding.login2

/**
 * Retry action for retry dialog
 */
class RetryAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Each tap forwards to the supplied callback, with no extra handling.
        callback()
    }
}
