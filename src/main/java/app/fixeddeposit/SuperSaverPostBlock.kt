package app.fixeddeposit

import fixeddeposit.models.FdPurchaseInterestResponse
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import retrofit2.Response

/**
 * Posts the super saver consent for one lead: the body goes to the update-lead URL ending in
 * leadId, the same address FdRedirectionBlock uses.
 */
class SuperSaverPostBlock(
    val repository: FdsRepository,
    val leadId: String,
    val body: FdDigitalDetailsRequestBody
) {
    suspend operator fun invoke(): Response<FdPurchaseInterestResponse> {
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        return repository.apiService.submitDigitalPurchase("https://fd-ext.example/api/v1/fd/update-lead/" + leadId, body)
    }
}
