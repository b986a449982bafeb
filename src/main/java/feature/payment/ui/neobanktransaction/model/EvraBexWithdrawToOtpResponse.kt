package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.NavlinkData
import rg.b_2

/**
 * Answer to posting a withdraw basket: where the app goes next (the OTP page).
 */
data class EvraBexWithdrawToOtpResponse(
    @b_2("data")
    val data: Data? = null
) {
    data class Data(
        @b_2("navlink")
        val navlink: NavlinkData? = null
    )
}
