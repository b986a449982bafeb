/*
 * Carries the outcome of an OTP action to loginState observers. whatsAppOtp, for example, sets
 * only whatsappSentData and leaves the other fields null.
 */
package feature.onboarding.login2

import com.raltanex.common.model.auth.MessageResponse
import com.raltanex.common.model.auth.VerifyOtpResponse

data class OtpViewState(val smsSentData: MessageResponse? = null,
                        val callMeData: MessageResponse? = null,
                        val whatsappSentData: MessageResponse? = null,
                        val otpVerifiedData: VerifyOtpResponse? = null,
                        val otpVerifiedError: String? = null)
