/*
 * Records interest in a fixed deposit, picking one of two service calls based on isUpdate and
 * returning an ApiResult rather than a raw Response.
 */
package app.fixeddeposit

import fixeddeposit.models.FdPurchaseInterestRequest
import fixeddeposit.models.FdPurchaseInterestResponse
import network.ApiResult

class FdPurchaseInterestBlock(
    val isUpdate: Boolean,
    val repository: FdsRepository,
    val fdCode: Int,
    val request: FdPurchaseInterestRequest
) {
    suspend operator fun invoke(): ApiResult<FdPurchaseInterestResponse> {
        val apiService = repository.apiService
        // When isUpdate is true, fdCode goes to the catalogue-interest call as an argument, so no
        // path is built and the lazy value is not touched.
        if (isUpdate) {
            return apiService.submitCatalogueInterest(fdCode, this.request)
        }
        val apiService2 = repository.apiService
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        // Otherwise fdCode becomes the create-lead path segment, so 3 gives "/create-lead/3".
        return apiService2.purchaseFdInterest("https://fd-ext.example/api/v1/fd/create-lead/" + fdCode, this.request)
    }
}
