/*
 * A no-argument callback that resets the OTP field through resetOtpAndFocus(false).
 */
package feature.onboarding.login2

class DismissProgressAction(val loginOtpFragment: LoginOtpFragment) :
	Function0<Unit> {
	override fun invoke() {
        loginOtpFragment.resetOtpAndFocus(false)
	}
}
