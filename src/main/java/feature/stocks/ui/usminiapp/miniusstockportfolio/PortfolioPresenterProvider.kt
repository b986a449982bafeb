/*
 * Builds the portfolio view model on demand as a no-argument function. It creates a widgets data
 * source, puts it in a repo, puts the repo in a use case and passes the use case to the view
 * model. Every dependency comes from the host activity's application, so invoke needs the fragment
 * attached, because requireActivity throws otherwise.
 */
package feature.stocks.ui.usminiapp.miniusstockportfolio

import app.investments.stockdetail.GetStockPortfolioWidgetsUseCase
import app.investments.stockdetail.UsStocksPortfolioViewModel
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo
import com.raltanex.core.BaseApplication

class PortfolioPresenterProvider(private val telviZoPortfolioFragment: TelviZoPortfolioFragment) : () -> UsStocksPortfolioViewModel {
    /**
     * A null pageNameArg becomes an empty page name, and the BaseApplication casts throw if the
     * application is of another class.
     */
    override fun invoke(): UsStocksPortfolioViewModel =
        UsStocksPortfolioViewModel(
            application = telviZoPortfolioFragment.requireActivity().application,
            repository =
                GetStockPortfolioWidgetsUseCase(
                    repository =
                        WidgetsStocksRepo(
                            application = (telviZoPortfolioFragment.requireActivity().application as BaseApplication),
                            dataSource =
                                WidgetsStocksDataSource(
                                    application = (telviZoPortfolioFragment.requireActivity().application as BaseApplication),
                                ),
                            userPrefs = (telviZoPortfolioFragment.requireActivity().application as BaseApplication).tracker,
                            pageName = telviZoPortfolioFragment.pageNameArg ?: "",
                        ),
                ),
        )
}
