/*
 * Requests switch details for two fund ids and an amount, always with fixed arguments 0 and 1.
 */
package app.basket

internal suspend fun switchFundDetails(
    repository: RebalanceRepository,
    fromFundId: String,
    toFundId: String,
    amount: Double
): Any? = repository.apiService.getSwitchDetails(fromFundId, toFundId, 0, 1, amount)
