/*
 * Builds ExploreFilterFundsViewModel from the filter list, sort list, title, limit and previous
 * selections held by this factory, so a ViewModelProvider can create or recreate that view model
 * with those arguments.
 */
package mutualfunds.explore.filter

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.mutualfunds.models.mfsearch.FundSearchFilter
import feature.mutualfunds.models.mfsearch.FundSearchSort

class FilterViewModelFactory(
    private val list: ArrayList<FundSearchFilter>,
    private val sortList: ArrayList<FundSearchSort>,
    private val title: String?,
    private val limit: Int?,
    private val selections: HashMap<String, List<String>>?,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Only ExploreFilterFundsViewModel is supported, and any other class throws
     * IllegalArgumentException. The unchecked cast holds because the class was compared just
     * before it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == ExploreFilterFundsViewModel::class.java) {
            return ExploreFilterFundsViewModel(
                list,
                sortList,
                title,
                limit,
                selections,
                application
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
