/*
 * Fetches nominee-page user details for one lead and passes the stored query parameters to the
 * service call unchanged.
 */
package app.fixeddeposit

import fixeddeposit.models.digital.FdDigitalUserDetail
import retrofit2.Response

class AddNomineePageDataBlock(
    val repository: FdsRepository,
    val source: String,
    val leadId: String,
    val queryParams: Map<String, Any>
) {
    suspend operator fun invoke(): Response<FdDigitalUserDetail> {
        val apiService = repository.apiService
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        // leadId is placed between slashes with no encoding, so "42" ends the path in "/42/".
        return apiService.getDigitalUserDetail("https://fd-ext.example/api/v1/fd/get-nominee-page/" + leadId + "/", this.queryParams)
    }
}
