/*
 * Lets the ViewModel provider construct FilterFundsViewModel with the fund filter categories, the
 * saved sort key and name, the initial selections and the application.
 */
package portfolio.filter.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.mutualfunds.ui.portfolio.model.MyFundFilterItem

class FilterViewModelFactory(
    private val fundItems: ArrayList<MyFundFilterItem>,
    private val selectedSortKey: String?,
    private val selectedSortName: String?,
    private val initialSelections: HashMap<String, List<String>>?,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact match on FilterFundsViewModel is supported; any other class throws
        // IllegalArgumentException.
        if (modelClass == FilterFundsViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            return FilterFundsViewModel(
                fundItems,
                selectedSortKey,
                selectedSortName,
                initialSelections,
                application
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
