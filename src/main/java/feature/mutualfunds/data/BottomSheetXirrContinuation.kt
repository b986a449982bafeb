package feature.mutualfunds.data

class BottomSheetXirrContinuation(
    private val repository: MutualFundRepository,
    private val fundCode: String
) {
    /**
     * Unlike its neighbours, this passes no URL; only fundCode goes to getGainsXirr.
     */
    suspend operator fun invoke(): Any? {
        return repository.apiService.getGainsXirr(fundCode)
    }
}
