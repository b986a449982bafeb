package feature.mutualfunds.data

class LiquidFundSwitch(
    private val repository: MutualFundRepository,
    private val schemeId: Int
) {
    /**
     * Only fetches the switch; confirming it is the separate confirm call.
     */
    suspend operator fun invoke(): Any? {
        return repository.getApiService().getLiquidFundToFdSwitch(schemeId)
    }
}
