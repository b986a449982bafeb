/*
 * When invoked, posts a two-factor request for a redemption and returns the raw Retrofit response,
 * whose body type carries the redeem URL data.
 */
package app.payment.continuations

import feature.payment.model.transactions.TwoFARequest
import feature.payment.model.TwoFARedeemResponse
import retrofit2.Response

class Fetch2FARedeemUrlContinuation(
    private val repository: PaymentRepository,
    private val request: TwoFARequest
) : suspend () -> Response<TwoFARedeemResponse?> {
    override suspend fun invoke(): Response<TwoFARedeemResponse?> {
        // request goes in positionally as the second argument, after the named url.
        return repository.apiService.redeemTwoFA(
            url = "https://mf-ext.fundsapp.example/api/public/v1/txns/2fa_auth/", request
        )
    }
}
