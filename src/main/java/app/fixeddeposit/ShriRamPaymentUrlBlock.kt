/*
 * Requests a generated payment URL for one lead by adding its numeric id to the end of the
 * generation path.
 */
package app.fixeddeposit

import fixeddeposit.models.digital.FdDigitalShriRamGenerateResponse
import retrofit2.Response

class ShriRamPaymentUrlBlock(
    val repository: FdsRepository,
    val leadId: Int
) {
    suspend operator fun invoke(): Response<FdDigitalShriRamGenerateResponse> {
        val apiService = repository.apiService
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        // The Int leadId is added as decimal text, so 120 ends the path in "/120".
        return apiService.getShriRamGenerate("https://fd-ext.example/api/v1/fd/shriram-payment-generation-url/" + leadId)
    }
}
