/*
 * Fetches one mandate's detail through the view model's repository and turns the outcome into a UI
 * event. A successful response with data publishes either a digital verification state or a
 * physical upload state on the UI state stream. Missing data, an error or an empty response
 * publishes a failure on the message stream instead.
 */
package payment.viewmodel

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun PaymentViewModel.getMandateDetail(mandateId: Int) {
    val result = RemoteSource.safeApiCall {
        repository.value.getMandateDetail(mandateId)
    }

    when (result) {
        is Result.Success -> {
            val data = result.data.mandateDetailData
            if (data != null) {

                // Labels where the flow started for the verification screen; any parent module
                // other than the two checked values, including null, falls back to goal setting.
                val parent = if (paymentDataBundle.parentModule == "PARENT_TRANSACTION")
                    "transaction history"
                else if (paymentDataBundle.parentModule == "PARENT_FUND")
                    "fund details"
                else
                    "goal setting"

                // Type 0 is a physical mandate to upload; any other type is verified digitally.
                if (data.mandateType != 0) {
                    mutableUiState.setValue(
                        PaymentState.VerifyEMandate(
                            basketId,
                            data.authUrl ?: "",
                            data.userBankDetails?.bankName ?: "",
                            data.userBankDetails?.accountNumber ?: "",
                            data.id?.toString() ?: "",
                            data.userBankDetails?.bankLogoUrl,
                            parent
                        )
                    )
                } else {
                    // Missing fields default to empty strings or 0 here, unlike the verify branch,
                    // which passes a null bank logo through.
                    mutableUiState.setValue(
                        PaymentState.UploadMandate(
                            data.signedUrl ?: "",
                            data.userBankDetails?.bankName ?: "",
                            data.userBankDetails?.accountNumber ?: "",
                            data.mandateId ?: "",
                            data.userBankDetails?.bank_id ?: 0,
                            data.id ?: 0
                        )
                    )
                }

            } else {
                mutableMessage.setValue(UiState.Failure("Something went wrong. Please try again later."))
            }
        }
        is Result.Error -> mutableMessage.setValue(UiState.Failure(result.error.message))
        is Result.SuccessWithNoContent -> mutableMessage.setValue(UiState.Failure("Something went wrong. Please try again later."))
    }
}
