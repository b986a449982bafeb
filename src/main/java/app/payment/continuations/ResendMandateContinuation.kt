/*
 * Asks apiService to resend a mandate by its id and returns the Retrofit response.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import com.raltanex.common.model.BaseResponse
import retrofit2.Response

suspend fun PaymentRepository.resendMandate(mandateId: Int): Response<BaseResponse?> {
    return apiService.resendMandates(mandateId)
}
