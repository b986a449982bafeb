/*
 * Lazily builds a CommonObroViaViewModel from the shared repository and the application's tracker;
 * the fragment must be attached, since requireActivity throws otherwise.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.BaseApplication
import app.obrovia.CommonObroViaViewModel
import app.data.coroutines.CommonRepository

/** Supplies the view model for lazy injection */
private class ViewModelFactoryInitializer(
    private val fragment: StockDetailFragment
) : () -> Any { // ktlint-disable indent
    override fun invoke() = CommonObroViaViewModel(
        CommonRepository.getInstance((fragment.requireActivity().application as BaseApplication)),
        (fragment.requireActivity().application as BaseApplication).tracker
    )
}
