/*
 * Builds a UsStocksPortfolioViewModel for the bottom sheet. It chains a data source, repository
 * and use case from the host activity's application, the fragment's preferences and its page name,
 * using an empty name if that is null. requireActivity makes it throw unless the fragment is
 * attached.
 */
package app.investments.stockdetail

import com.raltanex.core.BaseApplication

class PortfolioViewModelInitializer(
    private val fragment: ShowReturnBottomSheet
) : Function0<app.investments.stockdetail.UsStocksPortfolioViewModel> {
    override operator fun invoke(): UsStocksPortfolioViewModel {
        val application = fragment.requireActivity().application
        val dataSource =
            WidgetsStocksDataSource(fragment.requireActivity().application as BaseApplication)
        val repository = WidgetsStocksRepo(
            fragment.requireActivity().application as BaseApplication,
            dataSource,
            fragment.preferences,
            fragment.pageName ?: ""
        )
        val useCase =
            GetStockPortfolioWidgetsUseCase(repository)
        return UsStocksPortfolioViewModel(application, useCase)
    }
}
