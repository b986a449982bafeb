/*
 * Supplies a factory function that builds a fresh UsStocksPortfolioViewModel on each call. It
 * wires a repository and data source from the fragment's application, tracker and page name
 * through GetStockPortfolioWidgetsUseCase. Because it calls requireActivity, it must run only
 * while the fragment is attached to an activity. The application must also be a BaseApplication,
 * or the casts throw.
 */
package miniapp.portfolio.transactions

import com.raltanex.core.BaseApplication
import app.investments.stockdetail.GetStockPortfolioWidgetsUseCase
import app.investments.stockdetail.UsStocksPortfolioViewModel
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo

class ViewModelDependencyProvider(private val fragment: TradeListFragment) : () -> UsStocksPortfolioViewModel {
    override fun invoke(): UsStocksPortfolioViewModel {
        return UsStocksPortfolioViewModel(
            fragment.requireActivity().application,
            GetStockPortfolioWidgetsUseCase(
                WidgetsStocksRepo(
                    application = fragment.requireActivity().application as BaseApplication,
                    dataSource = WidgetsStocksDataSource(
                        fragment.requireActivity().application as BaseApplication
                    ),
                    userPrefs = (fragment.requireActivity().application as BaseApplication).tracker,
                    pageName = fragment.pageName
                )
            )
        )
    }
}
