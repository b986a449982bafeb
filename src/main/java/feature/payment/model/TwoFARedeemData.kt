package feature.payment.model

import com.raltanex.common.model.sip.HowSipWorksData
import rg.b_2

/**
 * All fields default to null, so callers must handle null for each, including redirectWithoutOtp,
 * where null differs from false.
 */
data class TwoFARedeemData(
    @b_2("basket_id") val basketId: String? = null,
    @b_2("signed_url") val signedUrl: String? = null,
    @b_2("user_id") val userId: Long? = null,
    @b_2("loopback_url") val loopbackUrl: String? = null,
    @b_2("redirect_to_without_otp_flow") val redirectWithoutOtp: Boolean? = null,
    @b_2("web_view_title") val webviewTitle: String? = null,
    @b_2("web_view_subtitle") val webviewSubtitle: String? = null,
    @b_2("bottom_sheet_info") val bottomsheetInfoData: HowSipWorksData? = null
)
