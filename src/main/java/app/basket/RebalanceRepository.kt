/*
 * Wraps RebalanceApiService and keeps the last successful goal plan in rebalancedCache.
 * getSummaryFiltered returns that cached plan until a refresh, or until one of the order
 * continuations clears it. On a fresh fetch it trims the plan's suggestions before storing it. The
 * other methods pass straight through to the API and never read or write the cache.
 */
package app.basket

import app.session2.ThreadSafeLazy
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory
import feature.mutualfunds.data.MutualFundsConfig
import feature.mutualfunds.models.rebalancing.RebalancingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RebalanceRepository(factory: RetrofitFactory) {

    /**
     * The cast assumes the factory returns a RebalanceApiService for this interface class.
     */
    val apiService = factory.getApiService(RebalanceApiService::class.java) as RebalanceApiService
    /**
     * It is created on first access; basketDetailsContinuation reads its value before each basket
     * request.
     */
    val lazyClient = lazy { MutualFundsConfig() }
    /**
     * When this is null the next getSummaryFiltered goes to the network.
     */
    var rebalancedCache:RebalancingResponse? = null

    suspend fun getSummaryFiltered(refresh:Boolean): Result<RebalancingResponse> {
        if(refresh)
            rebalancedCache = null
        // A cached plan is returned without any network call.
        rebalancedCache?.let { data ->
            return Result.Success(data)
        }
        val response = RemoteSource.safeApiCall {
            apiService.getGoalPlan()
        }

        // Errors and empty successes are returned as they are and are never cached.
        return when (response) {
            is Result.Error -> response
            is Result.SuccessWithNoContent -> response
            is Result.Success -> {
                // When the plan has no rebalanced section, filtering is skipped but the response
                // is still cached.
                response.data.data?.rebalanced?.apply {
                    Timber.d("filterRebalanceResponse: ${response.data.data?.rebalanced?.suggestions?.size}")

                    suggestions = withContext(Dispatchers.Default) {
                        val filtered = response.data.data?.rebalanced?.suggestions?.filter {
                            // Filtering keeps a suggestion only if its action is "detailed" in any
                            // letter case and its detailed switch list is non-empty. For example,
                            // from ["detailed" with 2 switches, "DETAILED" with none, "simple"],
                            // only the first is kept. The second is also passed, as an
                            // IllegalArgumentException, to xd.f_2.a().c.
                            val action = it.action.equals("detailed", ignoreCase = true)
                            val switchNotEmpty = it.detailed?.switch.isNullOrEmpty()
                            if(action && switchNotEmpty)
                                xd.f_2.a().c(IllegalArgumentException("RebalanceRepository: empty switch list -> switchId: ${it.switchId}, summaryId: ${it.summaryId}, id: ${it.id}"))
                            action && !switchNotEmpty
                        } ?: emptyList()
                        // hand the filtered list back on the main dispatcher
                        withContext(Dispatchers.Main) { filtered.toMutableList() }
                    }
                }
                // The cached object is the one whose suggestions were just replaced, so later
                // cache hits return the filtered list.
                rebalancedCache = response.data
                response
            }
        }
    }

    /** The switch from one fund summary to another for [amount] (goal 0, L1 1, as switchFundDetails asks). */
    suspend fun getSwitchFunds(fromSummaryId: String, toSummaryId: String, amount: Double) =
        apiService.getSwitchDetails(fromSummaryId, toSummaryId, 0, 1, amount)

    /** The SIP dates the fund [schemeCode] allows for a monthly [amount]. */
    suspend fun fetchPossibleSipDates(schemeCode: String, amount: Long) = apiService.getPossibleSipDates(schemeCode, amount)

    /** The details of one fund, by its scheme code. */
    suspend fun getFundDetails(schemeCode: Int) = apiService.getFundDetails(schemeCode)

    /**
     * The companion hands the constructor reference to ThreadSafeLazy, keyed by RetrofitFactory.
     */
    companion object FACTORY : ThreadSafeLazy<RebalanceRepository, RetrofitFactory>(::RebalanceRepository)
}
