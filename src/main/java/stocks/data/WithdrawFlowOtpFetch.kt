/*
 * Requests a withdrawal OTP: invoking passes accountId and the stored WithdrawalGetOtpRequestBody
 * to the US repository's getFlowOtp, and no URL is given here.
 */
package stocks.data

import feature.stocks.models.request.WithdrawalGetOtpRequestBody

class WithdrawFlowOtpFetch(
    private val usRepository: UsStocksRepository,
    private val accountId: String,
    private val otpRequestBody: WithdrawalGetOtpRequestBody
) {
    suspend operator fun invoke() = usRepository.api.getFlowOtp(
        accountId = accountId,
        otpRequestBody
    )
}
