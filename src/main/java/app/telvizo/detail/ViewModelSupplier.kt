package app.telvizo.detail

import app.investments.stockdetail.GetStockDetailWidgetsUseCase
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo
import com.raltanex.core.BaseApplication

/**
 * Invoked when ViewModelProvider needs a new FloatingTransactionViewModel. requireActivity throws
 * if the fragment is not attached at that moment.
 */
internal class ViewModelSupplier(private val fragment: TelviZoDetailFragment) : () -> FloatingTransactionViewModel {
    override fun invoke(): FloatingTransactionViewModel {
        val repo = WidgetsStocksRepo(
            fragment.requireActivity().application as BaseApplication,
            WidgetsStocksDataSource(fragment.requireActivity().application as BaseApplication),
            (fragment.requireActivity().application as BaseApplication).tracker,""
        )
        val useCase = GetStockDetailWidgetsUseCase(repo)
        return FloatingTransactionViewModel(fragment.requireActivity().application,repo, useCase)
    }
}
