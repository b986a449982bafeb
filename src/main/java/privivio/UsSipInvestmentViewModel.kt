package privivio

import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import stocks.data.UsStocksRepository

/**
 * The US stock SIP screen's (UsSipInvestmentActivity) view model: US stock calls go through
 * [usStocksRepository], investment-info and CTA calls through [commonRepository].
 */
class UsSipInvestmentViewModel(
    val usStocksRepository: UsStocksRepository,
    val commonRepository: CommonRepository
) : ViewModel()
