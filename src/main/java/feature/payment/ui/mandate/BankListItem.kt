/*
 * Models the rows of the bank list: a title and subtitle header, a bank account row, and a mandate
 * row. Only the two selectable kinds carry a mutable selected flag, which callers flip in place
 * before rebinding.
 */
package feature.payment.ui.mandate

import com.raltanex.common.model.BankDetailsResponse

sealed class BankListItem {
    class BankItem(
        val bankDetailsResponse: BankDetailsResponse,
        selected: Boolean)
        : BankListItem() {
        var selected = selected
    }

    class BankTitle(val title: String?, val subtitle: String?) : BankListItem()

    class NewBankItem(
        val approvalTime: String?,
        val bankLogo: String?,
        val bankEnum: Int,
        val bankName: String?,
        val mandateId: String,
        val accountNumber: String?,
        val mandateStatus: String?,
        val mandateType: Int,
        val amount: Double,
        isSelected: Boolean
    ) : BankListItem() {
        var selected = isSelected
    }
}
