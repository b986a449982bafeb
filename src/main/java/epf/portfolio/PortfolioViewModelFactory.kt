/*
 * Builds only PfPortfolioViewModel, passing it the application. Asking for any other ViewModel
 * class throws IllegalArgumentException.
 */
package epf.portfolio

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.epf.ui.portfolio.PfPortfolioViewModel

class PortfolioViewModelFactory(private val application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must match exactly, so subclasses and other models fall through to the
        // exception.
        return when (modelClass) {
            PfPortfolioViewModel::class.java -> {
                PfPortfolioViewModel(application) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class".toString())
        }
    }
}
