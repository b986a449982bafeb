/*
 * Supplies a factory function for the portfolio fragment's common view model. It builds the view
 * model from CommonRepository.getInstance and the application tracker, and the activity's
 * application must be a BaseApplication.
 */
package feature.stocks.ui.usminiapp.miniusstockportfolio

import app.data.coroutines.CommonRepository
import app.obrovia.CommonObroViaViewModel
import com.raltanex.core.BaseApplication

class PortfolioViewModelProvider(private val telviZoPortfolioFragment: TelviZoPortfolioFragment) :
    () -> CommonObroViaViewModel {
    override fun invoke(): CommonObroViaViewModel =
        CommonObroViaViewModel(
            commonRepository = CommonRepository.getInstance((telviZoPortfolioFragment.requireActivity().application as BaseApplication)),
            userPrefs = (telviZoPortfolioFragment.requireActivity().application as BaseApplication).tracker,
        )
}
