/*
 * Factory lambda that builds a CommonUsSipViewModel from the common repository of the activity's
 * application, which must be a BaseApplication.
 */
package feature.stocks.ui.tordaria.sip

import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository
import app.sip.investment.CommonUsSipViewModel

class SipOrderInitializer(val activity: UsSipInvestmentActivity) : () -> CommonUsSipViewModel {
    override fun invoke(): CommonUsSipViewModel {
        return CommonUsSipViewModel(CommonRepository.getInstance(activity.application as BaseApplication))
    }
}
