/*
 * Carries whether the review-remittance step uses the OTP flow, and a navlink string.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class SbmOnReviewRemittanceFlowData(

	@field:SerializedName("with_otp_flow")
	val withOtpFlow: Boolean? = null,

	@field:SerializedName("navlink")
	val navlink: String? = null
)
