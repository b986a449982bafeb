/*
 * Holds a Gson-parsed add-card entry: an optional type string and one call-to-action button, both
 * nullable.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class AddBankCard(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null
) : EvraBexWithdrawInterface {

    /**
     * Stays constant whatever the parsed type field holds.
     */
    override val viewType: String
        get() = "add_bank_card"
}
