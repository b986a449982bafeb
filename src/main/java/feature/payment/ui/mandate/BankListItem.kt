package feature.payment.ui.mandate

import com.raltanex.common.model.BankDetailsResponse

/**
 * Rows of the bank list. selected is mutable so a row can be toggled in place and rebound.
 */
sealed class BankListItem {
    class BankItem(
        val bankDetailsResponse: BankDetailsResponse,
        selected: Boolean)
        : BankListItem() {
        var selected = selected
    }

    class BankTitle(val title: String?, val subtitle: String?) : BankListItem()

    class NewBankItem(
        val bankName: String?,
        val accountNumber: String?,
        val accountType: Int,
        val ifscCode: String?,
        val mandateId: String,
        val startDate: String?,
        val endDate: String?,
        val frequency: Int,
        val amount: Double,
        selected: Boolean
    ) : BankListItem() {
        var selected = selected
    }
}
