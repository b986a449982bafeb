package app.fixeddeposit

class BajajSupportedBanklistBlock(
    val repository: FdsRepository
) {
    /**
     * Unlike the other blocks, this one builds no per-request id or URL.
     */
    suspend operator fun invoke(): Any? {
        return repository.apiService.getSupportedBanks()
    }
}
