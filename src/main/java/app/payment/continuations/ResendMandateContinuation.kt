package app.payment.continuations

import app.payment.continuations.PaymentRepository
import com.raltanex.common.model.BaseResponse
import v60.y_2

/**
 * Only the mandate id is passed; the endpoint is chosen by apiService, not here.
 */
suspend fun PaymentRepository.resendMandate(mandateId: Int): y_2<BaseResponse?> {
    return apiService.resendMandates(mandateId)
}
