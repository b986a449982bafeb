/*
 * Builds the portfolio explore view model for a fragment from a single WidgetsStocksRepo, which
 * the view model and its use case share. The repository draws its data source and tracker from the
 * activity's application.
 */
package app.investments.stockdetail

import com.raltanex.core.BaseApplication

class StockDetailViewModelFactory(private val fragment: ForeignStocksPortfolioFragment) :
    () -> TelviZoPortfolioExploreViewModel {
    override fun invoke(): TelviZoPortfolioExploreViewModel {
        // requireActivity throws when the fragment is detached, and the cast fails if the
        // application is not a BaseApplication.
        val repository = WidgetsStocksRepo(
            application = (fragment.requireActivity().application as BaseApplication),
            dataSource = WidgetsStocksDataSource(application = (fragment.requireActivity().application as BaseApplication)),
            userPrefs = (fragment.requireActivity().application as BaseApplication).tracker,
            pageName = fragment.pageName
        )
        return TelviZoPortfolioExploreViewModel(
            fragment.requireActivity().application,
            repository,
            GetStockPortfolioWidgetsUseCase(
                repository = repository
            )
        )
    }
}
