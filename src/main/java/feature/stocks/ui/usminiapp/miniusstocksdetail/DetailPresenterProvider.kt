/*
 * Creates the detail view model from one widgets repo, built on a widgets data source, the
 * application and its tracker. The view model and its GetStockDetailWidgetsUseCase receive that
 * same repo instance.
 */
package feature.stocks.ui.usminiapp.miniusstocksdetail

import app.investments.stockdetail.GetStockDetailWidgetsUseCase
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo
import app.telvizo.detail.TelviZoDetailViewModel
import com.raltanex.core.BaseApplication

class DetailPresenterProvider(private val telviZoDetailActivity: TelviZoDetailActivity) : () -> TelviZoDetailViewModel {
    override fun invoke(): TelviZoDetailViewModel {
        val widgetsStocksRepo = WidgetsStocksRepo(
            application = (telviZoDetailActivity.application as BaseApplication),
            dataSource = WidgetsStocksDataSource(
                application = (telviZoDetailActivity.application as BaseApplication),
            ),
            userPrefs = (telviZoDetailActivity.application as BaseApplication).tracker,
            pageName = "page_name",
        )
        return TelviZoDetailViewModel(
            application = telviZoDetailActivity.application,
            repository = widgetsStocksRepo,
            useCase = GetStockDetailWidgetsUseCase(
                repository = widgetsStocksRepo,
            ),
        )
    }
}
