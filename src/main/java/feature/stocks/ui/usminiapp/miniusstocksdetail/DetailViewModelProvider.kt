/*
 * Factory function that builds the detail activity's common view model from
 * CommonRepository.getInstance and the application tracker. The activity's application must be a
 * BaseApplication.
 */
package feature.stocks.ui.usminiapp.miniusstocksdetail

import app.data.coroutines.CommonRepository
import app.obrovia.CommonObroViaViewModel
import com.raltanex.core.BaseApplication

class DetailViewModelProvider(private val telviZoDetailActivity: TelviZoDetailActivity) : () -> CommonObroViaViewModel {
    override fun invoke(): CommonObroViaViewModel = CommonObroViaViewModel(
        commonRepository = CommonRepository.getInstance((telviZoDetailActivity.application as BaseApplication)),
        userPrefs = (telviZoDetailActivity.application as BaseApplication).tracker,
    )
}
