/*
 * Carries a two-factor redeem reply that Gson maps from snake_case JSON keys: basket, user, signed
 * and loopback URLs, web view texts and bottom-sheet info.
 */
package feature.payment.model

import com.raltanex.common.model.sip.HowSipWorksData
import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so a key absent from the JSON stays null.
 */
data class TwoFARedeemData(
    @SerializedName("basket_id") val basketId: String? = null,
    @SerializedName("signed_url") val signedUrl: String? = null,
    @SerializedName("user_id") val userId: Long? = null,
    @SerializedName("loopback_url") val loopbackUrl: String? = null,
    @SerializedName("redirect_to_without_otp_flow") val redirectWithoutOtp: Boolean? = null,
    @SerializedName("web_view_title") val webviewTitle: String? = null,
    @SerializedName("web_view_subtitle") val webviewSubtitle: String? = null,
    @SerializedName("bottom_sheet_info") val bottomsheetInfoData: HowSipWorksData? = null
)
