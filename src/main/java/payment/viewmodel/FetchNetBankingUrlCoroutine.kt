/*
 * Builds an InternetBankingRequest from the passed basketId, the bundle's basketId and the fixed
 * value "6", then asks for a signed URL. When a URL arrives, it moves the UI to
 * PaymentState.NetBanking.
 */
package payment.viewmodel

import app.payment.continuations.fetchNetBankingUrl
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.transactions.InternetBankingRequest

internal suspend fun PaymentViewModel.fetchNetBankingUrl(basketId: Int) {
    val request = InternetBankingRequest(
        basketId.toString(),
        paymentDataBundle.basketId.toString(),
        "6",
    )
    when (val response =
        RemoteSource.safeApiCall { repository.value.fetchNetBankingUrl(request) }) {
        is Result.Success -> {
            val response = response.data
            // A missing or blank signedUrl, like SuccessWithNoContent, changes no state and shows
            // no message.
            response.data?.signedUrl?.let { signedUrl ->
                if (signedUrl.isNotBlank()) {
                    mutableUiState.setValue(PaymentState.NetBanking(signedUrl))
                }
            }
        }

        is Result.Error -> {
            mutableMessage.setValue(UiState.Error(response.error.message))
        }

        is Result.SuccessWithNoContent -> {}
    }
}
