/*
 * Fetches withdrawal-confirmation screen data for one holding; its path uses an sbm prefix, unlike
 * the api prefix in the other blocks.
 */
package app.fixeddeposit

import fixeddeposit.models.FdWithdrawConfirmResponse
import retrofit2.Response

class WithdrawConfirmDataBlock(
    val repository: FdsRepository,
    val fdId: String
) {
    suspend operator fun invoke(): Response<FdWithdrawConfirmResponse> {
        val apiService = repository.apiService
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        // An fdId of "5" gives a path ending in "/holdings/5/withdraw-confirmation-screen".
        return apiService.getWithdrawConfirmation("https://fd-ext.example/sbm/v1/fd/holdings/" + fdId + "/withdraw-confirmation-screen")
    }
}
