package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field defaults to null, so AddBankCard() with no arguments is valid.
 */
data class AddBankCard(
    @b_2("type")
    val type: String? = null,
    @b_2("button1")
    val button1: CtaDetails? = null
) : EvraBexWithdrawInterface {

    /**
     * Constant regardless of the type field; BankListCard returns "bank_card".
     */
    override val viewType: String
        get() = "add_bank_card"
}
