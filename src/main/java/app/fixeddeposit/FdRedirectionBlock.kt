/*
 * Sends the digital-details body to update a lead, building the update path from fdCode.
 */
package app.fixeddeposit

import fixeddeposit.models.FdRedirectionResponse
import retrofit2.Response
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody

class FdRedirectionBlock(
    val repository: FdsRepository,
    val fdCode: String,
    val body: FdDigitalDetailsRequestBody
) {
    suspend operator fun invoke(): Response<FdRedirectionResponse> {
        val apiService = repository.apiService
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        // fdCode is added to the path as given, so "9" gives a path ending in "/update-lead/9".
        return apiService.submitDigitalRedirect("https://fd-ext.example/api/v1/fd/update-lead/" + this.fdCode, this.body)
    }
}
