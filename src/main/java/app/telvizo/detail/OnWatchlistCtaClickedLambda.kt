package app.telvizo.detail

import kotlinx.coroutines.CoroutineScope

/** Updates the watchlist for a stock and publishes the resulting CTA state. */
class OnWatchlistCtaClickedLambda(
    private val vm: TelviZoDetailViewModel,
    private val symbol: String,
    private val exchange: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The CTA state comes from the repository's answer rather than a local toggle of the
        // previous state.
        val isWatchlisted: Boolean = vm.repository.updateWatchlist(symbol, exchange)
        vm.watchlistCtaState.value = isWatchlisted
    }
}
