package feature.mutualfunds.data

class LiquidFundRedeem(
    private val repository: MutualFundRepository,
    private val schemeId: Int
) {
    /**
     * Each invoke sends a new redeem request; nothing here prevents repeats.
     */
    suspend operator fun invoke(): Any? {
        return repository.getApiService().redeemLiquidFundToFd(schemeId)
    }
}
