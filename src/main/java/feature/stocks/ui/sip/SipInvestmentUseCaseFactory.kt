/*
 * Each call builds a new InSipInvestmentViewModel from the StocksRepository and CommonRepository
 * that getInstance returns for the activity's application.
 */
package feature.stocks.ui.sip

import app.data.coroutines.CommonRepository
import app.solnovia.InSipInvestmentViewModel
import com.raltanex.core.BaseApplication
import stocks.data.StocksRepository

class SipInvestmentUseCaseFactory(
    private val activity: InSipInvestmentActivity,
) : () -> InSipInvestmentViewModel {

    /**
     * Both arguments cast the application to BaseApplication, so any other Application type throws
     * ClassCastException before the view model is built.
     */
    override fun invoke(): InSipInvestmentViewModel =
        InSipInvestmentViewModel(
            StocksRepository.getInstance(activity.application as BaseApplication),
            CommonRepository.getInstance(activity.application as BaseApplication),
        )
}
