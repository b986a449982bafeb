package app.basket

internal suspend fun rebalanceDetails(
    repository: RebalanceRepository,
    fundId: Int?
): Any? {
    // Make sure the lazily created value exists before the request is built.
    repository.lazyClient.value
    // A null fundId drops the fund_id parameter entirely instead of sending it empty.
    val url = fundId?.let {
        "https://mf-ext.fundsapp.example/api/public/v1/switch-advisory/reg-to-dir/details?fund_id=$it"
    } ?: "https://mf-ext.fundsapp.example/api/public/v1/switch-advisory/reg-to-dir/details"
    return repository.apiService.getRebalanceDetails(url)
}
