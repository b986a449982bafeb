/*
 * Loads lead data for a numeric lead id and passes the source and stage values along to the
 * service call.
 */
package app.fixeddeposit

import fixeddeposit.models.digital.FdDigitalUserDetail
import retrofit2.Response

class FdLeadDetailsBlock(
    val repository: FdsRepository,
    val leadId: Int,
    val source: String?,
    val stage: String?
) {
    suspend operator fun invoke(): Response<FdDigitalUserDetail> {
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        // source and stage may be null and are passed as they are; a leadId of 15 ends the path in
        // "/lead-data/15".
        return repository.apiService.getDigitalUserDetailByAction("https://fd-ext.example/api/v1/fd/lead-data/" + leadId, this.source, this.stage)
    }
}
