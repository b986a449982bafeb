package feature.onboarding.login2

/**
 * Ok action for dialog
 */
class OkAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Each Ok tap forwards to the supplied callback unchanged.
        callback()
    }
}
