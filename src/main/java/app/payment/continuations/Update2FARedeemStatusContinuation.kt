/*
 * Posts an UpdateTwoFAStatusRequest to a fixed two-factor status endpoint via the repository's
 * apiService and returns its Retrofit response.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.transactions.UpdateTwoFAStatusRequest
import feature.payment.model.TwoFARedeemStatusResponse
import retrofit2.Response

suspend fun PaymentRepository.update2FARedeemStatus(updateTwoFAStatusRequest: UpdateTwoFAStatusRequest): Response<TwoFARedeemStatusResponse?> {
    return apiService.updateTwoFAStatus(
        url = "https://mf-ext.investhub.example/api/public/v1/txns/two_fa_status/",
        body = updateTwoFAStatusRequest
    )
}
