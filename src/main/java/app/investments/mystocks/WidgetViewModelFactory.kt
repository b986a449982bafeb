/*
 * Builds the UsStocksPortfolioViewModel that MyStocksFragment obtains through
 * LambdaViewModelFactory. A WidgetsStocksDataSource feeds a WidgetsStocksRepo, which is wrapped in
 * GetStockPortfolioWidgetsUseCase and passed as the repository. The application's tracker becomes
 * userPrefs, and the fragment's pageName is passed along. Each call to requireActivity throws
 * while the fragment is detached, and the application must be a BaseApplication or the casts fail.
 */
package app.investments.mystocks

import app.investments.stockdetail.GetStockPortfolioWidgetsUseCase
import app.investments.stockdetail.UsStocksPortfolioViewModel
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo
import com.raltanex.core.BaseApplication
import kotlin.jvm.internal.Lambda

internal class WidgetViewModelFactory(private val f: MyStocksFragment) :
    Lambda<UsStocksPortfolioViewModel>(0), Function0<UsStocksPortfolioViewModel> {
    override fun invoke(): UsStocksPortfolioViewModel {
        return UsStocksPortfolioViewModel(
            application = f.requireActivity().application,
            repository = GetStockPortfolioWidgetsUseCase(
                WidgetsStocksRepo(
                    application = f.requireActivity().application as BaseApplication,
                    dataSource = WidgetsStocksDataSource(f.requireActivity().application as BaseApplication),
                    userPrefs = (f.requireActivity().application as BaseApplication).tracker,
                    pageName = f.pageName
                )
            )
        )
    }
}
