/*
 * Loads super-saver details for a lead through the same lead-data path shape as
 * FdLeadDetailsBlock, but with a string id and no extra parameters.
 */
package app.fixeddeposit

import fixeddeposit.models.SuperSaverResponse
import retrofit2.Response

class SuperSaverDataBlock(
    val repository: FdsRepository,
    val leadId: String
) {
    suspend operator fun invoke(): Response<SuperSaverResponse> {
        val apiService = repository.apiService
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        return apiService.getSuperSaverDetail("https://fd-ext.example/api/v1/fd/lead-data/" + leadId)
    }
}
