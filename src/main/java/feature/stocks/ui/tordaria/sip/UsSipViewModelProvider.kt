/*
 * Factory lambda that builds UsSipInvestmentViewModel from the US stocks repository and the common
 * repository. Both are obtained through getInstance with the activity's application cast to
 * BaseApplication, and the cast throws if it is another type.
 */
package feature.stocks.ui.tordaria.sip

import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository
import stocks.data.UsStocksRepository
import privivio.UsSipInvestmentViewModel

class UsSipViewModelProvider(val activity: UsSipInvestmentActivity) : () -> UsSipInvestmentViewModel {
    override fun invoke(): UsSipInvestmentViewModel {
        return UsSipInvestmentViewModel(
            UsStocksRepository.getInstance(activity.application as BaseApplication),
            CommonRepository.getInstance(activity.application as BaseApplication)
        )
    }
}
