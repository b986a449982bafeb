/*
 * Builds the fragment's floating-transaction view model from a stock-widgets repo and a use case
 * that wraps that same repo. The repo gets the application as a BaseApplication, a data source
 * over it, and its tracker.
 */
package app.telvizo.detail

import feature.stocks.ui.usminiapp.miniusstocksdetail.TelviZoDetailFloatingTransactionViewModel
import app.investments.stockdetail.GetStockDetailWidgetsUseCase
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo
import com.raltanex.core.BaseApplication

/**
 * Invoked when ViewModelProvider needs a new TelviZoDetailFloatingTransactionViewModel. requireActivity throws
 * if the fragment is not attached at that moment.
 */
internal class ViewModelSupplier(private val fragment: TelviZoDetailFragment) : () -> TelviZoDetailFloatingTransactionViewModel {
    override fun invoke(): TelviZoDetailFloatingTransactionViewModel {
        // Each cast of the application throws ClassCastException if the application is not a
        // BaseApplication.
        val repo = WidgetsStocksRepo(
            fragment.requireActivity().application as BaseApplication,
            WidgetsStocksDataSource(fragment.requireActivity().application as BaseApplication),
            (fragment.requireActivity().application as BaseApplication).tracker,""
        )
        val useCase = GetStockDetailWidgetsUseCase(repo)
        // The view model receives both the repo and the use case, so both work with one repo
        // instance.
        return TelviZoDetailFloatingTransactionViewModel(fragment.requireActivity().application,repo, useCase)
    }
}
