/*
 * Opens the trade detail screen by building an Intent for DomesticStocksTradeDetailActivity that
 * carries the trade under the extra "trade", then starting it from the fragment. The fragment must
 * be attached, since requireActivity throws otherwise.
 */
package trades.list

import android.content.Intent
import feature.stocks.ui.portfolio.domestic.latesttrades.DomesticStocksTradeDetailActivity
import feature.stocks.ui.portfolio.domestic.models.Trade

class TradeDetailOpener(private val fragment: TradeListFragment) : (Trade) -> Unit {
    override fun invoke(trade: Trade) {
        Intent(
            fragment.requireActivity(),
            DomesticStocksTradeDetailActivity::class.java
        ).apply {
            putExtra("trade", trade)
        }.also(fragment::startActivity)
    }
}
