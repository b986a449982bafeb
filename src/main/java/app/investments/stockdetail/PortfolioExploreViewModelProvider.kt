/*
 * Supplies a CommonRepository from CommonRepository.getInstance, called with the view model's
 * application typed as BaseApplication.
 */
package app.investments.stockdetail

import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository

class PortfolioExploreViewModelProvider(private val viewModel: TelviZoPortfolioExploreViewModel) :
    Function0<CommonRepository> {
    public override fun invoke(): CommonRepository {
        return CommonRepository.Companion.getInstance(viewModel.getApplication<BaseApplication>())
    }
}
