/*
 * Each call builds a new CommonUsSipViewModel from the CommonRepository that getInstance returns
 * for the activity's application.
 */
package feature.stocks.ui.sip

import app.data.coroutines.CommonRepository
import app.sip.investment.CommonUsSipViewModel
import com.raltanex.core.BaseApplication

class SipOrderRepositoryFactory(
    private val activity: InSipInvestmentActivity,
) : () -> CommonUsSipViewModel {
    /**
     * Throws ClassCastException if the application is not a BaseApplication.
     */
    override fun invoke(): CommonUsSipViewModel =
        CommonUsSipViewModel(CommonRepository.getInstance(activity.application as BaseApplication))
}
