/*
 * Builds SearchStocksViewModel with its isForeign flag and application, which the default factory
 * cannot pass. A request for any other class throws IllegalArgumentException.
 */
package app.investments.search

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchStocksViewModelFactory(
    private val isForeign: Boolean,
    private val application: Application,
) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // Matches the exact class object, so the unchecked cast to T holds; subclasses fall to
            // the else branch.
            SearchStocksViewModel::class.java -> SearchStocksViewModel(
                isForeign,
                application
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
