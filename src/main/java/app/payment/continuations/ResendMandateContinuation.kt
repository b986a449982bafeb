package app.payment.continuations

import app.payment.continuations.PaymentRepository

/**
 * Only the mandate id is passed; the endpoint is chosen by apiService, not here.
 */
suspend fun PaymentRepository.resendMandate(mandateId: Int): ApiResponse<ResendMandateResponse> {
    return apiService.resendMandates(mandateId)
}
