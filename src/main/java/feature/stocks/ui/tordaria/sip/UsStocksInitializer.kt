package feature.stocks.ui.tordaria.sip

import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository
import investments.sip.viewmodel.MelnoZaBottomSheetViewModel

/**
 * Factory lambda that builds MelnoZaBottomSheetViewModel from the common repository and the fixed
 * string "us-stocks". Each call creates a new model with that same value.
 */
class UsStocksInitializer(val activity: UsSipInvestmentActivity) : () -> MelnoZaBottomSheetViewModel {
    override fun invoke(): MelnoZaBottomSheetViewModel {
        return MelnoZaBottomSheetViewModel(
            CommonRepository.getInstance(activity.application as BaseApplication),
            "us-stocks"
        )
    }
}
