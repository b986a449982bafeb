/*
 * Fetches the supported bank list from the repository's service; no arguments are taken and no
 * path is built here.
 */
package app.fixeddeposit

import fixeddeposit.models.digital.payment.SupportedBanklistResponse
import retrofit2.Response

class BajajSupportedBanklistBlock(
    val repository: FdsRepository
) {
    suspend operator fun invoke(): Response<SupportedBanklistResponse> {
        return repository.apiService.getSupportedBanks()
    }
}
