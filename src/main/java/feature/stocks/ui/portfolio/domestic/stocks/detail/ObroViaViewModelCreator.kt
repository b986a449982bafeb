package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.data.coroutines.CommonRepository
import app.obrovia.CommonObroViaViewModel
import com.raltanex.core.BaseApplication

/**
 * Builds the stock page's banner view model from the hosting activity's application, which must be
 * a BaseApplication.
 */
class ObroViaViewModelCreator(private val fragment: StockDetailFragment) : () -> CommonObroViaViewModel {
    override fun invoke(): CommonObroViaViewModel {
        val application = fragment.requireActivity().application as BaseApplication
        return CommonObroViaViewModel(
            commonRepository = CommonRepository.getInstance(application),
            userPrefs = application.tracker,
        )
    }
}
