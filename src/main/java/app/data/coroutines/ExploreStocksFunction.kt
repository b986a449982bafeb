/*
 * Wraps one stock-listing request: invoking it passes the stored params to getStocks on the
 * repository's investment API.
 */
package app.data.coroutines

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class ExploreStocksFunction(
    private val repository: CommonRepository,
    private val params: Map<String, @JvmSuppressWildcards Any>
) {
    suspend operator fun invoke() = CommonRepository.investmentApi(repository).getStocks(params)
}
