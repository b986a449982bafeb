/*
 * Builds DorsaBexViewModel with the ids and additional earning given to the screen, turning the
 * RetrofitFactory into a repository through RebalanceRepository.getInstance.
 */
package dorsabex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.basket.RebalanceRepository
import com.raltanex.core.rest.data.api.RetrofitFactory

/**
 * The field named repo holds a RetrofitFactory, not a repository; the conversion happens inside
 * create.
 */
class RebalancingViewModelFactory(
    val fromSummaryId: String,
    val toSummaryId: String,
    val fromFundId: Int,
    val toFundId: Int,
    val additionalEarning: Double,
    val repo: RetrofitFactory
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only DorsaBexViewModel is supported, and any other class throws
        // IllegalArgumentException. The unchecked cast holds because modelClass was just compared
        // equal.
        return if (modelClass == DorsaBexViewModel::class.java) {
            // Each create call builds a new view model, which starts its three network loads from
            // its init block.
            DorsaBexViewModel(
                fromSummaryId,
                toSummaryId,
                fromFundId,
                toFundId,
                additionalEarning,
                RebalanceRepository.getInstance(repo)
            ) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
    }

}
