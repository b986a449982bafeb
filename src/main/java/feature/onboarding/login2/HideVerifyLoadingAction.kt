/*
 * Callback that calls resetOtpAndFocus(false) on the fragment when invoked.
 */
package feature.onboarding.login2


internal class HideVerifyLoadingAction(
    private val fragment: LoginOtpFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.resetOtpAndFocus(false)
    }
}
