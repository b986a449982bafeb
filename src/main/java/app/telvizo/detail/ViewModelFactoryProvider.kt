/*
 * Builds a TelviZoDetailViewModel for a FloatingDetailsFragment through a chain: application, then
 * WidgetsStocksDataSource, then WidgetsStocksRepo, then GetStockDetailWidgetsUseCase. The
 * activity's application must be a BaseApplication, or the casts throw.
 */
package app.telvizo.detail

import app.investments.stockdetail.GetStockDetailWidgetsUseCase
import app.investments.stockdetail.WidgetsStocksDataSource
import app.investments.stockdetail.WidgetsStocksRepo
import com.raltanex.core.BaseApplication
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    val fragment: FloatingDetailsFragment,
) : Lambda<TelviZoDetailViewModel>(0), Function0<TelviZoDetailViewModel> {
  override fun invoke(): TelviZoDetailViewModel {
    val app = (fragment.requireActivity().application as BaseApplication)
    val dataSource = WidgetsStocksDataSource(
      fragment.requireActivity().application as BaseApplication
    )
    val tracker = (fragment.requireActivity().application as BaseApplication).tracker
    val repository = WidgetsStocksRepo(
        app, dataSource, tracker, ""
    )
    val manager =
      GetStockDetailWidgetsUseCase(
          repository
      )
    // The use case and the view model share the same repository instance.
    return TelviZoDetailViewModel(
      fragment.requireActivity().application,
      repository,
      manager
    )
  }
}
