/*
 * Submits a payment callback for a lead by handing the leadId and request body straight to the
 * service, with no path built locally.
 */
package app.fixeddeposit

import fixeddeposit.models.FdRedirectionResponse
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import retrofit2.Response

class FdPaymentRedirectionBlock(
    val repository: FdsRepository,
    val leadId: String,
    val body: FdDigitalDetailsRequestBody
) {
    suspend operator fun invoke(): Response<FdRedirectionResponse> {
        return repository.apiService.submitPaymentCallback(this.leadId, this.body)
    }
}
