package app.fixeddeposit

import fixeddeposit.models.digital.payment.SupportedBanklistResponse
import v60.y_2

class BajajSupportedBanklistBlock(
    val repository: FdsRepository
) {
    /**
     * Unlike the other blocks, this one builds no per-request id or URL.
     */
    suspend operator fun invoke(): y_2<SupportedBanklistResponse> {
        return repository.apiService.getSupportedBanks()
    }
}
