/*
 * Records the chosen payment option and bank for a basket, then asks the screen to open the
 * payment webview. It emits Idle and sends an UpdatePaymentTransactionRequest through
 * database.value inside safeApiCall. Success maps to CallToOpenWebview, Error to Failure with its
 * message, and SuccessWithNoContent to a generic Failure.
 */
package feature.payment.ui.paymentNew.selectpayment

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.paymentnew.request.UpdatePaymentTransactionRequest

suspend fun SelectPaymentViewModel.updateTransactionPayment(basketId: String, paymentOptionId: String, coreUserBankId: Long){
    mutableUiState.value = UiState.Idle
    val updatePaymentTransactionRequest =
        UpdatePaymentTransactionRequest(basketId = basketId, txnDetails = UpdatePaymentTransactionRequest.UpdatePaymentTransactionDetails(
            paymentOptionId, coreUserBankId))
    when (val updateResult = RemoteSource.safeApiCall {
        database.value.updateTransactionPayment(updatePaymentTransactionRequest)
    }) {
        is Result.Success -> {
            // The subscriber comes from the paymentOptions cached by getPaymentOptions, and it is
            // empty if no subscriber has been stored there.
            mutableUiState.value = UiState.Success(SelectPaymentViewModel.UiState.CallToOpenWebview(paymentOptions?.subscriberDetails?.subscriber ?: ""))
        }
        is Result.Error -> {
            mutableUiState.value = UiState.Failure(updateResult.error.message)
        }
        is Result.SuccessWithNoContent -> {
            mutableUiState.value = UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
