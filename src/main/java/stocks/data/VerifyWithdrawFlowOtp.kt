/*
 * Sends the withdrawal OTP verification under a session id, without safeApiCall.
 */
package stocks.data

import feature.stocks.models.request.WithdrawalVerifyOtpRequest

suspend fun UsStocksRepository.verifyWithdrawFlowOtp(sessionId: String,withdrawalVerifyOtpRequest: WithdrawalVerifyOtpRequest) = api.verifyFlowOtp(sessionId,withdrawalVerifyOtpRequest)
