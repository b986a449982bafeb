/*
 * Describes one selectable bank entry parsed by Gson. It has separate logos and titles for the
 * selected and unselected states, plus a numeric bank id.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class BankListCard(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("selectedLogo")
    val selectedLogo: ImageUrl? = null,
    @SerializedName("unselectedLogo")
    val unselectedLogo: ImageUrl? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("selectedTitle")
    val selectedTitle: IndTextData? = null,
    @SerializedName("bankId")
    val bankId: Int? = null
): EvraBexWithdrawInterface {

    /**
     * Differs from AddBankCard's view type and does not depend on the parsed type field.
     */
    override val viewType: String
        get() = "bank_card"
}
