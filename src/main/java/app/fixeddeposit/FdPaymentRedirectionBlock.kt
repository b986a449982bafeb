package app.fixeddeposit

import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class FdPaymentRedirectionBlock(
    val repository: FdsRepository,
    val leadId: String,
    val body: FdDigitalDetailsRequestBody
) {
    suspend operator fun invoke(): Any? {
        // Passes the raw leadId to the call instead of building a URL here.
        return repository.apiService.submitPaymentCallback(this.leadId, this.body)
    }
}
