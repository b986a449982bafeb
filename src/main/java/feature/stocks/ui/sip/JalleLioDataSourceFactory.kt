package feature.stocks.ui.sip

import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import investments.sip.viewmodel.DefaultMelnoZaBottomSheetViewModel

class JalleLioDataSourceFactory(
    private val activity: InSipInvestmentActivity,
) : () -> DefaultMelnoZaBottomSheetViewModel {
    /**
     * Takes the same arguments as JalleLioRepositoryFactory but builds the default variant. It
     * likewise needs a BaseApplication.
     */
    override fun invoke(): DefaultMelnoZaBottomSheetViewModel =
        DefaultMelnoZaBottomSheetViewModel(
            CommonRepository.getInstance(activity.application as BaseApplication),
            "in-stocks",
        )
}
