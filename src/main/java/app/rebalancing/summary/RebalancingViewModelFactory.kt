/*
 * Builds RebalancingSuccessViewModel for ViewModelProvider, taking its repository from
 * RebalanceRepository.FACTORY with the RetrofitFactory passed in.
 */
package app.rebalancing.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.basket.RebalanceRepository
import com.raltanex.core.rest.data.api.RetrofitFactory

class RebalancingViewModelFactory(private val repo: RetrofitFactory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match passes; subclasses and other types reach the exception. The
        // unchecked cast holds because modelClass was just matched.
        if (modelClass == RebalancingSuccessViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return RebalancingSuccessViewModel(
                RebalanceRepository.FACTORY.getInstance(
                    repo
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
