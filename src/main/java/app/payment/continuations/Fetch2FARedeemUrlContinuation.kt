package app.payment.continuations

import feature.payment.model.transactions.TwoFARequest
import feature.payment.model.TwoFARedeemResponse
import v60.y_2

class Fetch2FARedeemUrlContinuation(
    private val repository: PaymentRepository,
    private val request: TwoFARequest
) : suspend () -> y_2<TwoFARedeemResponse?> {
    override suspend fun invoke(): y_2<TwoFARedeemResponse?> {
        // The request is the second, positional argument, after the fixed 2FA url.
        return repository.apiService.redeemTwoFA(
            url = "https://mf-ext.fundsapp.example/api/public/v1/txns/2fa_auth/", request
        )
    }
}
