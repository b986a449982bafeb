/*
 * Closed set of screen events that callers wrap in UiState.Success, for example OpenDeepLink from
 * the purchase coroutines; each subclass carries the data its action needs.
 */
package fixeddeposit.ui.digital

import com.raltanex.common.model.BankDetailsResponse
import fixeddeposit.models.digital.FdDigitalUserDetail

sealed class SelectBankEvent {
    data class OpenDeepLink(val link: String) : SelectBankEvent()
    data class ShowCurrentStepDetails(val data: FdDigitalUserDetail) : SelectBankEvent()
    data class ShowBankList(val data: List<BankAccountAdapter.BankItem>) : SelectBankEvent()
    data class OpenWebView(val data: String) : SelectBankEvent()
    data class OpenNetbankingWebView(val url: String, val msg: String) : SelectBankEvent()
    data class BankListInSelectPayment(val data: List<BankDetailsResponse>) : SelectBankEvent()
    /**
     * Defaults to the select-a-bank prompt when no message is given.
     */
    data class ShowSnackBar(val message: String = "Please select one bank") : SelectBankEvent()
    /**
     * The result code defaults to 100 when constructed without an argument.
     */
    data class SetResult(val data: Int = 100) : SelectBankEvent()
    data class PaymentStatus(val stepNavLink: String): SelectBankEvent()
}
