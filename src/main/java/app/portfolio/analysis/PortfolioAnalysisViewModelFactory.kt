/*
 * Creates PortfolioAnalysisViewModel with the application given to the factory. The requested
 * class must match exactly. Any other class, including a subclass, throws
 * IllegalArgumentException. This keeps the unchecked cast to T sound.
 */
package app.portfolio.analysis

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PortfolioAnalysisViewModelFactory(
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            PortfolioAnalysisViewModel::class.java -> PortfolioAnalysisViewModel(application)
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
