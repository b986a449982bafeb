package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

/**
 * Answer to posting a withdraw basket: where the app goes next (the OTP page).
 */
data class EvraBexWithdrawToOtpResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("navlink")
        val navlink: NavlinkData? = null
    )
}
