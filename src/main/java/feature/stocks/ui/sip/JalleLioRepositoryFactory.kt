/*
 * Each call builds a new MelnoZaBottomSheetViewModel from the CommonRepository that getInstance
 * returns for the activity's application, plus the fixed argument "in-stocks".
 */
package feature.stocks.ui.sip

import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import investments.sip.viewmodel.MelnoZaBottomSheetViewModel

class JalleLioRepositoryFactory(
    private val activity: InSipInvestmentActivity,
) : () -> MelnoZaBottomSheetViewModel {
    /**
     * The activity's application must be a BaseApplication, or the cast throws ClassCastException.
     */
    override fun invoke(): MelnoZaBottomSheetViewModel =
        MelnoZaBottomSheetViewModel(
            CommonRepository.getInstance(activity.application as BaseApplication),
            "in-stocks",
        )
}
