/*
 * Builds the explore view model with its screen type and market flags, which the default
 * AndroidViewModelFactory cannot pass in.
 */
package explore.stocks.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.common.investments.explore.list.ExploreStocksViewModel

class ExploreStocksViewModelFactory(
    private val type: String,
    private val isForeignStocks: Boolean,
    private val application: Application,
    private val useIndStockUrl: Boolean
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == ExploreStocksViewModel::class.java)
            // The cast to T matches the class check above. useIndStockUrl is passed on as
            // isCategory.
            return ExploreStocksViewModel(
                type = type,
                isForeign = isForeignStocks,
                application = application,
                isCategory = useIndStockUrl
            ) as T

        // Any other requested class is rejected, instead of falling back to the default factory.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
