/*
 * Builds RebalancingSummaryViewModel for ViewModelProvider, taking shared repository instances
 * from the application and passing through the switch fund response it was given.
 */
package app.gardato

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.basket.RebalanceRepository
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse

class RebalancingSummaryViewModelFactory(
    private val application: BaseApplication,
    private val switchFundsResponse: SwitchFundsResponse
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is accepted; any other class reaches the exception.
        if (modelClass == RebalancingSummaryViewModel::class.java) {
            // Get the repositories.
            val repo = RebalanceRepository.getInstance(application.retrofitFactory)
            val mutualFundRepo = MutualFundRepository.getInstance(application)

            // The cast holds because T was just checked to be this class.
            @Suppress("UNCHECKED_CAST")
            return RebalancingSummaryViewModel(
                switchFundsResponse, repo, mutualFundRepo
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
