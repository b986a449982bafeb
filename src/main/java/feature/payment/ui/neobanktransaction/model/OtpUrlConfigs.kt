package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.OtpAutoReadConfig
import com.google.gson.annotations.SerializedName

/**
 * One flow's entry of the "otp_pages" remote config: where the OTP screen sends the OTP and reads its page
 * config, and how it auto-reads the SMS. Each field stays null when its key is absent, and the screen then
 * uses its own fallback.
 */
data class OtpUrlConfigs(
    @SerializedName("send_otp_endpoint")
    val sendOtpEndpoint: String? = null,
    @SerializedName("get_config_endpoint")
    val getConfigEndpoint: String? = null,
    @SerializedName("otp_auto_read_config")
    val otpAutoReadConfig: OtpAutoReadConfig? = null
)
