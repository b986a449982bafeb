/*
 * Fetches fixed deposits related to a catalogue entry, with paging by offset and limit, plus a
 * sort order and the isOld flag.
 */
package app.fixeddeposit

import androidx.biometric.x_2
import fixeddeposit.models.digital.RelatedFdDetailsResponse
import retrofit2.Response

class RelatedFdBlock(
    val repository: FdsRepository,
    val fdCode: Int,
    val offset: Int,
    val limit: Int,
    val sortOrder: Int,
    val isOld: Boolean
) {
    suspend operator fun invoke(): Response<RelatedFdDetailsResponse> {
        val apiService = repository.apiService
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        // fdCode is used twice: its text goes to x_2.f together with two path pieces, and the
        // number is also passed as its own argument next to the paging values.
        return apiService.getRelatedFdDetails(x_2.f("https://fd-ext.example/api/v1/fd/catalogue/", fdCode.toString(), "/old/related/"), this.fdCode, this.offset, this.limit, this.sortOrder, this.isOld)
    }
}
