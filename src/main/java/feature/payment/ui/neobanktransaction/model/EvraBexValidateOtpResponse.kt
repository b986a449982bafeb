package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.NavlinkData
import rg.b_2

/**
 * Repeats EvraBexSendOtpResponse's fields and adds data and navLink; every field may be null.
 */
data class EvraBexValidateOtpResponse(
    @b_2("success") val success: Boolean? = null,
    @b_2("message") val message: String? = null,
    @b_2("msg") val msg: String? = null,
    @b_2("orderId") val orderId: String? = null,
    @b_2("data") val data: Data? = null,
    @b_2("navLink") val navLink: NavlinkData? = null,
)
