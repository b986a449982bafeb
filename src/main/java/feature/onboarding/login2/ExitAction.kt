package feature.onboarding.login2

/**
 * Exit action for retry dialog
 */
class ExitAction(
    private val fragment: LoginOtpFragment
) : () -> Unit {
    override fun invoke() {
        // Closes this activity and those below it in its task.
        fragment.activity?.finishAffinity()
    }
}
