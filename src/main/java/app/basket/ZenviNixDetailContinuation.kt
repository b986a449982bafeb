package app.basket

internal suspend fun zenviNixDetail(
    repository: RebalanceRepository,
    upsId: String
): Any? {
    // Make sure the lazily created value exists before the request is built.
    repository.lazyClient.value
    // Unlike rebalanceDetails, the ups_id parameter is always present, even when upsId is empty.
    val url = "https://mf-ext.fundsapp.example/api/public/v1/switch-advisory/reg-to-dir/ups_id?ups_id=$upsId"
    return repository.apiService.getZenviNixDetails(url)
}
