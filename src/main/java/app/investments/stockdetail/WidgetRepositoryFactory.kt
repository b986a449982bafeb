/*
 * Supplies a view model built from the shared CommonRepository instance and the tracker; invoke
 * needs the fragment attached to an activity whose application is a BaseApplication.
 */
package app.investments.stockdetail

import app.data.coroutines.CommonRepository
import app.obrovia.CommonObroViaViewModel
import com.raltanex.core.BaseApplication

class WidgetRepositoryFactory (private val fragment: StockCategoryFragment) : () -> CommonObroViaViewModel {
    override fun invoke(): CommonObroViaViewModel {
        return CommonObroViaViewModel(
            commonRepository = CommonRepository.getInstance(fragment.requireActivity().application as BaseApplication),
            userPrefs = (fragment.requireActivity().application as BaseApplication).tracker
        )
    }
}
