/*
 * Loads the rebalance summary from the repository and passes the result to the rebalancing
 * activity. On error it hides progress and shows the error message; on success it hides progress
 * and binds the returned data. Because it is a suspend function taking a scope, it can be passed
 * wherever a suspend block on a CoroutineScope is expected.
 */
package app.rebalancing

import app.basket.RebalanceRepository
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.ui.rebalancing.RebalancingActivity
import kotlinx.coroutines.CoroutineScope

class RebalancingDataFetcher(
    private val activity: RebalancingActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; invoking the object only runs fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        val repository =
            RebalanceRepository.FACTORY.getInstance((activity.application as BaseApplication).retrofitFactory)
        val fundsFiltered = repository.getSummaryFiltered(false)
        // Any result other than Error or Success falls to the empty branch, so progress stays
        // visible.
        when (fundsFiltered) {
            is Result.Error -> {
                activity.hideProgress()
                activity.showError(fundsFiltered.error.message)
            }

            is Result.Success -> {
                activity.hideProgress()
                activity.bindResponse(fundsFiltered.data)
            }
            else -> {}
        }
    }
}
