/*
 * Loads recommended mandates for the current basket and routes the user accordingly. With no
 * mandates it stores the info card and the close-button navlink and event data on the shared
 * payment bundle, then shows the bank list. Otherwise it shows existing mandates along with the
 * full response. Errors and empty responses post a failure message.
 */
package payment.viewmodel

import app.payment.continuations.RecommendedMandatesContinuation
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun PaymentViewModel.getRecommendedMandates() {

    val basketId = paymentDataBundle.basketId

    val result = RemoteSource.safeApiCall {
        RecommendedMandatesContinuation(repository.value, basketId)
    }

    when (result) {
        is Result.Success -> {
            val data = result.data

            // A null data block also counts as empty, in which case the fields below are all set
            // to null.
            if (data.data?.mandates.isNullOrEmpty()) {
                paymentDataBundle.infoCard = data.data?.infoCard
                paymentDataBundle.pageCloseNavlink = data.data?.crossBtnHandling?.pageCloseNavlink
                paymentDataBundle.eventName = data.data?.crossBtnHandling?.eventName
                paymentDataBundle.eventProps = data.data?.crossBtnHandling?.eventProps
                mutableUiState.setValue(PaymentState.BankList(paymentDataBundle))
            } else {
                mutableUiState.setValue(PaymentState.ExistingMandate(paymentDataBundle, data))
            }
        }
        is Result.Error -> mutableMessage.setValue(UiState.Failure(result.error.message))
        is Result.SuccessWithNoContent -> mutableMessage.setValue(UiState.Failure("Something went wrong. Please try again later."))
    }
}
