/*
 * Holds the in-stocks SIP screen's state on top of BaseSipInvestmentViewModel, which receives the
 * fixed source name "in-stocks". Mutable fields keep the user's current choices, while three
 * SingleLiveEvent streams carry one-shot updates to observers.
 */
package app.solnovia

import app.data.coroutines.CommonRepository
import app.livedata.SingleLiveEvent
import app.sip.investment.BaseSipInvestmentViewModel
import com.raltanex.common.model.sip.InvestmentInfoFundDetails
import stocks.data.StocksRepository

class InSipInvestmentViewModel(
    stocksRepository: StocksRepository,
    commonRepository: CommonRepository
) : BaseSipInvestmentViewModel(commonRepository, "in-stocks") {

    var fundDetails: InvestmentInfoFundDetails? = null
    var stockCode: String? = null
    var sourceId: String? = null
    var amount = 0L
    var sipFrequency = ""
    var duration = ""
    var sipStartDate = ""
    /**
     * Starts at -1 until an index is assigned.
     */
    var selectedIndex: Int = -1
    /**
     * Each event carries a pair of two strings.
     */
    val sipSummaryUpdates = SingleLiveEvent<Pair<String, String>>()
    val sipFrequencyUpdates = SingleLiveEvent<Pair<String, String>>()
    val tickerUpdates = SingleLiveEvent<String>()
}
