package app.payment.continuations

import feature.payment.model.transactions.TwoFARequest

class Fetch2FARedeemUrlContinuation(
    private val repository: PaymentRepository,
    private val request: TwoFARequest
) {
    suspend operator fun invoke(): ApiResult<TwoFAResponse> {
        // The request is the second, positional argument, after the fixed 2FA url.
        return repository.apiService.redeemTwoFA(
            url = "https://mf-ext.fundsapp.example/api/public/v1/txns/2fa_auth/", request
        )
    }
}
