/*
 * Handles a bank choice on the lumpsum method screen. It stores the bank on the fragment and
 * checks that a payment mode and a bank are both chosen. It then records them on the view model's
 * payment bundle and moves the flow on by mode id. pendingModeId is an index into the fragment's
 * paymentModes list, with -1 meaning none picked, and each failed check shows a toast and returns.
 */
package app.investment.payment

import analytics.trackFragmentPairs
import analytics.trackViewModelPairs
import com.raltanex.common.model.BankDetailsResponse
import app.coroutines.scopeOf
import app.common.format.showFragmentToast
import kotlinx.coroutines.launch
import app.resource.UiState
import payment.viewmodel.PaymentState
import payment.viewmodel.fetchNetBankingUrl

class BankSelectionHandler(private val fragment: LumpsumSelectMethodFragment) : Function1<BankDetailsResponse?, Unit> {

    override operator fun invoke(bankDetailsResponse: BankDetailsResponse?) {
        // Stored before any check, so even a rejected choice, null included, replaces the previous
        // bank.
        fragment.bankDetails = bankDetailsResponse
        if (fragment.pendingModeId == -1) {
            showFragmentToast(fragment, "Select Payment Method", 0)
            return
        }
        if (bankDetailsResponse == null) {
            showFragmentToast(fragment, "Select Bank", 0)
            return
        }
        val paymentModesSize = fragment.paymentModes.size
        val pendingModeId = fragment.pendingModeId
        // Example: with 3 modes, indexes 0 to 2 pass, while 3 or -2 fall through to the else
        // toast.
        if (pendingModeId in 0 until paymentModesSize) {
            trackFragmentPairs(fragment, "MF_Payment_Success", arrayOf("order_type" to "Lumpsum"), false)
            val paymentMode = fragment.paymentModes[fragment.pendingModeId]
            val viewModel = fragment.viewModel
            val bankDetails = fragment.bankDetails!!
            val bankName = bankDetails.bankDetails?.bankName!!
            trackViewModelPairs(
                viewModel,
                "LS_Select_Payment",
                arrayOf("paymentMode" to paymentMode.id, "bankName" to bankName)
            )
            viewModel.paymentDataBundle.selectedPaymentMethod = paymentMode.id
            viewModel.paymentDataBundle.selectedBankResponse = bankDetails
            // Ids 1, 4 and 8 post a new ui state, and 6 marks the message state loading and calls
            // fetchNetBankingUrl in the view model's scope. Any other id only saves the selection.
            when (paymentMode.id) {
                1 -> viewModel.mutableUiState.value = PaymentState.CurrentFragment(9)
                4 -> viewModel.mutableUiState.value = PaymentState.CurrentFragment(15)
                6 -> {
                    val bankId = bankDetails.id
                    viewModel.mutableMessage.value = UiState.Loading
                    scopeOf(viewModel).launch {
                        viewModel.fetchNetBankingUrl(bankId)
                    }
                }
                8 -> viewModel.mutableUiState.value = PaymentState.Upi(viewModel.paymentDataBundle)
            }
        } else {
            showFragmentToast(fragment, "Select Payment Method", 0)
        }
    }
}
