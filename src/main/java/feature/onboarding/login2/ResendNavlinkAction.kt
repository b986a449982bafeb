/*
 * Opens the page's Android resend navlink as a deeplink after the fragment substitutes its mobile
 * placeholders into it. ResendOtpClickListener passes this action to onActivityReady.
 */
package feature.onboarding.login2

import android.content.Context
import com.raltanex.common.model.onboarding.VerifyOTPPage
import app.ui.AppUtils

class ResendNavlinkAction(
    private val loginOtpFragment: LoginOtpFragment,
    private val otpPage: VerifyOTPPage,
    private val context: Context
) : Function0<Unit> {
	override fun invoke() {
		val resendNavlink = otpPage.resendNavlink
		val url = resendNavlink?.android
		val replacePlaceholders = loginOtpFragment.replaceMobilePlaceholders(url)
		AppUtils.openDeeplink(context, replacePlaceholders)
	}
}
