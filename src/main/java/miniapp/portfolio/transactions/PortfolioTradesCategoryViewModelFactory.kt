/*
 * Builds the portfolio trades category view model for a lifecycle provider, handing it the
 * application, widget repository, widget id and optional url given to this factory.
 */
package miniapp.portfolio.transactions

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.widget.WidgetRepository
import app.widget.WidgetsDataSource

class PortfolioTradesCategoryViewModelFactory(
    private val application: Application,
    widgetsRepository: WidgetsDataSource,
    private val widgetId: Int,
    private val url: String?,
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * The constructor takes a WidgetsDataSource, and this field keeps it typed as
     * WidgetRepository, which is the type the view model's constructor expects.
     */
    private val widgetsRepository: WidgetRepository = widgetsRepository

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == UsStocksPortfolioTradesCategoryViewModel::class.java) {
            return UsStocksPortfolioTradesCategoryViewModel(
                application = application,
                widgetsRepository = widgetsRepository,
                widgetId = widgetId,
                url = url
            ) as T
        } else {
            // Any other requested class fails here, so this factory can only create
            // UsStocksPortfolioTradesCategoryViewModel.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
