/*
 * Sends an OTP request for a transaction by forwarding transactionId, sendOtpData and extraParams
 * unchanged to the repository's apiService; no URL is built here.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.ui.neobanktransaction.model.PostSendOtpData
import feature.payment.ui.neobanktransaction.model.EvraBexSendOtpResponse
import retrofit2.Response

suspend fun PaymentRepository.postNeoSendOtp(transactionId: String, sendOtpData: PostSendOtpData, extraParams:Map<String, Any>): Response<EvraBexSendOtpResponse> {
    return apiService.sendEvraBexOtpWithHeaders(transactionId, sendOtpData, extraParams)
}
