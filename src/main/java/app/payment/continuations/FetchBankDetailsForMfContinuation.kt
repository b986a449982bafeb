/*
 * Extends PaymentRepository with a suspend call that fetches bank details from a fixed endpoint
 * and returns the raw Retrofit response.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import com.raltanex.common.model.NewBankDetailsResponse
import retrofit2.Response

suspend fun PaymentRepository.fetchBankDetailsForMf(): Response<NewBankDetailsResponse?> {
    return apiService.getNewBankDetails(
        url = "https://mf-tracking-ext.portfoliotrack.example/public/v1/user-banks/"
    )
}
