package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

/**
 * Repeats EvraBexSendOtpResponse's fields and adds data and navLink; every field may be null.
 */
data class EvraBexValidateOtpResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("data") val data: Data? = null,
    @SerializedName("navLink") val navLink: NavlinkData? = null,
)
