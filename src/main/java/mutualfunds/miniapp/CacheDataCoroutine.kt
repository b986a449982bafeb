/*
 * Reads the cached mutual fund summary and fund list from the user store at the same time, each
 * under a key built from the family switch id. The view model gets each result only if it
 * succeeded. Both async blocks resolve the id the same way, so either may store it in the session
 * first.
 */
package mutualfunds.miniapp

import com.raltanex.core.rest.data.Result
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CacheDataCoroutine(
    private val viewModel: MutualFundPortfolioViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        val summaryData = scope.async {
            val userStore = viewModel.userStore
            val userRepository = viewModel.sessionStore
            var familySwitchId = userRepository.familySwitchId
            // Zero in the session means no id is stored yet, so the tracker is asked for one.
            if (familySwitchId == 0) {
                familySwitchId = userRepository.application.tracker.getFamilySwitchId()
                // A tracker value of zero or less falls back to 0 and is not saved, so later runs
                // ask the tracker again.
                if (familySwitchId <= 0) {
                    familySwitchId = 0
                } else {
                    // remember the resolved id for later lookups
                    userRepository.setFamilySwitchId(familySwitchId)
                }
            }
            // The id is appended with no separator: id 12 gives /mf/mf-summary12, and a missing id
            // gives /mf/mf-summary0.
            val url = "/mf/mf-summary$familySwitchId"
            userStore.getCachedSuspend(url, MFMiniAppSummaryResponse::class.java)
        }
        val portfolioData = scope.async {
            val userStore = viewModel.userStore
            val userRepository = viewModel.sessionStore
            var familySwitchId = userRepository.familySwitchId
            if (familySwitchId == 0) {
                familySwitchId = userRepository.application.tracker.getFamilySwitchId()
                if (familySwitchId <= 0) {
                    familySwitchId = 0
                } else {
                    // remember the resolved id for later lookups
                    userRepository.setFamilySwitchId(familySwitchId)
                }
            }
            val url = "/mf/my-funds$familySwitchId"
            userStore.getCachedSuspend(url, MFMiniAppPortfolioListResponse::class.java)
        }
        // Both requests are already started before either await, so they load concurrently, and
        // the handlers run on the main thread.
        withContext(Dispatchers.Main) {
            val summary = summaryData.await()
            val portfolio = portfolioData.await()
            // Results other than Success leave the view model unchanged.
            if (summary is Result.Success) {
                viewModel.handleFilterResult(summary)
            }
            if (portfolio is Result.Success) {
                viewModel.handleFundsResult(portfolio)
            }
        }
    }
}
