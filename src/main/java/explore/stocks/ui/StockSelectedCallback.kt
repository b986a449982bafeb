package explore.stocks.ui

import app.resource.UiState
import com.raltanex.common.investments.explore.list.ExploreStocksEvent
import com.raltanex.common.investments.explore.list.ExploreStocksListActivity

class StockSelectedCallback(
    private val activity: ExploreStocksListActivity
) : Function4<String?, String?, Int?, String?, Unit> {

    override fun invoke(
        companyCode: String?,
        ticker: String?,
        position: Int?,
        name: String?
    ) = with(activity) {
        // Only companyCode and ticker are used, and a null ticker is sent as empty. The state
        // observer then opens the stock details screen. The list's rows always carry a company code.
        viewModel.stateLiveData.value = UiState.Success(ExploreStocksEvent.StockDetail(companyCode!!, ticker.orEmpty()))
    }
}
