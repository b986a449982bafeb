/*
 * Builds the my-stocks view model when invoked. A single WidgetsStocksRepo, made from the
 * fragment's application, tracker and page name, is shared by the view model and its use case.
 */
package app.investments.mystocks

import androidx.lifecycle.ViewModel
import app.investments.stockdetail.GetStockPortfolioWidgetsUseCase
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo
import com.raltanex.core.BaseApplication

class ViewModelFactoryLambda(
    private val fragment: MyStocksFragment,
) : Function0<ViewModel> {

    /**
     * The fragment must be attached to an activity whose application is a BaseApplication, or
     * requireActivity or the casts throw.
     */
    override fun invoke(): ViewModel {
        val data = WidgetsStocksRepo(
            fragment.requireActivity().application as BaseApplication,
            WidgetsStocksDataSource(fragment.requireActivity().application as BaseApplication),
            (fragment.requireActivity().application as BaseApplication).tracker,
            fragment.pageName
        )

        return TelviZoPortfolioMyStocksViewModel(
            fragment.requireActivity().application,
            data,
            GetStockPortfolioWidgetsUseCase(data)
        )
    }
}
