package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.transactions.UpdateTwoFAStatusRequest

suspend fun PaymentRepository.update2FARedeemStatus(updateTwoFAStatusRequest: UpdateTwoFAStatusRequest): ApiResponse<CommonResponse> {
    // The request body is forwarded unchanged; this wrapper only fixes which URL the status update
    // goes to.
    return apiService.updateTwoFAStatus(
        url = "https://mf-ext.investhub.example/api/public/v1/txns/two_fa_status/",
        requestBody = updateTwoFAStatusRequest
    )
}
