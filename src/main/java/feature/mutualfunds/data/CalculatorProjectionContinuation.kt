package feature.mutualfunds.data

class CalculatorProjectionContinuation(
    private val repository: MutualFundRepository,
    private val amount: Int,
    private val sipType: String,
    private val sipPeriod: Int,
    private val targetAmount: String
) {
    /**
     * The order must match getExploreCalculator: amount, sipType, sipPeriod, targetAmount.
     * targetAmount is a String, while amount and sipPeriod are Ints.
     */
    suspend operator fun invoke(): Any? {
        return repository.apiService.getExploreCalculator(
            "https://mf-tracking-ext.fundsapp.example/public/v1/returns/compare/",
            amount,
            sipType,
            sipPeriod,
            targetAmount
        )
    }
}
