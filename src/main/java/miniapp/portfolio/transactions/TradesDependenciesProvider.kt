/*
 * Builds the view model's objects for a TradeListFragment: a data source and a repository bound to
 * the fragment's page name, a use case over that same repository, and the view model itself.
 */
package miniapp.portfolio.transactions

import app.investments.stockdetail.GetStockPortfolioWidgetsUseCase
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo
import com.raltanex.core.BaseApplication

class TradesDependenciesProvider(private val fragment: TradeListFragment) : () -> PortfolioTradesViewModel {
    override fun invoke(): PortfolioTradesViewModel {
        // Needs the fragment to be attached to an activity whose application is a BaseApplication;
        // otherwise requireActivity or the cast throws.
        val baseApplication = fragment.requireActivity().application as BaseApplication
        val widgetDataSource = WidgetsStocksDataSource(
            fragment.requireActivity().application as BaseApplication
        )
        val tracker =
            (fragment.requireActivity().application as BaseApplication).tracker
        val stocksRepository = WidgetsStocksRepo(
            baseApplication,
            widgetDataSource,
            tracker,
            fragment.pageName
        )

        val application = fragment.requireActivity().application
        val widgetUseCase = GetStockPortfolioWidgetsUseCase(stocksRepository)

        return PortfolioTradesViewModel(application, stocksRepository, widgetUseCase)
    }

}
