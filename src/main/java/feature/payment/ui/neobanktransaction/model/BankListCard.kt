package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * isSelected is the only var, so selection can change in place, which also changes this data
 * class's equals and hashCode.
 */
data class BankListCard(
    @b_2("type")
    val type: String? = null,
    @b_2("logo1")
    val logo1: ImageUrl? = null,
    @b_2("isSelected")
    var isSelected: Boolean? = null,
    @b_2("selectedLogo")
    val selectedLogo: ImageUrl? = null,
    @b_2("unselectedLogo")
    val unselectedLogo: ImageUrl? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("selectedTitle")
    val selectedTitle: IndTextData? = null,
    @b_2("bankId")
    val bankId: Int? = null
): EvraBexWithdrawInterface {

    override val viewType: String
        get() = "bank_card"
}
