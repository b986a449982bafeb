/*
 * Builds a PortfolioViewModel from the given portfolio id and application. Asking for any other
 * class throws IllegalArgumentException, and the result is cast to T without a check.
 */
package portfolio

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class PortfolioViewModelFactory(
    private val portfolioId: Int,
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>) =
        when (modelClass) {
            PortfolioViewModel::class.java -> PortfolioViewModel(portfolioId, application)
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
}
