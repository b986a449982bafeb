package feature.onboarding.login2

import com.raltanex.common.model.auth.VerifyOtpResponse

/**
 * Returns "registration" or "login" based on the VerifyOtpResponse, for analytics.
 */
internal class VerifyOtpTypeLabel(
    private val response: VerifyOtpResponse
) : Function0<String> {
    /**
     * Evaluated on each call, so the label follows response.isNew at the time it is read: true
     * gives "registration", otherwise "login".
     */
    override fun invoke(): String {
        return if (response.isNew) "registration" else "login"
    }
}
