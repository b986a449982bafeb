/*
 * Loads the bank list with fetchBankDetailsForMf, stores it in paymentDataBundle.bankResponses,
 * and then republishes the whole bundle on mutablePaymentData. Failures go to mutableMessage
 * instead.
 */
package payment.viewmodel

import androidx.activity.r_2
import app.payment.continuations.fetchBankDetailsForMf
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

internal suspend fun PaymentViewModel.fetchBankDetails() {
    when (val response =
        RemoteSource.safeApiCall { repository.value.fetchBankDetailsForMf() }) {
        is Result.Success -> {
            val response = response.data
            // A success whose banks is null is handled like an empty reply: the bundle is left
            // untouched and the generic text is passed to r_2.l.
            response.banks?.let { bankList ->
                paymentDataBundle.apply {
                    bankResponses = bankList
                }
                mutablePaymentData.setValue(paymentDataBundle)
            } ?: r_2.l("Something went wrong. Please try again later.", mutableMessage)
        }

        is Result.Error -> {
            // Server errors show their own message text rather than the generic one.
            mutableMessage.setValue(UiState.Error(response.error.message))
        }

        is Result.SuccessWithNoContent -> {
            r_2.l("Something went wrong. Please try again later.", mutableMessage)
        }
    }
}
