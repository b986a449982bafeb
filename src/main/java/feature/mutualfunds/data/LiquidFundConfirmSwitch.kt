package feature.mutualfunds.data

class LiquidFundConfirmSwitch(
    private val repository: MutualFundRepository,
    private val schemeId: Int
) {
    /**
     * Uses the same Int schemeId as the switch fetch and redeem calls.
     */
    suspend operator fun invoke(): Any? {
        return repository.getApiService().confirmLiquidFundToFdSwitch(schemeId)
    }
}
